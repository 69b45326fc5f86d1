// Stand-in for the Android host: starts the stand-in daemon on this machine and shows the app's
// root composable in a desktop window, as MainActivity would on a device.
package desktop

import androidx.compose.runtime.remember
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import daemon.InMemoryDaemon
import navigation.Navigator
import net.prileza.mullvadvpn.compose.destinations.SplashDestination
import net.prileza.mullvadvpn.compose.screen.PrilezaApp
import net.prileza.mullvadvpn.di.uiModule
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService
import net.prileza.mullvadvpn.service.di.DAEMON_ADDRESS
import net.prileza.mullvadvpn.service.di.vpnServiceModule
import org.joda.time.DateTime
import org.koin.core.context.startKoin

fun main() {
    val address = System.getProperty("daemon.address", DAEMON_ADDRESS)
    InMemoryDaemon()
        .apply { addAccount(System.getProperty("daemon.account", "1234123412341234"), DateTime.now()) }
        .serveOnLoopback(address.substringAfterLast(':').toInt())
    startKoin { modules(uiModule, vpnServiceModule) }.koin.get<ManagementService>().start()
    application {
        Window(onCloseRequest = ::exitApplication, title = "Prileza VPN") {
            PrilezaApp(remember { Navigator(SplashDestination) })
        }
    }
}

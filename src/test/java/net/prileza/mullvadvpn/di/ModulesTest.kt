/*
 * Builds the app's Koin graph from uiModule and vpnServiceModule, plus a test module that supplies
 * the Context and the gRPC channel, and resolves every view model by class. Any definition that is
 * missing or throws while being built fails the test. The in-process daemon served under "modules"
 * answers the channel, so services talk to it as they are built. tearDown stops Koin after the
 * test.
 */
package net.prileza.mullvadvpn.di

import android.content.Context
import daemon.InMemoryDaemon
import filter.FilterScreenViewModel
import io.grpc.ManagedChannel
import io.grpc.inprocess.InProcessChannelBuilder
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService
import net.prileza.mullvadvpn.lib.model.*
import net.prileza.mullvadvpn.service.di.vpnServiceModule
import net.prileza.mullvadvpn.service.notifications.accountexpiry.AccountExpiryNotificationProvider
import net.prileza.mullvadvpn.viewmodel.*
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.error.NoDefinitionFoundException
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(manifest = Config.NONE)
class ModulesTest {
    @After
    fun tearDown() = stopKoin()

    @OptIn(KoinInternalApi::class)
    @Test
    fun bothModulesBuildTheAppThroughTheDispatchers() {
        InMemoryDaemon().serveInProcess("modules")
        val koin = startKoin {
            modules(
                uiModule,
                vpnServiceModule,
                module {
                    // Robolectric's Application is used as the Context for definitions that need
                    // one.
                    single<Context> { RuntimeEnvironment.getApplication() }
                    single<ManagedChannel> { InProcessChannelBuilder.forName("modules").directExecutor().build() }
                },
            )
        }.koin
        // The service is started before any view model is built, so those that read its flows can
        // connect.
        koin.get<ManagementService>().start()
        listOf(
            PrilezaAppViewModel::class, SplashViewModel::class, LoginViewModel::class, WelcomeViewModel::class,
            OutOfTimeViewModel::class, ConnectViewModel::class, AccountViewModel::class, DeviceListViewModel::class,
            VoucherDialogViewModel::class, SettingsViewModel::class, VpnSettingsViewModel::class, DaitaViewModel::class,
            ShadowsocksSettingsViewModel::class, SplitTunnelingViewModel::class, ApiAccessListViewModel::class,
            ServerIpOverridesViewModel::class, ReportProblemViewModel::class, ViewLogsViewModel::class,
            AppInfoViewModel::class, CustomListsViewModel::class, SelectLocationViewModel::class,
            FilterScreenViewModel::class, AccountExpiryNotificationProvider::class,
        ).forEach { koin.get<Any>(it) }
        // Definitions that take arguments are resolved with parametersOf, using values in the
        // shape each one reads; null stands for an absent id.
        koin.get<ApiAccessMethodDetailsViewModel> { parametersOf(ApiAccessMethodId("1")) }
        koin.get<EditApiAccessMethodViewModel> { parametersOf(null) }
        koin.get<SaveApiAccessMethodViewModel> {
            parametersOf(null, "Proxy", true, ApiAccessMethod.CustomProxy.Socks5Remote("127.0.0.1", Port(1080), null))
        }
        koin.get<CustomListLocationsViewModel> { parametersOf(CustomListId("1"), true) }
        // A letter with no class fails with Koin's own error.
        val scope = koin.scopeRegistry.rootScope
        assertThrows(NoDefinitionFoundException::class.java) { UiBinaryDispatcherTwo(1).invoke(scope, parametersOf()) }
        assertThrows(NoDefinitionFoundException::class.java) { FunctionWrapper(7).invoke(scope, parametersOf()) }
    }
}

/*
 * Under Robolectric, checks that a split-tunnelling exclusion made in the view model reaches the
 * in-memory daemon. It first asserts that dispatcher 9 on the package manager returns null for the
 * package name "none". It then serves the daemon under "split", enables split tunnelling, excludes
 * the first included app, and waits until the test application's own package appears among the
 * excluded apps.
 */
package net.prileza.mullvadvpn.compose.screen

import daemon.InMemoryDaemon
import io.grpc.inprocess.InProcessChannelBuilder
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService
import net.prileza.mullvadvpn.viewmodel.SplitTunnelingViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplitTunnelingTest {
    @Test
    fun installedAppIsExcludedInTheDaemon(): Unit = runBlocking {
        // Robolectric's application gives a real package manager, which the view model uses to
        // list apps.
        val app = RuntimeEnvironment.getApplication()
        assertEquals(null, ViewModelEventDispatcher(app.packageManager, 9)("none"))
        val daemon = InMemoryDaemon().serveInProcess("split")
        val scope = CoroutineScope(Dispatchers.Default)
        val service = ManagementService(InProcessChannelBuilder.forName("split").directExecutor().build(), scope).apply { start() }
        val split = SplitTunnelingViewModel(service, app.packageManager, scope)
        // A single 5-second limit covers all four waits, so a step that never completes fails the
        // test instead of blocking.
        withTimeout(5000) {
            service.settings.first { it != null }
            split.onEnabledChange(true)
            // Waits for the enabled state before reading includedApps, which must hold at least
            // one app or first() throws.
            split.onExcludeApp(split.uiState.first { it.enabled }.includedApps.first().packageName)
            split.uiState.first { s -> s.excludedApps.any { it.packageName == app.packageName } }
        }
        daemon.shutdownNow()
    }
}

/*
 * Renders settings screens and dialogs, checks that changes made through the settings view models
 * reach the in-memory daemon and come back in their UI state, and drives the full app UI to one
 * navigation target. The daemon is served under "settings", and a ManagementService is started on
 * a channel of the same name. Dispatcher objects built from integer selectors are called with
 * events, and the test then waits on uiState flows until the daemon's answer arrives. stop()
 * cancels the scope and shuts the daemon down after each test.
 */
package net.prileza.mullvadvpn.compose.screen

import B.N_2
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.test.*
import autoconnect.AutoConnectAction.SetAutoConnect
import autoconnect.AutoConnectState
import daemon.InMemoryDaemon
import e1.c_2
import e1.i
import io.grpc.inprocess.InProcessChannelBuilder
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import navigation.Navigator
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.dialog.*
import net.prileza.mullvadvpn.compose.state.*
import net.prileza.mullvadvpn.di.uiModule
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService
import net.prileza.mullvadvpn.lib.model.*
import net.prileza.mullvadvpn.viewmodel.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.*
import org.koin.dsl.module
import ui.ContextHolder

class SettingsScreensTest {
    /**
     * Shared no-op callbacks: doNothing fills parameters that take no argument, and ignore fills
     * those that take one.
     */
    private val doNothing = {}
    private val ignore = { _: Any? -> }
    private val daemon = InMemoryDaemon().serveInProcess("settings")
    private val scope = CoroutineScope(Dispatchers.Default)
    private val service = ManagementService(InProcessChannelBuilder.forName("settings").directExecutor().build(), scope).apply { start() }

    @After
    fun stop() {
        stopKoin()
        scope.cancel()
        daemon.shutdownNow()
    }

    /**
     * Suspends until flow emits a value passing check and fails after 5000 ms, so a change that
     * never reaches the daemon fails instead of hanging.
     */
    private fun <T> await(flow: Flow<T>, check: (T) -> Boolean) = runBlocking { withTimeout(5000) { flow.first(check) } }

    @Test
    fun restartLambdasRender() {
        // The same value is passed in all three parameter slots that follow.
        val page = c_2("Lock", "On")
        listOf(
            SettingsOrLocationSheetContent(SettingsUiState("1", true, true, false), doNothing, doNothing, doNothing, doNothing, doNothing, doNothing, doNothing, doNothing, 0),
            VpnSettingsContent(VpnSettingsUiState(customDnsItems = listOf("::1")), ContextHolder(), doNothing, doNothing, doNothing, doNothing, doNothing, doNothing, ignore, doNothing, doNothing, doNothing,
                ignore, ignore, ignore, ignore, ignore, ignore, ignore, ignore, { _: Any?, _: Any? -> }, ignore, doNothing, ignore, ignore, ignore, doNothing, doNothing, ignore, 0, 0, 0, 0),
            DialogContentBuilder(DnsDialogViewState("1.1", 0), ignore, doNothing, ignore, doNothing, 0),
            DialogContentBuilder(MtuDialogUiState("9000"), ignore, ignore, doNothing, doNothing, 0, 1),
            DialogContentBuilder(i("Safe"), N_2(3), page, page, page, 0, 3),
            DialogContentBuilder(DaitaUiState(true, false), ignore, ignore, doNothing, doNothing, 0, 4),
            DialogScreenFunction(ShadowsocksSettingsState(Constraint.Only(Port(443))), doNothing, ignore, doNothing, 0),
            ComposeScreenDispatcher(0, 1),
            CustomPortDialogBuilder(CustomPortNavArgs(null, listOf(53..53)), Navigator(SettingsDestination), 0, 0),
        ).forEach { ImageComposeScene(400, 800).run { setContent { it(currentComposer, 1) }; render(); close() } }
    }

    @Test
    fun settingsChangesReachTheDaemon() {
        val autoConnect = AutoConnectState()
        val vpn = VpnSettingsViewModel(service, autoConnect, scope)
        // Waits for the first settings from the daemon, so the edits below act on loaded settings
        // rather than on none.
        await(service.settings) { it != null }
        listOf("256.1.1.1", "1.1.1.1").forEach { DialogStateSupplier(2, VpnSettingsEventDispatcher(vpn, 0), DnsDialogViewState(it, null))() }
        await(vpn.uiState) { it.customDnsItems == listOf("1.1.1.1") && it.isCustomDnsEnabled }
        VpnSettingsEventDispatcher(vpn, 1)(Port(4001))
        ViewModelEventDispatcher(autoConnect, 2)(SetAutoConnect(true))
        // The port and the auto-connect flag are set through different objects but both have to
        // show up in the one VPN settings state.
        await(vpn.uiState) { it.wireguardPort == Constraint.Only(Port(4001)) && it.isAutoConnectEnabled }
        val shadowsocks = ShadowsocksSettingsViewModel(service, scope).also { ViewModelEventDispatcher(it, 8)(Port(443)) }
        await(shadowsocks.uiState) { it.port == Constraint.Only(Port(443)) }
        vpn.onUdp2TcpPortSelected(Constraint.Only(Port(5001)))
        await(vpn.uiState) { it.udp2TcpPort == Constraint.Only(Port(5001)) }
        val daita = DaitaViewModel(service, scope).also { ViewModelEventDispatcher(it, 3)(true) }
        await(daita.uiState) { it.daitaEnabled }
        SettingsViewModel(service, scope).run { setMultihop(true); await(uiState) { it.isDaitaEnabled && it.isMultihopEnabled } }
        val inputs = mutableListOf<Any?>()
        listOf("1421", "1300").forEach { DialogStateSupplier(4, { i: Any? -> inputs += i }, MtuDialogUiState(it))() }
        assertEquals(listOf("1300"), inputs)
        vpn.setMtu(Mtu(1300)) {}
        // mtu can be null before any value is set, hence the safe call.
        await(vpn.uiState) { it.mtu?.value == 1300 }
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun vpnSettingsOpenServerIpOverrides() = runComposeUiTest {
        // Koin gets the app's UI module plus this test's service, so the view models it builds
        // talk to the in-process daemon.
        startKoin { modules(uiModule, module { single { service } }) }
        val nav = Navigator(VpnSettingsDestination)
        setContent { PrilezaApp(nav) }
        // The override row can be below the visible part of the list, so it is scrolled into view
        // before the click.
        onNodeWithText("Server IP override").performScrollTo().performClick()
        assertEquals(ServerIpOverridesDestination, nav.current)
    }
}

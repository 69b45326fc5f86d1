package net.prileza.mullvadvpn.compose.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.*
import m3.c_2
import navigation.Navigator
import net.prileza.mullvadvpn.compose.cell.*
import net.prileza.mullvadvpn.compose.communication.DnsDialogResult
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.state.*
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.*
import net.prileza.mullvadvpn.viewmodel.VpnSettingsViewModel
import results.ScreenState
import ui.ContextHolder

@Composable
fun recomposeVpnSettings(
    destination: c_2,
    dnsResult: ScreenState<DnsDialogResult>,
    portResult: ScreenState<Port>,
    mtuResult: ScreenState<Boolean>,
    changed: Int,
): Any {
    val navigator = destination.navigator
    val viewModel = koinViewModel<VpnSettingsViewModel>()
    val state by viewModel.uiState.collectAsState()
    // Remembered without keys, so the holder and the snackbar host it carries survive
    // recomposition, but it is built with the first navigator only.
    val contextHolder = remember { ContextHolder(navigator = navigator) }
    dnsResult.onNavResult(VpnSettingsEventDispatcher(viewModel, 0))
    portResult.onNavResult(VpnSettingsEventDispatcher(viewModel, 1))
    mtuResult.onNavResult(VpnSettingsEventDispatcher(viewModel, 2))
    LaunchedEffect(viewModel) {
        // Each showSnackbar suspends until that snackbar is dismissed, so messages are shown one
        // at a time, in order.
        for (message in viewModel.uiSideEffect) contextHolder.snackbarHostState.showSnackbar(message)
    }
    // All arguments are positional, so the callback order must match recomposeVpnSettingsScreen's
    // parameters exactly. The trailing zeros and currentComposer fill its changed, defaults,
    // composer and flags slots.
    return recomposeVpnSettingsScreen(
        state, contextHolder, ScreenProviderLambda(navigator, 17), ScreenProviderLambda(navigator, 22), ScreenProviderLambda(navigator, 19),
        ScreenProviderLambda(navigator, 23), ScreenProviderLambda(navigator, 21), { navigator.navigate(AutoConnectAndLockdownModeDestination) },
        viewModel::onToggleBlockAds, ScreenProviderLambda(navigator, 20), ScreenProviderLambda(navigator, 25), ScreenProviderLambda(navigator, 24),
        viewModel::onSelectObfuscationMode, viewModel::onSelectQuantumResistance, viewModel::onWireguardPortSelected, viewModel::onToggleBlockTrackers,
        viewModel::onToggleBlockMalware, ScreenEventDispatcher(navigator, 6), viewModel::onToggleBlockAdultContent, viewModel::onToggleBlockGambling,
        { index, address -> navigator.navigate(DnsDialogDestination(index, address)) }, viewModel::onToggleBlockSocialMedia,
        { navigator.info("WireGuard's relay port.") }, viewModel::onToggleCustomDns, viewModel::onToggleLocalNetworkSharing,
        viewModel::onToggleAutoConnect, ScreenProviderLambda(navigator, 26), ScreenProviderLambda(navigator, 27),
        ScreenEventDispatcher(navigator, 7), 0, 0, 0, 0, currentComposer, 0,
    )
}

fun onDnsDialogResult(viewModel: VpnSettingsViewModel, result: DnsDialogResult): Any = viewModel.onDnsDialogResult(result)

/**
 * Wraps the returned port in Constraint.Only before passing it to the view model.
 */
fun onPortSelected(viewModel: VpnSettingsViewModel, port: Port): Any = viewModel.onWireguardPortSelected(Constraint.Only(port))

fun onToggleResult(viewModel: VpnSettingsViewModel, saved: Boolean): Any = viewModel.onMtuDialogResult(saved)

/**
 * Shared by the info helpers below, by openUdp2TcpInfo and by the WireGuard port info lambda; each
 * passes only the message text.
 */
internal fun Navigator.info(message: String) = navigate(InfoDialogDestination(message))

fun Navigator.navigateUpFromVpnSettings(): Any = navigateUp()

fun Navigator.openMtuDialog(): Any = navigate(MtuDialogDestination())

/**
 * Opens the DNS dialog with default arguments, unlike the DnsDialogDestination(index, address)
 * used when an existing entry is tapped.
 */
fun Navigator.openDnsDialog(): Any = navigate(DnsDialogDestination())

fun Navigator.openLocalNetworkInfo(): Any = info("Reach local devices while connected.")

fun Navigator.openContentBlockersInfo(): Any = info("Blocks domains via the default DNS.")

fun Navigator.openCustomDnsInfo(): Any = info("Sends DNS lookups to your own servers.")

fun Navigator.openMalwareInfo(): Any = info("Blocks domains known to host malware.")

fun Navigator.openObfuscationInfo(): Any = info("Hides WireGuard traffic.")

fun Navigator.openQuantumInfo(): Any = info("Adds a quantum-safe key exchange.")

fun Navigator.openUdp2TcpSettings(): Any = navigate(Udp2TcpSettingsDestination)

fun Navigator.openShadowsocksSettings(): Any = navigate(ShadowsocksSettingsDestination)

/**
 * The custom WireGuard port destination gets a null current value together with the ranges passed
 * in.
 */
fun Navigator.handleListResult(portRanges: List<IntRange>): Any = navigate(WireguardCustomPortDestination(null, portRanges))

/**
 * A null Mtu opens the dialog with a null value; otherwise its value is passed, so an Mtu of 1280
 * passes 1280.
 */
fun Navigator.handleMtuResult(mtu: Mtu?): Any = navigate(MtuDialogDestination(mtu?.value))

// Not composable itself: a composable of this many parameters takes more flag ints than the Java restart passes.
fun recomposeVpnSettingsScreen(
    state: VpnSettingsUiState,
    contextHolder: ContextHolder,
    onBackClick: () -> Any?,
    onCustomDnsInfoClick: () -> Any?,
    onAddDnsClick: () -> Any?,
    onMalwareInfoClick: () -> Any?,
    onContentBlockersInfoClick: () -> Any?,
    onAutoConnectInfoClick: () -> Unit,
    onToggleBlockAds: (Boolean) -> Unit,
    onLocalNetworkInfoClick: () -> Any?,
    onQuantumInfoClick: () -> Any?,
    onObfuscationInfoClick: () -> Any?,
    onSelectObfuscationMode: (ObfuscationMode) -> Unit,
    onSelectQuantumResistance: (QuantumResistantState) -> Unit,
    onWireguardPortSelected: (Constraint<Port>) -> Unit,
    onToggleBlockTrackers: (Boolean) -> Unit,
    onToggleBlockMalware: (Boolean) -> Unit,
    onWireguardPortCustomClick: (List<IntRange>) -> Any?,
    onToggleBlockAdultContent: (Boolean) -> Unit,
    onToggleBlockGambling: (Boolean) -> Unit,
    onDnsClick: (Int, String) -> Unit,
    onToggleBlockSocialMedia: (Boolean) -> Unit,
    onWireguardPortInfoClick: () -> Unit,
    onToggleCustomDns: (Boolean) -> Unit,
    onToggleLocalNetworkSharing: (Boolean) -> Unit,
    onToggleAutoConnect: (Boolean) -> Unit,
    onUdp2TcpSettingsClick: () -> Any?,
    onShadowsocksSettingsClick: () -> Any?,
    onMtuCellClick: (Mtu?) -> Any?,
    changed: Int,
    changed1: Int,
    changed2: Int,
    defaults: Int,
    composer: Composer,
    flags: Int,
): Any {
    // The page is built as a composable lambda and invoked by hand with the composer passed in.
    val content: @Composable () -> Unit = {
        SettingsPage("VPN settings", onBackClick, contextHolder.snackbarHostState) {
            // Content blockers only work with the default DNS.
            val on = !state.isCustomDnsEnabled
            val blockers = state.contentBlockers
            val port = state.wireguardPort
            SwitchComposeCell("Auto-connect", state.isAutoConnectEnabled, onToggleAutoConnect, onInfoClicked = onAutoConnectInfoClick)
            SwitchComposeCell("Local network sharing", state.isLocalNetworkSharingEnabled, onToggleLocalNetworkSharing, onInfoClicked = onLocalNetworkInfoClick)
            InformationComposeCell("DNS content blockers", onContentBlockersInfoClick)
            // All six blocker switches use on as their isEnabled, so turning custom DNS on
            // disables them while their stored values stay as they are.
            SwitchComposeCell("Ads", blockers.blockAds, onToggleBlockAds, isEnabled = on)
            SwitchComposeCell("Trackers", blockers.blockTrackers, onToggleBlockTrackers, isEnabled = on)
            SwitchComposeCell("Malware", blockers.blockMalware, onToggleBlockMalware, isEnabled = on, onInfoClicked = onMalwareInfoClick)
            SwitchComposeCell("Adult content", blockers.blockAdultContent, onToggleBlockAdultContent, isEnabled = on)
            SwitchComposeCell("Gambling", blockers.blockGambling, onToggleBlockGambling, isEnabled = on)
            SwitchComposeCell("Social media", blockers.blockSocialMedia, onToggleBlockSocialMedia, isEnabled = on)
            // Can only be switched while at least one custom server exists. With an empty list,
            // only the Add row appears below it.
            SwitchComposeCell(
                "Custom DNS", state.isCustomDnsEnabled, onToggleCustomDns, isEnabled = state.customDnsItems.isNotEmpty(),
                onInfoClicked = onCustomDnsInfoClick,
            )
            state.customDnsItems.forEachIndexed { index, address -> DnsCell(address, { onDnsClick(index, address) }) }
            IconCell(Icons.Default.Add, "Add a server", onClick = onAddDnsClick)
            InformationComposeCell("WireGuard port", onWireguardPortInfoClick)
            SelectableCell("Automatic", port == Constraint.Any, { onWireguardPortSelected(Constraint.Any) })
            // Hands WIREGUARD_PORT_RANGES to its edit callback; its select callback is empty.
            CustomPortCell("Custom", port.customPort?.value, port.customPort != null, {}, { onWireguardPortCustomClick(WIREGUARD_PORT_RANGES) })
            InformationComposeCell("WireGuard obfuscation", onObfuscationInfoClick)
            // One selectable row per enum constant, in declaration order and labelled with the
            // constant name. The row equal to the state's mode is selected.
            ObfuscationMode.entries.forEach { SelectableCell(it.name, state.obfuscationMode == it, { onSelectObfuscationMode(it) }) }
            NavigationComposeCell("UDP-over-TCP settings", onUdp2TcpSettingsClick)
            NavigationComposeCell("Shadowsocks settings", onShadowsocksSettingsClick)
            InformationComposeCell("Quantum-resistant tunnel", onQuantumInfoClick)
            QuantumResistantState.entries.forEach { SelectableCell(it.name, state.quantumResistant == it, { onSelectQuantumResistance(it) }) }
            // Shows the current MTU value or null, and passes the whole Mtu, possibly null, on
            // click.
            MtuComposeCell(state.mtu?.value, { onMtuCellClick(state.mtu) })
            // Uses the holder's navigator through a safe call, so nothing happens if it is null.
            NavigationComposeCell("Server IP override", { contextHolder.navigator?.navigate(ServerIpOverridesDestination) })
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, flags or 1)
    return Unit
}

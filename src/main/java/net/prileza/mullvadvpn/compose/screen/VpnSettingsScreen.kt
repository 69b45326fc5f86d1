package net.prileza.mullvadvpn.compose.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.*
import m3.c_2
import navigation.Navigator
import net.prileza.mullvadvpn.compose.cell.CustomPortCell
import net.prileza.mullvadvpn.compose.cell.DnsCell
import net.prileza.mullvadvpn.compose.cell.IconCell
import net.prileza.mullvadvpn.compose.cell.InformationComposeCell
import net.prileza.mullvadvpn.compose.cell.MtuComposeCell
import net.prileza.mullvadvpn.compose.cell.NavigationComposeCell
import net.prileza.mullvadvpn.compose.cell.SelectableCell
import net.prileza.mullvadvpn.compose.cell.SwitchComposeCell
import net.prileza.mullvadvpn.compose.communication.DnsDialogResult
import net.prileza.mullvadvpn.compose.destinations.AutoConnectAndLockdownModeDestination
import net.prileza.mullvadvpn.compose.destinations.DnsDialogDestination
import net.prileza.mullvadvpn.compose.destinations.InfoDialogDestination
import net.prileza.mullvadvpn.compose.destinations.MtuDialogDestination
import net.prileza.mullvadvpn.compose.destinations.ShadowsocksSettingsDestination
import net.prileza.mullvadvpn.compose.destinations.Udp2TcpSettingsDestination
import net.prileza.mullvadvpn.compose.destinations.WireguardCustomPortDestination
import net.prileza.mullvadvpn.compose.state.VpnSettingsUiState
import net.prileza.mullvadvpn.compose.state.WIREGUARD_PORT_RANGES
import net.prileza.mullvadvpn.compose.state.customPort
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.Constraint
import net.prileza.mullvadvpn.lib.model.Mtu
import net.prileza.mullvadvpn.lib.model.ObfuscationMode
import net.prileza.mullvadvpn.lib.model.Port
import net.prileza.mullvadvpn.lib.model.QuantumResistantState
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
    val contextHolder = remember { ContextHolder() }
    dnsResult.onNavResult { onDnsDialogResult(viewModel, it) }
    portResult.onNavResult { onPortSelected(viewModel, it) }
    mtuResult.onNavResult { onToggleResult(viewModel, it) }
    LaunchedEffect(viewModel) {
        for (message in viewModel.uiSideEffect) contextHolder.snackbarHostState.showSnackbar(message)
    }
    return recomposeVpnSettingsScreen(
        state, contextHolder, { navigateUpFromVpnSettings(navigator) }, { openCustomDnsInfo(navigator) }, { openDnsDialog(navigator) },
        { openMalwareInfo(navigator) }, { openContentBlockersInfo(navigator) }, { navigator.navigate(AutoConnectAndLockdownModeDestination) },
        viewModel::onToggleBlockAds, { openLocalNetworkInfo(navigator) }, { openQuantumInfo(navigator) }, { openObfuscationInfo(navigator) },
        viewModel::onSelectObfuscationMode, viewModel::onSelectQuantumResistance, viewModel::onWireguardPortSelected, viewModel::onToggleBlockTrackers,
        viewModel::onToggleBlockMalware, { handleListResult(navigator, it) }, viewModel::onToggleBlockAdultContent, viewModel::onToggleBlockGambling,
        { index, address -> navigator.navigate(DnsDialogDestination(index, address)) }, viewModel::onToggleBlockSocialMedia,
        { info(navigator, "WireGuard's relay port.") }, viewModel::onToggleCustomDns, viewModel::onToggleLocalNetworkSharing,
        viewModel::onToggleAutoConnect, { openUdp2TcpSettings(navigator) }, { openShadowsocksSettings(navigator) },
        { handleMtuResult(navigator, it) }, 0, 0, 0, 0, currentComposer, 0,
    )
}

fun onDnsDialogResult(viewModel: VpnSettingsViewModel, result: DnsDialogResult): Any = viewModel.onDnsDialogResult(result)

fun onPortSelected(viewModel: VpnSettingsViewModel, port: Port): Any = viewModel.onWireguardPortSelected(Constraint.Only(port))

fun onToggleResult(viewModel: VpnSettingsViewModel, saved: Boolean): Any = viewModel.onMtuDialogResult(saved)

internal fun info(navigator: Navigator, message: String) = navigator.navigate(InfoDialogDestination(message))

fun navigateUpFromVpnSettings(navigator: Navigator): Any = navigator.navigateUp()

fun openMtuDialog(navigator: Navigator): Any = navigator.navigate(MtuDialogDestination())

fun openDnsDialog(navigator: Navigator): Any = navigator.navigate(DnsDialogDestination())

fun openLocalNetworkInfo(navigator: Navigator): Any = info(navigator, "Reach local devices while connected.")

fun openContentBlockersInfo(navigator: Navigator): Any = info(navigator, "Blocks domains via the default DNS.")

fun openCustomDnsInfo(navigator: Navigator): Any = info(navigator, "Sends DNS lookups to your own servers.")

fun openMalwareInfo(navigator: Navigator): Any = info(navigator, "Blocks domains known to host malware.")

fun openObfuscationInfo(navigator: Navigator): Any = info(navigator, "Hides WireGuard traffic.")

fun openQuantumInfo(navigator: Navigator): Any = info(navigator, "Adds a quantum-safe key exchange.")

fun openUdp2TcpSettings(navigator: Navigator): Any = navigator.navigate(Udp2TcpSettingsDestination)

fun openShadowsocksSettings(navigator: Navigator): Any = navigator.navigate(ShadowsocksSettingsDestination)

fun handleListResult(navigator: Navigator, portRanges: List<IntRange>): Any = navigator.navigate(WireguardCustomPortDestination(null, portRanges))

fun handleMtuResult(navigator: Navigator, mtu: Mtu?): Any = navigator.navigate(MtuDialogDestination(mtu?.value))

// Not composable itself: a composable of this many parameters takes more flag ints than the Java restart passes.
fun recomposeVpnSettingsScreen(
    state: VpnSettingsUiState,
    contextHolder: ContextHolder,
    onBackClick: () -> Unit,
    onCustomDnsInfoClick: () -> Unit,
    onAddDnsClick: () -> Unit,
    onMalwareInfoClick: () -> Unit,
    onContentBlockersInfoClick: () -> Unit,
    onAutoConnectInfoClick: () -> Unit,
    onToggleBlockAds: (Boolean) -> Unit,
    onLocalNetworkInfoClick: () -> Unit,
    onQuantumInfoClick: () -> Unit,
    onObfuscationInfoClick: () -> Unit,
    onSelectObfuscationMode: (ObfuscationMode) -> Unit,
    onSelectQuantumResistance: (QuantumResistantState) -> Unit,
    onWireguardPortSelected: (Constraint<Port>) -> Unit,
    onToggleBlockTrackers: (Boolean) -> Unit,
    onToggleBlockMalware: (Boolean) -> Unit,
    onWireguardPortCustomClick: (List<IntRange>) -> Unit,
    onToggleBlockAdultContent: (Boolean) -> Unit,
    onToggleBlockGambling: (Boolean) -> Unit,
    onDnsClick: (Int, String) -> Unit,
    onToggleBlockSocialMedia: (Boolean) -> Unit,
    onWireguardPortInfoClick: () -> Unit,
    onToggleCustomDns: (Boolean) -> Unit,
    onToggleLocalNetworkSharing: (Boolean) -> Unit,
    onToggleAutoConnect: (Boolean) -> Unit,
    onUdp2TcpSettingsClick: () -> Unit,
    onShadowsocksSettingsClick: () -> Unit,
    onMtuCellClick: (Mtu?) -> Unit,
    changed: Int,
    changed1: Int,
    changed2: Int,
    defaults: Int,
    composer: Composer,
    flags: Int,
): Any {
    val content: @Composable () -> Unit = {
        SettingsPage("VPN settings", onBackClick, contextHolder.snackbarHostState) {
            // Content blockers only work with the default DNS.
            val on = !state.isCustomDnsEnabled
            val blockers = state.contentBlockers
            val port = state.wireguardPort
            SwitchComposeCell("Auto-connect", state.isAutoConnectEnabled, onToggleAutoConnect, onInfoClicked = onAutoConnectInfoClick)
            SwitchComposeCell("Local network sharing", state.isLocalNetworkSharingEnabled, onToggleLocalNetworkSharing, onInfoClicked = onLocalNetworkInfoClick)
            InformationComposeCell("DNS content blockers", onContentBlockersInfoClick)
            SwitchComposeCell("Ads", blockers.blockAds, onToggleBlockAds, isEnabled = on)
            SwitchComposeCell("Trackers", blockers.blockTrackers, onToggleBlockTrackers, isEnabled = on)
            SwitchComposeCell("Malware", blockers.blockMalware, onToggleBlockMalware, isEnabled = on, onInfoClicked = onMalwareInfoClick)
            SwitchComposeCell("Adult content", blockers.blockAdultContent, onToggleBlockAdultContent, isEnabled = on)
            SwitchComposeCell("Gambling", blockers.blockGambling, onToggleBlockGambling, isEnabled = on)
            SwitchComposeCell("Social media", blockers.blockSocialMedia, onToggleBlockSocialMedia, isEnabled = on)
            SwitchComposeCell(
                "Custom DNS", state.isCustomDnsEnabled, onToggleCustomDns, isEnabled = state.customDnsItems.isNotEmpty(),
                onInfoClicked = onCustomDnsInfoClick,
            )
            state.customDnsItems.forEachIndexed { index, address -> DnsCell(address, { onDnsClick(index, address) }) }
            IconCell(Icons.Default.Add, "Add a server", onClick = onAddDnsClick)
            InformationComposeCell("WireGuard port", onWireguardPortInfoClick)
            SelectableCell("Automatic", port == Constraint.Any, { onWireguardPortSelected(Constraint.Any) })
            CustomPortCell("Custom", port.customPort?.value, port.customPort != null, {}, { onWireguardPortCustomClick(WIREGUARD_PORT_RANGES) })
            InformationComposeCell("WireGuard obfuscation", onObfuscationInfoClick)
            ObfuscationMode.entries.forEach { SelectableCell(it.name, state.obfuscationMode == it, { onSelectObfuscationMode(it) }) }
            NavigationComposeCell("UDP-over-TCP settings", onUdp2TcpSettingsClick)
            NavigationComposeCell("Shadowsocks settings", onShadowsocksSettingsClick)
            InformationComposeCell("Quantum-resistant tunnel", onQuantumInfoClick)
            QuantumResistantState.entries.forEach { SelectableCell(it.name, state.quantumResistant == it, { onSelectQuantumResistance(it) }) }
            MtuComposeCell(state.mtu?.value, { onMtuCellClick(state.mtu) })
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, flags or 1)
    return Unit
}

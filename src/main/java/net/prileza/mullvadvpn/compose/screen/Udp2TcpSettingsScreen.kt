package net.prileza.mullvadvpn.compose.screen

import androidx.compose.runtime.*
import navigation.Navigator
import net.prileza.mullvadvpn.compose.cell.InformationComposeCell
import net.prileza.mullvadvpn.compose.cell.SelectableCell
import net.prileza.mullvadvpn.compose.state.Udp2TcpSettingsState
import net.prileza.mullvadvpn.compose.state.customPort
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.Constraint
import net.prileza.mullvadvpn.lib.model.Port
import net.prileza.mullvadvpn.viewmodel.VpnSettingsViewModel

@Composable
fun recomposeUdp2TcpSettings(
    state: Udp2TcpSettingsState,
    onObfuscationPortSelected: (Constraint<Port>) -> Unit,
    onInfoClick: () -> Unit,
    onBackClick: () -> Unit,
    changed: Int,
): Any = SettingsPage("UDP-over-TCP", onBackClick) {
    InformationComposeCell("Port", onInfoClick)
    listOf(Constraint.Any, Constraint.Only(Port(80)), Constraint.Only(Port(5001))).forEach {
        SelectableCell(it.customPort?.value?.toString() ?: "Automatic", state.port == it, { onObfuscationPortSelected(it) })
    }
}

/** The preview. */
@Composable
fun recomposeUdp2TcpSettingsScreen(changed: Int): Any = recomposeUdp2TcpSettings(Udp2TcpSettingsState(Constraint.Only(Port(80))), {}, {}, {}, 0)

@Composable
fun Udp2TcpSettingsScreen(navigator: Navigator) {
    val viewModel = koinViewModel<VpnSettingsViewModel>()
    recomposeUdp2TcpSettings(
        Udp2TcpSettingsState(viewModel.uiState.collectAsState().value.udp2TcpPort), viewModel::onUdp2TcpPortSelected,
        { openUdp2TcpInfo(navigator) }, { navigateUpFromUdp2Tcp(navigator) }, 0,
    )
}

fun navigateUpFromUdp2Tcp(navigator: Navigator): Any = navigator.navigateUp()

fun openUdp2TcpInfo(navigator: Navigator): Any = info(navigator, "UDP-over-TCP's relay port.")

/*
 * Offers the UDP-over-TCP port as automatic, 80 or 5001. Udp2TcpSettingsScreen reads udp2TcpPort
 * from VpnSettingsViewModel rather than from a view model of its own, and sends choices to
 * onUdp2TcpPortSelected.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.runtime.*
import navigation.Navigator
import net.prileza.mullvadvpn.compose.cell.*
import net.prileza.mullvadvpn.compose.state.*
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.*
import net.prileza.mullvadvpn.viewmodel.VpnSettingsViewModel

@Composable
fun recomposeUdp2TcpSettings(
    state: Udp2TcpSettingsState,
    onObfuscationPortSelected: (Constraint<Port>) -> Unit,
    onInfoClick: () -> Any?,
    onBackClick: () -> Any?,
    changed: Int,
): Any = SettingsPage("UDP-over-TCP", onBackClick) {
    InformationComposeCell("Port", onInfoClick)
    // The three options are fixed here, so a state port outside them, such as
    // Constraint.Only(Port(443)), selects no row.
    listOf(Constraint.Any, Constraint.Only(Port(80)), Constraint.Only(Port(5001))).forEach {
        // An option without a custom port is labelled Automatic and the others by their number, so
        // Constraint.Only(Port(5001)) reads "5001". A row is selected when it equals state.port.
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
        ScreenProviderLambda(navigator, 15), ScreenProviderLambda(navigator, 14), 0,
    )
}

fun Navigator.navigateUpFromUdp2Tcp(): Any = navigateUp()

fun Navigator.openUdp2TcpInfo(): Any = info("UDP-over-TCP's relay port.")

/*
 * Lets the user choose the Shadowsocks port as automatic or custom. restartShadowsocksSettings
 * reads ShadowsocksSettingsViewModel's state and sends any Port returned through customPort to the
 * view model. It also opens the custom-port destination, seeded with the current custom port.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.runtime.*
import navigation.Navigator
import net.prileza.mullvadvpn.compose.cell.*
import net.prileza.mullvadvpn.compose.destinations.ShadowsocksCustomPortDestination
import net.prileza.mullvadvpn.compose.state.*
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.*
import net.prileza.mullvadvpn.viewmodel.ShadowsocksSettingsViewModel
import results.ScreenState

@Composable
fun recomposeShadowsocksSettings(
    state: ShadowsocksSettingsState,
    onEditCustomPort: () -> Unit,
    onObfuscationPortSelected: (Constraint<Port>) -> Unit,
    onBackClick: () -> Any?,
    changed: Int,
): Any = SettingsPage("Shadowsocks port", onBackClick) {
    // Automatic is selected only while the port is exactly Constraint.Any.
    SelectableCell("Automatic", state.port == Constraint.Any, { onObfuscationPortSelected(Constraint.Any) })
    // Shows the set custom port's value and is selected whenever one exists. Beside an empty
    // callback it passes onEditCustomPort, which opens the custom-port destination.
    CustomPortCell("Custom", state.port.customPort?.value, state.port.customPort != null, {}, onEditCustomPort)
}

@Composable
fun restartShadowsocksSettings(navigator: Navigator, customPort: ScreenState<Port>, changed: Int): Any {
    val viewModel = koinViewModel<ShadowsocksSettingsViewModel>()
    val state by viewModel.uiState.collectAsState()
    customPort.onNavResult(ViewModelEventDispatcher(viewModel, 8))
    return recomposeShadowsocksSettings(
        state, { navigator.navigate(ShadowsocksCustomPortDestination(state.port.customPort)) }, viewModel::onObfuscationPortSelected,
        ScreenProviderLambda(navigator, 12), 0,
    )
}

/**
 * Wraps a chosen port in Constraint.Only, so Port(443) becomes Constraint.Only(Port(443)).
 */
fun selectShadowsocksPort(viewModel: ShadowsocksSettingsViewModel, port: Port): Any = viewModel.onObfuscationPortSelected(Constraint.Only(port))

fun Navigator.navigateUpFromShadowsocks(): Any = navigateUp()

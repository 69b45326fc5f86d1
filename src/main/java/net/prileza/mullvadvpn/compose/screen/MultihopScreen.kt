/*
 * Shows a settings page with one switch that reads the multihop flag from SettingsViewModel's
 * state and sends each toggle to setMultihop.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.runtime.*
import navigation.Navigator
import net.prileza.mullvadvpn.compose.cell.SwitchComposeCell
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.viewmodel.SettingsViewModel

@Composable
fun MultihopScreen(navigator: Navigator) {
    val viewModel = koinViewModel<SettingsViewModel>()
    SettingsPage("Multihop", ScreenSelectorLambda(navigator, 22)) {
        SwitchComposeCell("Enable", viewModel.uiState.collectAsState().value.isMultihopEnabled, viewModel::setMultihop)
    }
}

fun Navigator.navigateUpFromMultihop(): Any = navigateUp()

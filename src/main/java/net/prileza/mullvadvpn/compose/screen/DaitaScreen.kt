/*
 * Shows the DAITA settings page with two switches and connects them to DaitaViewModel.
 * restartDaita collects the view model's UI state and hands DaitaContent its callbacks. Turning
 * "Direct only" on goes through a confirmation destination, and its Boolean result comes back
 * through the ScreenState to switch the setting on. Turning it off calls setDirectOnly(false) at
 * once.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.runtime.*
import navigation.Navigator
import net.prileza.mullvadvpn.compose.cell.SwitchComposeCell
import net.prileza.mullvadvpn.compose.destinations.DaitaDirectOnlyConfirmationDestination
import net.prileza.mullvadvpn.compose.state.DaitaUiState
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.viewmodel.DaitaViewModel
import results.ScreenState

@Composable
fun DaitaContent(
    state: DaitaUiState,
    onDaitaEnabled: (Boolean) -> Any?,
    onDirectOnlyClick: (Boolean) -> Unit,
    onDirectOnlyInfoClick: () -> Any?,
    onBackClick: () -> Any?,
    changed: Int,
): Any = SettingsPage("DAITA", onBackClick) {
    SwitchComposeCell("Enable", state.daitaEnabled, onDaitaEnabled)
    // "Direct only" can be toggled only while DAITA is enabled; with DAITA off, the switch is
    // shown but disabled.
    SwitchComposeCell("Direct only", state.directOnly, onDirectOnlyClick, isEnabled = state.daitaEnabled, onInfoClicked = onDirectOnlyInfoClick)
}

@Composable
fun restartDaita(navigator: Navigator, confirmation: ScreenState<Boolean>, changed: Int): Any {
    val viewModel = koinViewModel<DaitaViewModel>()
    // Only a true result acts; a false result leaves direct-only as it was.
    confirmation.onNavResult { if (it) viewModel.setDirectOnly(true) }
    return DaitaContent(
        viewModel.uiState.collectAsState().value,
        ViewModelEventDispatcher(viewModel, 3),
        { if (it) navigator.navigate(DaitaDirectOnlyConfirmationDestination) else viewModel.setDirectOnly(false) },
        ScreenSelectorLambda(navigator, 16),
        ScreenSelectorLambda(navigator, 15),
        0,
    )
}

fun onDaitaChange(viewModel: DaitaViewModel, enabled: Boolean): Any = viewModel.setDaita(enabled)

fun Navigator.navigateUpFromDaita(): Any = navigateUp()

fun Navigator.openDaitaInfo(): Any = info("Use DAITA relays only.")

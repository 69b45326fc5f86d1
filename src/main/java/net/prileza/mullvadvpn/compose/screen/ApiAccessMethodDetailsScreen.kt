/*
 * Shows one API access method, found by the id in the current details destination. It offers
 * testing the method and making it current, and for custom proxies also editing and deleting it.
 * The result of the delete confirmation comes back through deleteResult, and handleDetailsResult
 * navigates up only when that result is true. recomposeApiAccessMethodDetailsScreen builds the
 * result holder from the navigator and its current destination.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.*
import androidx.compose.runtime.*
import layout.ScreenParams
import navigation.Navigator
import net.prileza.mullvadvpn.compose.button.PrimaryButton
import net.prileza.mullvadvpn.compose.cell.NavigationComposeCell
import net.prileza.mullvadvpn.compose.component.*
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.*
import net.prileza.mullvadvpn.viewmodel.*
import results.ScreenState

@Composable
fun restartApiAccessMethodDetails(navigator: Navigator, deleteResult: ScreenState<Boolean>, changed: Int): Any {
    val id = remember { (navigator.current as ApiAccessMethodDetailsDestination).id }
    val viewModel = koinViewModel<ApiAccessMethodDetailsViewModel>(ApiAccessMethodId(id))
    val state by viewModel.uiState.collectAsState()
    // Registered before the early return below, so a delete result is still handled while the
    // setting is null.
    deleteResult.onNavResult(ScreenEventDispatcher(navigator, 1))
    // Nothing is drawn until the view model has a setting; a null setting ends the composition
    // here with Unit.
    val setting = state.setting ?: return Unit
    // Only custom proxies get edit and delete; any other kind can only be tested or made current.
    val editable = setting.apiAccessMethod is ApiAccessMethod.CustomProxy
    val testing = state.testingState == TestApiAccessMethodState.Testing
    return Scaffolding(
        setting.name,
        navigationIcon = { NavigateUpButton(ScreenSelectorLambda(navigator, 6)) },
        actions = { if (editable) IconButton({ navigator.navigate(DeleteApiAccessMethodConfirmationDestination(id)) }) { Icon(Icons.Default.Delete, "Delete") } },
    ) {
        Column(it) {
            if (editable) NavigationComposeCell("Edit method", { navigator.navigate(EditApiAccessMethodDestination(id)) })
            PrimaryButton("Test method", viewModel::testMethod, isEnabled = !testing)
            // Enabled only for an enabled method that is not already current, and only while no
            // test runs; a disabled method, the current one, or a running test keeps the button
            // off.
            PrimaryButton("Use method", viewModel::setCurrentMethod, isEnabled = setting.enabled && !state.isCurrentMethod && !testing)
            // Appears once any test state exists and shows that state's string form.
            state.testingState?.let { Text("Test: $it") }
        }
    }
}

@Composable
fun recomposeApiAccessMethodDetailsScreen(params: ScreenParams, changed: Int): Any =
    restartApiAccessMethodDetails(params.navigator, ScreenState(params.navigator, params.navigator.current, Boolean::class), changed)

fun handleDetailsResult(navigator: Navigator, deleted: Boolean): Any = if (deleted) navigator.navigateUp() else Unit

fun navigateUpFromMethodDetails(navigator: Navigator): Any = navigator.navigateUp()

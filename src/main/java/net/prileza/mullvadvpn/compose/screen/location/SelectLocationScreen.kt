/*
 * Hosts location selection. One view model supplies the list state and handles selection and
 * expansion, and a second one changes custom lists. Remembered state holds the open bottom sheet.
 * The sheet's callbacks either navigate to custom-list screens or add and remove a location
 * through changeLocations.
 */
package net.prileza.mullvadvpn.compose.screen.location

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.*
import layout.ScreenParams
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.state.SelectLocationUiState
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.viewmodel.*

/** Choosing a location sets it in the daemon and goes back with true. */
@Composable
fun recomposeSelectLocationScreen(params: ScreenParams, changed: Int): Any {
    val navigator = params.navigator
    val viewModel = koinViewModel<SelectLocationViewModel>()
    val lists = koinViewModel<CustomListsViewModel>()
    val state by viewModel.uiState.collectAsState()
    // Null means no sheet is open. A long press stores a sheet state here, and the sheet's hide
    // callback clears it.
    var sheet by remember { mutableStateOf<LocationBottomSheetState?>(null) }
    return Box {
        SelectLocationContent(state, {
            viewModel.selectRelay(it)
            navigator.navigateBack(true)
        }, viewModel::onToggleExpand, { sheet = it }, { navigator.navigate(FilterDestination) }, { navigator.navigateUp() })
        // Drawn after the content inside the same Box, so the sheet and its backdrop cover the
        // list.
        sheet?.let { sheetState ->
            recomposeLocationBottomSheet(
                sheetState,
                { navigator.navigate(CreateCustomListDestination(it?.id)) },
                { navigator.navigate(CustomListsDestination) },
                { location, list -> lists.changeLocations(list.id, location.id, true) },
                { location, id -> lists.changeLocations(id, location.id, false) },
                { navigator.navigate(EditCustomListNameDestination(it.id.value, it.name)) },
                { navigator.navigate(CustomListLocationsDestination(it.id.value, false)) },
                { navigator.navigate(DeleteCustomListConfirmationDestination(it.id.value, it.name)) },
                { sheet = null },
                0,
            )
        }
    }
}

@Composable
fun selectLocationContent(state: SelectLocationUiState, changed: Int): Any = SelectLocationContent(state, {}, { _, _ -> }, {}, {}, {})

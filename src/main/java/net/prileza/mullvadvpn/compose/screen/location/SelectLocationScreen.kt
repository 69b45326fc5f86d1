package net.prileza.mullvadvpn.compose.screen.location

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.*
import androidx.compose.runtime.*
import layout.ScreenParams
import net.prileza.mullvadvpn.compose.component.*
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.state.SelectLocationUiState
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.RelayItem
import net.prileza.mullvadvpn.viewmodel.*

/** Choosing a location sets it in the daemon and goes back with true. */
@Composable
fun recomposeSelectLocationScreen(params: ScreenParams, changed: Int): Any {
    val navigator = params.navigator
    val viewModel = koinViewModel<SelectLocationViewModel>()
    val lists = koinViewModel<CustomListsViewModel>()
    val state by viewModel.uiState.collectAsState()
    var sheet by remember { mutableStateOf<LocationBottomSheetState?>(null) }
    return Box {
        SelectLocationContent(state, {
            viewModel.selectRelay(it)
            navigator.navigateBack(true)
        }, viewModel::onToggleExpand, { sheet = it }, { navigator.navigate(FilterDestination) }, { navigator.navigateUp() })
        sheet?.let {
            recomposeLocationBottomSheet(
                it,
                { location -> navigator.navigate(CreateCustomListDestination(location?.id)) },
                { navigator.navigate(CustomListsDestination) },
                { location, list -> lists.changeLocations(list.id, location.id, true) },
                { location, id -> lists.changeLocations(id, location.id, false) },
                { list -> navigator.navigate(EditCustomListNameDestination(list.id.value, list.name)) },
                { list -> navigator.navigate(CustomListLocationsDestination(list.id.value, false)) },
                { list -> navigator.navigate(DeleteCustomListConfirmationDestination(list.id.value, list.name)) },
                { sheet = null },
                0,
            )
        }
    }
}

@Composable
fun selectLocationContent(state: SelectLocationUiState, changed: Int): Any = SelectLocationContent(state, {}, { _, _ -> }, {}, {}, {})

@Composable
fun SelectLocationContent(
    state: SelectLocationUiState,
    onSelect: (RelayItem) -> Unit,
    onExpand: (Any, Boolean) -> Unit,
    onShowSheet: (LocationBottomSheetState) -> Unit,
    onFilterClick: () -> Unit,
    onBack: () -> Unit,
) = Scaffolding("Select location", navigationIcon = { NavigateCloseButton(onBack) }, actions = { IconButton(onFilterClick) { Icon(Icons.Default.Menu, "Filter") } }) {
    LazyColumn(it) { relayListContent(state.relayListItems, state.customLists, onSelect, onExpand, onShowSheet) }
}

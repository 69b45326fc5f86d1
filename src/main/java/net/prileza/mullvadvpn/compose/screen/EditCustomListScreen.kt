package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.*
import androidx.compose.runtime.*
import navigation.Navigator
import net.prileza.mullvadvpn.compose.cell.NavigationComposeCell
import net.prileza.mullvadvpn.compose.component.*
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.state.*
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.CustomListId
import net.prileza.mullvadvpn.viewmodel.CustomListsViewModel
import results.ScreenState

/** One custom list; a deletion goes on back to the custom lists. */
@Composable
fun EditCustomList(navigator: Navigator) {
    val destination = remember { navigator.current as EditCustomListDestination }
    val lists by koinViewModel<CustomListsViewModel>().uiState.collectAsState()
    remember { ScreenState(navigator, destination, CustomListDeleted::class) }.onNavResult { navigator.navigateBack(it) }
    restartEditCustomListContent(
        EditCustomListUiState(lists.customLists.firstOrNull { it.id.value == destination.customListId }),
        { id, name -> navigator.navigate(DeleteCustomListConfirmationDestination(id.value, name)) },
        { id, name -> navigator.navigate(EditCustomListNameDestination(id.value, name)) },
        { navigator.navigate(CustomListLocationsDestination(it.value, false)) },
        { navigator.navigateUp() },
        0,
    )
}

@JvmName("c")
@Composable
fun restartEditCustomListContent(
    state: EditCustomListUiState,
    onDeleteList: (CustomListId, String) -> Unit,
    onNameClicked: (CustomListId, String) -> Unit,
    onLocationsClicked: (CustomListId) -> Unit,
    onBackClick: () -> Unit,
    changed: Int,
): Any {
    val list = state.customList
    return Scaffolding(
        "Edit list",
        navigationIcon = { NavigateUpButton(onBackClick) },
        actions = { if (list != null) IconButton({ onDeleteList(list.id, list.name) }) { Icon(Icons.Default.Delete, "Delete list") } },
    ) {
        if (list != null) {
            Column(it) {
                NavigationComposeCell("Name: ${list.name}", { onNameClicked(list.id, list.name) })
                NavigationComposeCell("Locations: ${list.locations.size}", { onLocationsClicked(list.id) })
            }
        }
    }
}

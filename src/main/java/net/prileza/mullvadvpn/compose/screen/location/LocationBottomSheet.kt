/*
 * Draws a context menu for the location list over a half-transparent black backdrop, with the menu
 * anchored at the bottom. The sealed state picks which actions appear: one set for a geographic
 * location, one for a whole custom list, and one for a location inside a custom list. Each action
 * runs its callback and then onHideBottomSheet. Tapping the backdrop also hides the sheet.
 */
package net.prileza.mullvadvpn.compose.screen.location

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import net.prileza.mullvadvpn.compose.cell.IconCell
import net.prileza.mullvadvpn.lib.model.*

sealed interface LocationBottomSheetState {
    // customLists holds every list, so the menu can offer only the lists that still lack this
    // location.
    data class Location(val customLists: List<RelayItem.CustomList>, val item: RelayItem.Location) : LocationBottomSheetState

    data class CustomList(val customList: RelayItem.CustomList) : LocationBottomSheetState

    // Carries the parent list's id and name, so the removal title and the callback need no lookup.
    data class CustomListEntry(val customListId: CustomListId, val customListName: String, val item: RelayItem.Location) : LocationBottomSheetState
}

@Composable
fun recomposeLocationBottomSheet(
    state: LocationBottomSheetState,
    onCreateCustomList: (RelayItem.Location?) -> Unit,
    onEditCustomLists: () -> Unit,
    onAddLocationToList: (RelayItem.Location, RelayItem.CustomList) -> Unit,
    onRemoveLocationFromList: (RelayItem.Location, CustomListId) -> Unit,
    onEditCustomListName: (RelayItem.CustomList) -> Unit,
    onEditLocationsCustomList: (RelayItem.CustomList) -> Unit,
    onDeleteCustomList: (RelayItem.CustomList) -> Unit,
    onHideBottomSheet: () -> Unit,
    changed: Int,
): Any = Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)).clickable(onClick = onHideBottomSheet), Alignment.BottomCenter) {
    // The empty click handler consumes taps on the sheet itself, so they never reach the backdrop
    // and close it.
    Column(Modifier.background(MaterialTheme.colorScheme.surfaceContainer).clickable {}) {
        @Composable
        fun Action(title: String, action: () -> Unit) = IconCell(Icons.Default.Edit, title, {
            action()
            onHideBottomSheet()
        })
        when (state) {
            is LocationBottomSheetState.Location -> {
                // Lists whose locations already contain the item's id are skipped. For example,
                // with list A holding the item and list B not, only "Add to B" appears. With no
                // lists at all, only the two fixed actions remain.
                state.customLists.filter { state.item.id !in it.customList.locations }.forEach { Action("Add to ${it.name}") { onAddLocationToList(state.item, it) } }
                Action("New list with ${state.item.name}") { onCreateCustomList(state.item) }
                Action("Edit custom lists", action = onEditCustomLists)
            }
            is LocationBottomSheetState.CustomList -> {
                Action("Edit name") { onEditCustomListName(state.customList) }
                Action("Edit locations") { onEditLocationsCustomList(state.customList) }
                Action("Delete") { onDeleteCustomList(state.customList) }
            }
            is LocationBottomSheetState.CustomListEntry ->
                Action("Remove ${state.item.name} from ${state.customListName}") { onRemoveLocationFromList(state.item, state.customListId) }
        }
    }
}

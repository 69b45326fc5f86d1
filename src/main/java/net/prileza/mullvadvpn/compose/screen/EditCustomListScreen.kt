/*
 * Draws the edit screen for one custom list: its name and location count as navigation rows, and a
 * delete action in the top bar. Each callback receives the list's id, and the delete and name
 * callbacks also receive its current name.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.cell.NavigationComposeCell
import net.prileza.mullvadvpn.compose.component.*
import net.prileza.mullvadvpn.compose.state.EditCustomListUiState
import net.prileza.mullvadvpn.lib.model.CustomListId

@Composable
fun restartEditCustomListContent(
    state: EditCustomListUiState,
    onDeleteList: (CustomListId, String) -> Unit,
    onNameClicked: (CustomListId, String) -> Unit,
    onLocationsClicked: (CustomListId) -> Unit,
    onBackClick: () -> Unit,
    changed: Int,
): Any {
    // With no custom list in the state, nothing is drawn and Unit is returned.
    val list = state.customList ?: return Unit
    return Scaffolding(
        "Edit list",
        navigationIcon = { NavigateUpButton(onBackClick) },
        actions = { IconButton({ onDeleteList(list.id, list.name) }) { Icon(Icons.Default.Delete, "Delete list") } },
    ) {
        Column(it) {
            NavigationComposeCell("Name: ${list.name}", { onNameClicked(list.id, list.name) })
            // Shows only the number of locations, not the locations themselves.
            NavigationComposeCell("Locations: ${list.locations.size}", { onLocationsClicked(list.id) })
        }
    }
}

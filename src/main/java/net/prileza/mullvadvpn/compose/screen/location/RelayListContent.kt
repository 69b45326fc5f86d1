/*
 * Renders the select-location list. SelectLocationContent walks state.relayListItems in order
 * inside a lazy column. Each header is drawn as text, and each row goes through a wrapper that
 * adapts the item and its callbacks to RelayLocationRow. Long presses become bottom-sheet states
 * handed back to the caller. Expansion is reported together with a key that identifies the row.
 */
package net.prileza.mullvadvpn.compose.screen.location

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.*
import androidx.compose.ui.unit.dp
import net.prileza.mullvadvpn.compose.component.*
import net.prileza.mullvadvpn.compose.state.*
import net.prileza.mullvadvpn.lib.model.RelayItem
import net.prileza.mullvadvpn.lib.theme.Dimens
import net.prileza.mullvadvpn.repository.children

/** A tick when [selected], a check box when [checked] is given. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RelayLocationRow(item: RelayItem, depth: Int, selected: Boolean, checked: Boolean?, expanded: Boolean, onClick: () -> Unit, onLongClick: (() -> Unit)?, onExpand: (Boolean) -> Unit) =
    Row(
        Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.run { if (depth == 0) primaryContainer else surfaceContainer })
            .combinedClickable(onLongClick = onLongClick, onClick = onClick).padding(start = Dimens.cellStartPadding + (depth * 16).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The check box ignores its new value and calls onClick, so ticking it and tapping the row
        // do the same thing.
        if (checked != null) Checkbox(checked, { onClick() })
        if (selected) Icon(Icons.Default.Check, "Selected")
        // Inactive items are drawn at half opacity. The name takes the remaining width, which
        // keeps the arrow at the end of the row.
        Text(item.name, Modifier.weight(1f).padding(Dimens.mediumPadding), color = MaterialTheme.colorScheme.onPrimary.copy(alpha = if (item.active) 1f else 0.5f))
        // The arrow shows only for items with children, and it asks for the opposite of expanded.
        // The arrow itself flips only once the caller passes the new flag back.
        if (item.children.isNotEmpty()) {
            IconButton({ onExpand(!expanded) }) { Icon(if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown, if (expanded) "Close" else "Open") }
        }
    }

@Composable
fun GeoLocationRow(scope: LazyItemScope, item: RelayListItem.GeoLocationItem, onSelect: () -> Unit, onLongClick: () -> Unit, onExpand: (Boolean) -> Unit, changed: Int): Any =
    RelayLocationRow(item.item, item.depth, item.isSelected, null, item.expanded, onSelect, onLongClick, onExpand)

@Composable
fun CustomListRow(
    scope: LazyItemScope,
    item: RelayListItem.CustomListItem,
    onSelect: (RelayItem.CustomList) -> Unit,
    onLongClick: (RelayItem.CustomList) -> Unit,
    onExpand: (RelayItem.CustomList, Boolean) -> Unit,
    changed: Int,
): Any = RelayLocationRow(item.item, 0, item.isSelected, null, item.expanded, { onSelect(item.item) }, { onLongClick(item.item) }, { onExpand(item.item, it) })

@Composable
fun CustomListEntryRow(scope: LazyItemScope, item: RelayListItem.CustomListEntryItem, onSelect: () -> Unit, onLongClick: () -> Unit, onExpand: (Boolean) -> Unit, changed: Int): Any =
    RelayLocationRow(item.item, item.depth, false, null, item.expanded, onSelect, onLongClick, onExpand)

@Composable
fun SelectLocationContent(
    state: SelectLocationUiState,
    onSelect: (RelayItem) -> Unit,
    onExpand: (Any, Boolean) -> Unit,
    onShowSheet: (LocationBottomSheetState) -> Unit,
    onFilterClick: () -> Unit,
    onBack: () -> Unit,
) = Scaffolding("Select location", navigationIcon = { NavigateCloseButton(onBack) }, actions = { IconButton(onFilterClick) { Icon(Icons.Default.Menu, "Filter") } }) {
    LazyColumn(it) {
        items(state.relayListItems) { row ->
            when (row) {
                RelayListItem.CustomListHeader -> Text("Custom lists", Modifier.padding(Dimens.sideMargin))
                RelayListItem.LocationHeader -> Text("All locations", Modifier.padding(Dimens.sideMargin))
                is RelayListItem.CustomListItem ->
                    CustomListRow(this, row, onSelect, { onShowSheet(LocationBottomSheetState.CustomList(it)) }, { list, open -> onExpand(list.id, open) }, 0)
                is RelayListItem.CustomListEntryItem -> CustomListEntryRow(this, row, { onSelect(row.item) }, {
                    onShowSheet(LocationBottomSheetState.CustomListEntry(row.parentId, row.parentName, row.item))
                }, { onExpand(row.parentId to row.item.id, it) }, 0)
                is RelayListItem.GeoLocationItem -> GeoLocationRow(this, row, { onSelect(row.item) }, {
                    onShowSheet(LocationBottomSheetState.Location(state.customLists, row.item))
                }, { onExpand(row.item.id, it) }, 0)
            }
        }
    }
}

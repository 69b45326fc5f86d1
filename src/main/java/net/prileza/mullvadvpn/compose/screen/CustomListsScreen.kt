/*
 * Screens for custom lists: the list of lists, the choice of a list's locations, and the editing
 * of one list. restartCustomLists shows the lists with a New list button and a snackbar host.
 * handleCustomListsEvent answers a CustomListDeleted event with an Undo message that recreates the
 * list from its name and locations. EditCustomList passes a deletion result straight back, and
 * CustomListLocations saves the selection and then navigates up.
 */
package net.prileza.mullvadvpn.compose.screen

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import events.NavigationEvent
import holders.ApiAccessMethodHolder
import navigation.Navigator
import net.prileza.mullvadvpn.compose.button.PrimaryButton
import net.prileza.mullvadvpn.compose.cell.NavigationComposeCell
import net.prileza.mullvadvpn.compose.component.*
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.screen.location.RelayLocationRow
import net.prileza.mullvadvpn.compose.state.*
import net.prileza.mullvadvpn.compose.textfield.SearchTextField
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.*
import net.prileza.mullvadvpn.viewmodel.*
import results.ScreenState
import ui.ContextHolder

/** A list deleted further on comes back through [deleted], with an offer to undo. */
@Composable
fun restartCustomLists(navigator: Navigator, deleted: ScreenState<CustomListDeleted>, changed: Int): Any {
    val viewModel = koinViewModel<CustomListsViewModel>()
    val customLists by viewModel.uiState.collectAsState()
    // The holder and message helper are remembered, so one snackbar state backs both the scaffold
    // and the undo messages across recompositions.
    val contextHolder = remember { ContextHolder() }
    val scope = rememberCoroutineScope()
    val messages = remember { ApiAccessMethodHolder(scope, contextHolder.snackbarHostState) }
    deleted.onNavResult(ScreenContentDispatcher(messages, null, contextHolder, viewModel, 1))
    return ScaffoldingWithBottomBar(
        "Custom lists",
        navigationIcon = { NavigateUpButton(ScreenSelectorLambda(navigator, 13)) },
        bottomBar = { PrimaryButton("New list", ScreenSelectorLambda(navigator, 14)) },
        snackbarHostState = contextHolder.snackbarHostState,
    ) { modifier, listState ->
        LazyColumn(modifier, listState) { items(customLists) { NavigationComposeCell(it.name, { onCustomListClick(navigator, it) }) } }
    }
}

fun handleCustomListsEvent(messages: ApiAccessMethodHolder, context: Context?, contextHolder: ContextHolder, viewModel: CustomListsViewModel, event: NavigationEvent): Any {
    // Undo calls create with the deleted list's name and locations, and any other event is
    // ignored; deleting a list named Work, for example, shows "Work" was deleted with an Undo
    // action.
    if (event is CustomListDeleted) messages.showMessage("\"${event.customList.name}\" was deleted", "Undo") { viewModel.create(event.customList.name, event.customList.locations) }
    return Unit
}

/**
 * The edit destination takes the list's raw id value.
 */
fun onCustomListClick(navigator: Navigator, customList: CustomList): Any = navigator.navigate(EditCustomListDestination(customList.id.value))

fun onCustomListClick(customList: CustomList): Any = Unit

fun navigateUpFromCustomLists(navigator: Navigator): Any = navigator.navigateUp()

fun openCreateCustomList(navigator: Navigator): Any = navigator.navigate(CreateCustomListDestination())

@Composable
fun CustomListLocations(navigator: Navigator) {
    // Cast once and remembered; newList chooses only the title.
    val destination = remember { navigator.current as CustomListLocationsDestination }
    val viewModel = koinViewModel<CustomListLocationsViewModel>(CustomListId(destination.customListId))
    val state by viewModel.uiState.collectAsState()
    Scaffolding(if (destination.newList) "Add locations" else "Edit locations", navigationIcon = { NavigateUpButton { navigator.navigateUp() } }, actions = {
        TextButton({
            viewModel.save()
            navigator.navigateUp()
        }) { Text("Save") }
    }) {
        Column(it) {
            SearchTextField(state.searchTerm, viewModel::onSearchTermChanged)
            LazyColumn {
                items(state.locations) { row ->
                    RelayLocationRow(row.item, row.depth, false, row.isSelected, row.expanded, { viewModel.onRelaySelectionClick(row.item, !row.isSelected) }, null, {
                        viewModel.onExpand(row.item, it)
                    })
                }
            }
        }
    }
}

/** A deletion goes on back to the custom lists. */
@Composable
fun EditCustomList(navigator: Navigator) {
    val destination = remember { navigator.current as EditCustomListDestination }
    val lists by koinViewModel<CustomListsViewModel>().uiState.collectAsState()
    // The result holder is remembered for this destination, and a deletion result is handed to
    // navigateBack unchanged.
    remember { ScreenState(navigator, destination, CustomListDeleted::class) }.onNavResult { navigator.navigateBack(it) }
    restartEditCustomListContent(
        EditCustomListUiState(lists.firstOrNull { it.id.value == destination.customListId }),
        { id, name -> navigator.navigate(DeleteCustomListConfirmationDestination(id.value, name)) },
        { id, name -> navigator.navigate(EditCustomListNameDestination(id.value, name)) },
        { navigator.navigate(CustomListLocationsDestination(it.value, false)) },
        { navigator.navigateUp() },
        0,
    )
}

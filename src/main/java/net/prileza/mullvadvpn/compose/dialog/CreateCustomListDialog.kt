/*
 * Creates a custom list from a typed name. The entry reads an optional location from its
 * destination, shows the view model's error in a ValueDialog and clears that error on every edit.
 * Each result arriving on uiSideEffect closes the dialog; when no location was given, it then
 * opens the new list's locations with newList true.
 */
package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.runtime.*
import navigation.Navigator
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.state.CreateCustomListUiState
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.CustomListId
import net.prileza.mullvadvpn.viewmodel.CustomListsViewModel

/** Creates a list, then, unless opened on a location, opens its locations. */
@Composable
fun CreateCustomListDialogEntry(navigator: Navigator) {
    val location = remember { (navigator.current as CreateCustomListDestination).locationCode }
    val viewModel = koinViewModel<CustomListsViewModel>()
    val error by viewModel.error.collectAsState()
    LaunchedEffect(viewModel) {
        for (id in viewModel.uiSideEffect) {
            closeCreateCustomList(navigator)
            if (location == null) navigator.navigate(CustomListLocationsDestination((id as CustomListId).value, true))
        }
    }
    // listOfNotNull turns a null location into an empty list and a set one into a one-element
    // list, so create always receives a list.
    recomposeCreateCustomList(CreateCustomListUiState(error), { viewModel.create(it, listOfNotNull(location)) }, { viewModel.error.value = null }, DialogContentSupplier(navigator, 0), 0)
}

@Composable
fun recomposeCreateCustomList(state: CreateCustomListUiState, onCreate: (String) -> Unit, onInputChanged: () -> Unit, onDismiss: () -> Any?, changed: Int): Any {
    // The name lives only in this composable and starts empty, which keeps Submit disabled until
    // something is typed.
    val name = remember { mutableStateOf("") }
    return ValueDialog("New list", name.value, state.error, TextInputHandler(name, onInputChanged, 0), DialogStateSupplier(0, onCreate, name), onDismiss)
}

/**
 * Reads name.value at call time, so the latest typed name is sent.
 */
fun submitCreateCustomList(onCreate: (String) -> Unit, name: MutableState<String>): Any = onCreate(name.value)

fun closeCreateCustomList(navigator: Navigator): Any = navigator.navigateUp()

fun previewCreateCustomListAction(): Any = Unit

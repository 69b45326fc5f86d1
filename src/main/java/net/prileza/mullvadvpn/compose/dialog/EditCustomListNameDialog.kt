/*
 * Renames a custom list. The field starts with the destination's name, and each edit updates it
 * and clears the view model's error. Submit renames the list by its id, and each result on
 * uiSideEffect closes the dialog.
 */
package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.runtime.*
import navigation.Navigator
import net.prileza.mullvadvpn.compose.destinations.EditCustomListNameDestination
import net.prileza.mullvadvpn.compose.state.EditCustomListNameUiState
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.CustomListId
import net.prileza.mullvadvpn.viewmodel.CustomListsViewModel

@Composable
fun recomposeEditCustomListName(navigator: Navigator, changed: Int): Any {
    val destination = remember { navigator.current as EditCustomListNameDestination }
    val viewModel = koinViewModel<CustomListsViewModel>()
    val error by viewModel.error.collectAsState()
    // remember keeps edits across recompositions; the first value is the list's current name.
    var name by remember { mutableStateOf(destination.name) }
    LaunchedEffect(viewModel) { for (renamed in viewModel.uiSideEffect) closeEditCustomListName(navigator) }
    return recomposeEditCustomListNameContent(EditCustomListNameUiState(name, error), { viewModel.rename(CustomListId(destination.customListId), it) }, {
        name = it
        viewModel.error.value = null
    }, DialogContentSupplier(navigator, 3), 0)
}

/**
 * Submit stays disabled while there is an error or the name is empty.
 */
@Composable
fun recomposeEditCustomListNameContent(state: EditCustomListNameUiState, onUpdateName: (String) -> Unit, onInputChanged: (String) -> Unit, onDismiss: () -> Any?, changed: Int): Any =
    ValueDialog("Edit name", state.name, state.error, onInputChanged, DialogStateSupplier(3, onUpdateName, state), onDismiss)

/**
 * Sends the name exactly as held in state, untrimmed.
 */
fun submitCustomListName(onSubmit: (String) -> Unit, state: EditCustomListNameUiState): Any = onSubmit(state.name)

/**
 * Navigates up with no result.
 */
fun closeEditCustomListName(navigator: Navigator): Any = navigator.navigateUp()

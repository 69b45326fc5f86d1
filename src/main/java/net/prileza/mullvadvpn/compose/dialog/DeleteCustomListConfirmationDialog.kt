/*
 * Confirms deleting the custom list named in its destination. The delete goes through
 * CustomListsViewModel, and each side effect that view model emits is returned to the caller.
 */
package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.runtime.*
import androidx.compose.ui.text.AnnotatedString
import navigation.Navigator
import net.prileza.mullvadvpn.compose.destinations.DeleteCustomListConfirmationDestination
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.CustomListId
import net.prileza.mullvadvpn.viewmodel.CustomListsViewModel

/** Goes back with the deleted list, to offer an undo. */
@Composable
fun recomposeDeleteCustomListConfirmation(navigator: Navigator, changed: Int): Any {
    // Read once; later recompositions keep the same destination.
    val destination = remember { navigator.current as DeleteCustomListConfirmationDestination }
    val viewModel = koinViewModel<CustomListsViewModel>()
    LaunchedEffect(viewModel) { for (deleted in viewModel.uiSideEffect) navigator.navigateBack(deleted) }
    // For a list named Work the message reads Delete "Work"?; confirming deletes by the
    // destination's customListId.
    return NegativeConfirmationDialog(AnnotatedString("Delete \"${destination.name}\"?"), { viewModel.delete(CustomListId(destination.customListId)) }, DialogContentSupplier(navigator, 1))
}

/**
 * Navigates up with no result.
 */
fun closeDeleteCustomListConfirmation(navigator: Navigator): Any = navigator.navigateUp()

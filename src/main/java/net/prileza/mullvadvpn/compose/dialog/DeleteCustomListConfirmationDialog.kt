package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.material3.*
import androidx.compose.runtime.*
import kotlinx.coroutines.flow.receiveAsFlow
import navigation.Navigator
import net.prileza.mullvadvpn.compose.destinations.DeleteCustomListConfirmationDestination
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.CustomListId
import net.prileza.mullvadvpn.viewmodel.CustomListsViewModel

/** Deletes the list and goes back with it, so that the screen below can offer to undo. */
@Composable
fun recomposeDeleteCustomListConfirmation(navigator: Navigator, changed: Int): Any {
    val destination = remember { navigator.current as DeleteCustomListConfirmationDestination }
    val viewModel = koinViewModel<CustomListsViewModel>()
    LaunchedEffect(viewModel) { viewModel.uiSideEffect.receiveAsFlow().collect { navigator.navigateBack(it) } }
    return AlertDialog(
        onDismissRequest = { closeDeleteCustomListConfirmation(navigator) },
        confirmButton = { TextButton({ viewModel.delete(CustomListId(destination.customListId)) }) { Text("Delete") } },
        dismissButton = { TextButton({ closeDeleteCustomListConfirmation(navigator) }) { Text("Cancel") } },
        title = { Text("Delete \"${destination.name}\"?") },
    )
}

@JvmName("d")
fun closeDeleteCustomListConfirmation(navigator: Navigator): Any = navigator.navigateUp()

/*
 * Confirms deleting an API access method. The id comes from the destination, and the view model is
 * obtained with that id. Each side effect the view model emits becomes the navigation result.
 */
package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.runtime.*
import androidx.compose.ui.text.AnnotatedString
import navigation.Navigator
import net.prileza.mullvadvpn.compose.destinations.DeleteApiAccessMethodConfirmationDestination
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.ApiAccessMethodId
import net.prileza.mullvadvpn.viewmodel.ApiAccessMethodDetailsViewModel

@Composable
fun recomposeDeleteApiAccessMethodConfirmation(navigator: Navigator, changed: Int): Any {
    val id = remember { (navigator.current as DeleteApiAccessMethodConfirmationDestination).id }
    val viewModel = koinViewModel<ApiAccessMethodDetailsViewModel>(ApiAccessMethodId(id))
    // LaunchedEffect(Unit) starts collecting once, so recompositions don't start a second
    // collector.
    LaunchedEffect(Unit) { viewModel.uiSideEffect.collect { navigator.navigateBack(it) } }
    // Confirm calls delete; cancelling navigates up with no result.
    NegativeConfirmationDialog(AnnotatedString("Delete this method?"), viewModel::delete, { navigator.navigateUp() })
    return Unit
}

// Preview callbacks: they do nothing.
fun previewDeleteConfirm(): Any = Unit

fun previewDeleteDismiss(): Any = Unit

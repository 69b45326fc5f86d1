/*
 * Tests an API access method built from the current destination's id, name, enabled flag and
 * custom proxy, then reports the outcome. While the state is not Failed, the dialog shows only a
 * title and ignores dismissal. Once it is Failed, the dialog offers Save and Cancel. Any side
 * effect the view model emits navigates back carrying that value as the result.
 */
package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.material3.*
import androidx.compose.runtime.*
import navigation.Navigator
import net.prileza.mullvadvpn.compose.destinations.SaveApiAccessMethodDestination
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.ApiAccessMethodId
import net.prileza.mullvadvpn.viewmodel.*

@Composable
fun recomposeSaveApiAccessMethod(navigator: Navigator, changed: Int): Any {
    // Remembered, so the cast runs once and later recompositions reuse the same destination; the
    // cast throws if the current destination is of another type.
    val destination = remember { navigator.current as SaveApiAccessMethodDestination }
    val viewModel = with(destination) { koinViewModel<SaveApiAccessMethodViewModel>(id?.let(::ApiAccessMethodId), name, enabled, customProxy) }
    val failed = viewModel.uiState.collectAsState().value == TestApiAccessMethodState.Failed
    LaunchedEffect(Unit) { viewModel.uiSideEffect.collect { navigator.navigateBack(it) } }
    return AlertDialog(
        { if (failed) navigator.navigateUp() else ignoreDismiss() },
        { if (failed) TextButton(viewModel::save) { Text("Save") } },
        dismissButton = { if (failed) TextButton({ navigator.navigateUp() }) { Text("Cancel") } },
        title = { Text(if (failed) "API unreachable, save anyway?" else "Testing method...") },
    )
}

fun ignoreDismiss(): Any = Unit

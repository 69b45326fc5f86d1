/*
 * Edits the MTU. Input keeps only digits, Submit saves the value through
 * VpnSettingsViewModel.setMtu, and Reset to default saves null. Whatever setMtu hands its callback
 * is returned through navigateBack.
 */
package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.runtime.*
import navigation.Navigator
import net.prileza.mullvadvpn.compose.destinations.MtuDialogDestination
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.Mtu
import net.prileza.mullvadvpn.viewmodel.*

@Composable
fun MtuDialogContent(
    state: MtuDialogUiState,
    onInputChange: (String) -> Unit,
    onSaveMtu: (String) -> Unit,
    onRestoreDefault: () -> Unit,
    onDismiss: () -> Any?,
    changed: Int,
): Any = ValueDialog(
    "MTU",
    state.input,
    "Valid range: $MTU_RANGE".takeIf { state.input.isNotEmpty() && !state.isValid },
    onInputChange,
    DialogStateSupplier(4, onSaveMtu, state),
    onDismiss,
    "Reset to default",
    onRestoreDefault,
)

@Composable
fun recomposeMtuDialog(navigator: Navigator, changed: Int): Any {
    val viewModel = koinViewModel<VpnSettingsViewModel>()
    // Starts from the destination's MTU as text, or empty when it is null.
    var state by remember { mutableStateOf(MtuDialogUiState((navigator.current as MtuDialogDestination).mtu?.toString().orEmpty())) }
    val save = { mtu: Mtu? -> viewModel.setMtu(mtu) { navigator.navigateBack(it) } }
    // Submit calls save with the parsed number and Reset calls it with null; typing "14a00", for
    // example, keeps "1400".
    return MtuDialogContent(
        state, { state = MtuDialogUiState(it.filter(Char::isDigit)) }, { save(Mtu(it.toInt())) }, { save(null) }, DialogContentSupplier(navigator, 4), 0,
    )
}

/**
 * Invalid input does nothing, so only values that MtuDialogUiState accepts as valid reach toInt.
 */
fun submitMtu(onSave: (String) -> Unit, state: MtuDialogUiState): Any = if (state.isValid) onSave(state.input) else Unit

fun Navigator.dismissMtuDialog(): Any = navigateUp()

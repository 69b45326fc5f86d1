/*
 * Edits one DNS server address. The state holds the input and an optional index taken from the
 * destination, and each edit copies it. Submit returns DnsDialogResult.Save only for valid input.
 * Remove appears only for a non-null index and returns DnsDialogResult.Delete with that index.
 */
package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.runtime.*
import navigation.Navigator
import net.prileza.mullvadvpn.compose.communication.DnsDialogResult
import net.prileza.mullvadvpn.compose.destinations.DnsDialogDestination
import net.prileza.mullvadvpn.viewmodel.DnsDialogViewState

/**
 * The error text appears only for non-empty invalid input, so an empty field shows no error but
 * still leaves Submit disabled.
 */
@Composable
fun DnsDialogContent(
    state: DnsDialogViewState,
    onDnsInputChange: (String) -> Unit,
    onSaveDnsClick: () -> Any?,
    onRemoveDnsClick: (Int) -> Unit,
    onDismiss: () -> Any?,
    changed: Int,
): Any = ValueDialog(
    "DNS server",
    state.input,
    "Invalid IP address".takeIf { state.input.isNotEmpty() && !state.isValid },
    ValueChangeHandler(onDnsInputChange, 0),
    onSaveDnsClick,
    onDismiss,
    "Remove".takeIf { state.index != null },
) { state.index?.let(onRemoveDnsClick) }

@Composable
fun recomposeDnsDialog(navigator: Navigator, changed: Int): Any {
    val destination = remember { navigator.current as DnsDialogDestination }
    // remember keeps the state across recompositions; each edit replaces it with a copy that holds
    // the new input.
    var state by remember { mutableStateOf(DnsDialogViewState(destination.address, destination.index)) }
    return DnsDialogContent(
        state,
        { state = state.copy(input = it) },
        DialogStateSupplier(2, { r: DnsDialogResult -> navigator.navigateBack(r) }, state),
        { navigator.navigateBack(DnsDialogResult.Delete(it)) },
        DialogContentSupplier(navigator, 2),
        0,
    )
}

/**
 * An invalid state does nothing; a valid one saves its input under its own index, which may be
 * null.
 */
fun submitDns(onSave: (DnsDialogResult) -> Unit, state: DnsDialogViewState): Any =
    if (state.isValid) onSave(DnsDialogResult.Save(state.index, state.input)) else Unit

fun Navigator.dismissDnsDialog(): Any = navigateUp()

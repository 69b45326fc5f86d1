package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.runtime.*
import navigation.Navigator
import net.prileza.mullvadvpn.compose.communication.DnsDialogResult
import net.prileza.mullvadvpn.compose.destinations.DnsDialogDestination
import net.prileza.mullvadvpn.viewmodel.DnsDialogViewState

@Composable
@JvmName("f")
fun DnsDialogContent(
    state: DnsDialogViewState,
    onDnsInputChange: (String) -> Unit,
    onSaveDnsClick: () -> Unit,
    onRemoveDnsClick: (Int) -> Unit,
    onDismiss: () -> Unit,
    changed: Int,
): Any = ValueDialog(
    "DNS server",
    state.input,
    "Invalid IP address".takeIf { state.input.isNotEmpty() && !state.isValid },
    { onDnsInputChange(it.trim()) },
    onSaveDnsClick,
    onDismiss,
    "Remove".takeIf { state.index != null },
) { state.index?.let(onRemoveDnsClick) }

@Composable
fun recomposeDnsDialog(navigator: Navigator, changed: Int): Any {
    val destination = remember { navigator.current as DnsDialogDestination }
    var state by remember { mutableStateOf(DnsDialogViewState(destination.address, destination.index)) }
    return DnsDialogContent(
        state,
        { state = state.copy(input = it) },
        { submitDns({ navigator.navigateBack(it) }, state) },
        { navigator.navigateBack(DnsDialogResult.Delete(it)) },
        navigator::dismissDnsDialog,
        0,
    )
}

fun submitDns(onSave: (DnsDialogResult) -> Unit, state: DnsDialogViewState): Any =
    if (state.isValid) onSave(DnsDialogResult.Save(state.index, state.input)) else Unit

@JvmName("b")
fun Navigator.dismissDnsDialog(): Any = navigateUp()

/*
 * Redeems a voucher code in two phases keyed on state.addedDays. While addedDays is null the
 * dialog shows a single-line code field with Redeem and Cancel; once it is set, it shows the days
 * added with only Got it. Redeem and the keyboard's Done do nothing while state.isVerifying, and
 * onVoucherDismissRequest ignores dismissal then too. closeRedeemVoucher returns a
 * RedeemVoucherResult that says whether time was added.
 */
package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.*
import androidx.compose.runtime.*
import events.NavigationEvent
import navigation.Navigator
import net.prileza.mullvadvpn.compose.state.VoucherDialogUiState
import net.prileza.mullvadvpn.compose.textfield.prilezaTextFieldColors
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.viewmodel.VoucherDialogViewModel

/**
 * Carries whether the voucher added time, as passed to closeRedeemVoucher.
 */
data class RedeemVoucherResult(val timeAdded: Boolean) : NavigationEvent

/** The screen below then checks for the payment. */
data object VerificationPendingResult : NavigationEvent

/**
 * A dismiss request and the button both navigate back with VerificationPendingResult, so the
 * caller gets it either way.
 */
@Composable
fun VerificationPendingDialog(navigator: Navigator) = AlertDialog(
    { navigator.navigateBack(VerificationPendingResult) },
    { TextButton({ navigator.navigateBack(VerificationPendingResult) }) { Text("Check for it") } },
    text = { Text("A payment can take a moment to reach the account.") },
)

/**
 * Collects the view model's state, so each change recomposes the dialog.
 */
@Composable
fun recomposeRedeemVoucher(navigator: Navigator, changed: Int): Any {
    val viewModel = koinViewModel<VoucherDialogViewModel>()
    val state by viewModel.uiState.collectAsState()
    return RedeemVoucherContent(state, viewModel::onVoucherInputChange, viewModel::onRedeem, ValueChangeHandler(navigator, 2), 0)
}

@Composable
@JvmName("recomposeRedeemVoucherContent")
fun RedeemVoucherContent(
    state: VoucherDialogUiState, onVoucherInputChange: (String) -> Unit, onRedeem: (String) -> Unit, onDismiss: (Boolean) -> Any?, changed: Int,
): Any = AlertDialog(
    onDismissRequest = RedeemVoucherActionSupplier(onDismiss, state, 2) as () -> Unit,
    title = { Text("Redeem voucher") },
    text = {
        if (state.addedDays != null) {
            // With 30 days added this reads The voucher added 30 days.
            Text("The voucher added ${state.addedDays} days.")
        } else {
            OutlinedTextField(
                state.voucherInput, ValueChangeHandler(onVoucherInputChange, 1) as (String) -> Unit,
                placeholder = { Text("Voucher code") },
                supportingText = { state.error?.let { Text(it) } },
                isError = state.error != null,
                keyboardActions = KeyboardActions(onDone = { onVoucherDone(state, onRedeem, state.voucherInput) }),
                singleLine = true,
                colors = prilezaTextFieldColors(),
            )
        }
    },
    confirmButton = {
        if (state.addedDays != null) {
            TextButton(RedeemVoucherActionSupplier(onDismiss, state, 1) as () -> Unit) { Text("Got it") }
        } else {
            // Disabled while a redeem is being verified.
            TextButton(RedeemVoucherActionSupplier(onRedeem, state, 0) as () -> Unit, enabled = !state.isVerifying) { Text("Redeem") }
        }
    },
    dismissButton = { if (state.addedDays == null) TextButton({ onDismiss(false) }) { Text("Cancel") } },
)

/** A code has up to sixteen capital letters and digits. */
fun onVoucherInput(onVoucherInputChange: (String) -> Unit, input: String): Any =
    onVoucherInputChange(input.uppercase().filter { it.isLetterOrDigit() }.take(16))

/**
 * Done redeems only a non-empty code, and not while verifying; otherwise it returns Unit.
 */
fun onVoucherDone(state: VoucherDialogUiState, onRedeem: (String) -> Unit, text: String): Any =
    if (text.isNotEmpty() && !state.isVerifying) onRedeem(text) else Unit

/**
 * While verifying the request is ignored; otherwise onDismiss learns whether days were added.
 */
fun onVoucherDismissRequest(onDismiss: (Boolean) -> Unit, state: VoucherDialogUiState): Any =
    if (!state.isVerifying) `RedeemVoucherDialogKt$RedeemVoucherDialog$2`.dismiss(onDismiss, state) else Unit

/**
 * Wraps timeAdded in RedeemVoucherResult as the navigation result.
 */
fun closeRedeemVoucher(navigator: Navigator, timeAdded: Boolean): Any = navigator.navigateBack(RedeemVoucherResult(timeAdded))

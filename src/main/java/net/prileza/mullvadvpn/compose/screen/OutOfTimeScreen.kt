/*
 * Builds the out-of-time screen and its navigation helpers. restartOutOfTime collects
 * OutOfTimeViewModel's state and registers handlers for the voucher and payment-verification
 * results. On any side effect from the view model, it leaves for the connect screen and pops to
 * the root. The page shows a disconnect button while the tunnel is not disconnected, and payment
 * buttons built from the payment state with verifyPayment as one callback. navigateFromOutOfTime
 * moves on only for a voucher result that added time.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.material3.*
import androidx.compose.runtime.*
import events.NavigationEvent
import navigation.Navigator
import net.prileza.mullvadvpn.compose.button.NegativeButton
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.dialog.*
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.TunnelState
import net.prileza.mullvadvpn.viewmodel.OutOfTimeViewModel
import results.ScreenState

@Composable
fun restartOutOfTime(
    navigator: Navigator,
    voucherResult: ScreenState<RedeemVoucherResult>,
    paymentResult: ScreenState<VerificationPendingResult>,
    changed: Int,
): Any {
    val viewModel = koinViewModel<OutOfTimeViewModel>()
    val state by viewModel.uiState.collectAsState()
    voucherResult.onNavResult(ScreenEventDispatcher(navigator, 5))
    paymentResult.onNavResult(ViewModelEventDispatcher(viewModel, 6))
    // The emitted value is ignored; every side effect leads to ConnectDestination.
    LaunchedEffect(viewModel) { viewModel.uiSideEffect.collect { navigator.navigate(ConnectDestination, popUpToRoot = true) } }
    return AccountScaffold(
        "Out of time",
        actions = { AccountAndSettingsActions(ScreenSelectorLambda(navigator, 24), ScreenSelectorLambda(navigator, 25)) },
    ) {
        Text("The account is out of time. Buy credit or redeem a voucher.")
        // Hidden only in the Disconnected state; every other tunnel state shows the button.
        if (state.tunnelState !is TunnelState.Disconnected) NegativeButton("Disconnect", viewModel::onDisconnectClick)
        PaymentButtons(
            state.paymentState, ScreenSelectorLambda(navigator, 27), viewModel::verifyPayment,
            ScreenSelectorLambda(navigator, 26),
        )
    }
}

fun handleOutOfTimeEvent(viewModel: OutOfTimeViewModel, event: NavigationEvent): Any = handleAccountEvent(viewModel, event)

/** The connect screen checks the new expiry again. */
fun navigateFromOutOfTime(navigator: Navigator, event: NavigationEvent): Any =
    if (event is RedeemVoucherResult && event.timeAdded) navigator.navigate(ConnectDestination, popUpToRoot = true) else Unit

fun openAccountFromOutOfTime(navigator: Navigator): Any = navigator.navigate(AccountDestination)

fun openSettingsFromOutOfTime(navigator: Navigator): Any = navigator.navigate(SettingsDestination)

fun openVoucherFromOutOfTime(navigator: Navigator): Any = navigator.navigate(RedeemVoucherDestination)

fun openVerificationFromOutOfTime(navigator: Navigator): Any = navigator.navigate(VerificationPendingDestination)

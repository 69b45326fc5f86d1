/*
 * Builds the welcome screen. restartWelcome obtains a WelcomeViewModel, collects its UI state and
 * routes the voucher and payment results. It then hands restartWelcomeContent callbacks that
 * either navigate or call the view model. The content shows the account number, the device name
 * and the payment buttons inside an account scaffold. The short functions at the end forward to
 * handleAccountEvent or navigateFromOutOfTime, or navigate straight to settings or account.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.material3.*
import androidx.compose.runtime.*
import events.NavigationEvent
import material.ContextHolder
import navigation.Navigator
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.dialog.*
import net.prileza.mullvadvpn.compose.state.WelcomeUiState
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.viewmodel.WelcomeViewModel
import results.ScreenState

@Composable
fun restartWelcome(
    navigator: Navigator,
    voucherResult: ScreenState<RedeemVoucherResult>,
    paymentResult: ScreenState<VerificationPendingResult>,
    changed: Int,
): Any {
    val viewModel = koinViewModel<WelcomeViewModel>()
    val state by viewModel.uiState.collectAsState()
    val contextHolder = remember { ContextHolder() }
    voucherResult.onNavResult(ScreenEventDispatcher(navigator, 8))
    paymentResult.onNavResult(ViewModelEventDispatcher(viewModel, 10))
    // Keyed on the view model, so collection starts once per view model. Every side effect,
    // whatever its value, navigates to ConnectDestination with popUpToRoot set.
    LaunchedEffect(viewModel) { viewModel.uiSideEffect.collect { navigator.navigate(ConnectDestination, popUpToRoot = true) } }
    // Arguments are positional. The selector lambdas fill the payment and voucher slots, and the
    // provider lambdas fill the settings and account slots. Dismissing does nothing, and the info
    // tap opens the device-name dialog.
    return restartWelcomeContent(
        state, contextHolder, ScreenSelectorLambda(navigator, 3), ScreenSelectorLambda(navigator, 2),
        ScreenProviderLambda(navigator, 28), ScreenProviderLambda(navigator, 29), rememberCopyAccountNumber(contextHolder), {},
        { navigator.navigate(InfoDialogDestination(DEVICE_NAME_INFO)) }, viewModel::verifyPayment, 0, 0, currentComposer, 0,
    )
}

fun restartWelcomeContent(
    state: WelcomeUiState, contextHolder: ContextHolder, onPaymentClick: () -> Any?, onVoucherClick: () -> Any?,
    onSettingsClick: () -> Any?, onAccountClick: () -> Any?, onCopyAccountNumber: (String) -> Unit, onDismissClick: () -> Unit,
    onInfoClick: () -> Unit, onCheckPaymentClick: () -> Unit, changed: Int, defaults: Int, composer: Composer, flags: Int,
): Any = composeIn(composer, flags) {
    AccountScaffold("Welcome", contextHolder.snackbarHostState, actions = { AccountAndSettingsActions(onAccountClick, onSettingsClick) }) {
        Text("Here is your account number. Save it!", style = MaterialTheme.typography.titleLarge)
        // A null account number shows as an empty row, and tapping that row copies nothing.
        AccountRow(state.accountNumber.orEmpty(), { state.accountNumber?.let(onCopyAccountNumber) }, 0)
        Text("Device name")
        AccountRow(state.deviceName.orEmpty(), onInfoClick, 0)
        Text("Add time to the account to start.")
        PaymentButtons(state.paymentState, onPaymentClick, onCheckPaymentClick, onVoucherClick)
    }
}

@Composable
fun recomposeWelcomeRow(text: String, onClick: () -> Unit, changed: Int): Any = AccountRow(text, onClick, changed)

fun handleWelcomeEvent(viewModel: WelcomeViewModel, event: NavigationEvent): Any = handleAccountEvent(viewModel, event)

fun navigateFromWelcome(navigator: Navigator, event: NavigationEvent): Any = navigateFromOutOfTime(navigator, event)

fun openSettingsFromWelcome(navigator: Navigator): Any = navigator.navigate(SettingsDestination)

fun openAccountFromWelcome(navigator: Navigator): Any = navigator.navigate(AccountDestination)

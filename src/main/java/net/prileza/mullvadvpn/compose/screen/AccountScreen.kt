/*
 * Shows the account screen and holds layout helpers that other screens reuse. restartAccount
 * collects the account view model's state and remembers a snackbar holder. It passes the state and
 * callbacks to restartAccountContent, which lists the device name, account number and expiry, then
 * the payment buttons, device management and logout inside AccountScaffold. Results returned to
 * this screen go to a dispatcher built around the view model. The connect screen also uses
 * AccountScaffold and AccountAndSettingsActions.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import events.NavigationEvent
import kotlinx.coroutines.launch
import material.ContextHolder
import navigation.Navigator
import net.prileza.mullvadvpn.compose.button.*
import net.prileza.mullvadvpn.compose.cell.NavigationComposeCell
import net.prileza.mullvadvpn.compose.component.*
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.dialog.VerificationPendingResult
import net.prileza.mullvadvpn.compose.state.PaymentState
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.theme.Dimens
import net.prileza.mullvadvpn.viewmodel.*
import org.joda.time.DateTime
import results.ScreenState

/**
 * Text for the info dialog that opens when the device name row is tapped.
 */
internal const val DEVICE_NAME_INFO = "Each device on the account has a name of its own."

@Composable
fun restartAccount(navigator: Navigator, results: ScreenState<NavigationEvent>, changed: Int): Any {
    val viewModel = koinViewModel<AccountViewModel>()
    val state by viewModel.uiState.collectAsState()
    // Remembered, so the copy callback and the scaffold share one snackbar state across
    // recompositions.
    val contextHolder = remember { ContextHolder() }
    results.onNavResult(ViewModelEventDispatcher(viewModel, 1))
    // The trailing arguments fill changed, defaults, composer and flags in restartAccountContent's
    // order, and the current composer is passed explicitly.
    return restartAccountContent(
        state, contextHolder, rememberCopyAccountNumber(contextHolder), ScreenSelectorLambda(navigator, 3),
        ScreenSelectorLambda(navigator, 2), ScreenSelectorLambda(navigator, 1), { navigator.navigate(InfoDialogDestination(it)) },
        {
            viewModel.onLogoutClick()
            navigator.navigate(LoginDestination, popUpToRoot = true)
        },
        ScreenSelectorLambda(navigator, 0), viewModel::verifyPayment, 0, 0, currentComposer, 0,
    )
}

/** Not composable: twelve arguments would need a second changed-flags argument. */
fun restartAccountContent(
    state: AccountUiState, contextHolder: ContextHolder, onCopyAccountNumber: (String) -> Unit, onPaymentClick: () -> Any?,
    onVoucherClick: () -> Any?, onManageDevicesClick: () -> Any?, onShowInfo: (String) -> Unit, onLogoutClick: () -> Unit,
    onBackClick: () -> Any?, onCheckPaymentClick: () -> Unit, changed: Int, defaults: Int, composer: Composer, flags: Int,
): Any = composeIn(composer, flags) {
    // The holder's snackbar state is passed, so the Copied message from the account number row has
    // a host.
    AccountScaffold("Account", contextHolder.snackbarHostState, { NavigateUpButton(onBackClick) }) {
        Text("Device name")
        // orEmpty leaves a blank row while the name is null; a tap opens the info dialog with
        // DEVICE_NAME_INFO.
        AccountRow(state.deviceName.orEmpty(), { onShowInfo(DEVICE_NAME_INFO) }, 0)
        Text("Account number")
        // The copy runs only when a number exists, so tapping a blank row copies nothing.
        AccountRow(state.accountNumber.orEmpty(), { state.accountNumber?.let(onCopyAccountNumber) }, 0)
        Text("Paid until")
        AccountRow(expiryText(state.accountExpiry), {}, 0)
        PaymentButtons(state.paymentState, onPaymentClick, onCheckPaymentClick, onVoucherClick)
        NavigationComposeCell("Manage devices", onManageDevicesClick)
        NegativeButton("Log out", onLogoutClick)
    }
}

@Composable
@JvmName("recomposeAccountRow")
fun AccountRow(text: String, onClick: () -> Unit, changed: Int): Any =
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick), style = MaterialTheme.typography.titleMedium)

/** A closed payment dialog checks for the payment. */
fun handleAccountEvent(viewModel: PaymentViewModel, event: NavigationEvent): Any =
    if (event is VerificationPendingResult) viewModel.verifyPayment() else Unit

fun navigateUpFromAccount(navigator: Navigator): Any = navigator.navigateUp()

fun openDeviceList(navigator: Navigator): Any = navigator.navigate(DeviceListDestination())

fun openRedeemVoucher(navigator: Navigator): Any = navigator.navigate(RedeemVoucherDestination)

fun openVerificationPending(navigator: Navigator): Any = navigator.navigate(VerificationPendingDestination)

/**
 * Casts the composable lambda to a function of a Composer and an Int and invokes it on the given
 * composer. The lowest bit of flags is always set, so 0 becomes 1 and 6 stays 6 or 1 = 7. Returns
 * Unit so the call can end an expression body.
 */
internal fun composeIn(composer: Composer, flags: Int, content: @Composable () -> Unit): Any {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, flags or 1)
    return Unit
}

@Composable
internal fun AccountScaffold(
    title: String,
    snackbarHostState: SnackbarHostState? = null,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) = Scaffolding(title, navigationIcon = navigationIcon, actions = actions) { modifier ->
    Box(modifier) {
        // fillMaxSize comes before verticalScroll, so the whole box is the viewport; the padding
        // after it pads the scrolled content itself.
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(Dimens.sideMargin),
            verticalArrangement = Arrangement.spacedBy(Dimens.smallPadding),
            content = content,
        )
        // Drawn after the column in the same Box, so the snackbar overlays the content at the
        // bottom centre; with no host, nothing is added.
        if (snackbarHostState != null) SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
internal fun AccountAndSettingsActions(onAccountClick: () -> Any?, onSettingsClick: () -> Any?) {
    IconButton(onAccountClick as () -> Unit) { Icon(Icons.Default.AccountCircle, "Account") }
    SettingsAction(onSettingsClick)
}

@Composable
internal fun SettingsAction(onClick: () -> Any?) = IconButton(onClick as () -> Unit) { Icon(Icons.Default.Settings, "Settings") }

@Composable
internal fun PaymentButtons(paymentState: PaymentState, onPaymentClick: () -> Any?, onCheckClick: () -> Unit, onVoucherClick: () -> Any?) {
    // Only Unpaid and Error have a message; any other state, Loading included, finds nothing in
    // the map and shows no line.
    val message = mapOf(PaymentState.Unpaid to "No payment yet.", PaymentState.Error to "The payment could not be checked.")
    message[paymentState]?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    SitePaymentButton(onPaymentClick)
    // The check button is in its loading state only while the payment is Loading.
    PrimaryButton("Check payment", onCheckClick, isLoading = paymentState == PaymentState.Loading)
    RedeemVoucherButton(onVoucherClick)
}

@Composable
internal fun rememberCopyAccountNumber(contextHolder: ContextHolder): (String) -> Unit {
    val clipboard = LocalClipboardManager.current
    val scope = rememberCoroutineScope()
    // The launch uses a scope tied to this composition, so a pending snackbar is cancelled when
    // the screen leaves composition.
    return {
        clipboard.setText(AnnotatedString(it))
        scope.launch { contextHolder.snackbarHostState.showSnackbar("Copied") }
    }
}

/**
 * A future expiry is formatted as year-month-day with 24-hour hours and minutes; null, or an
 * instant not after now at call time, reads Out of time.
 */
internal fun expiryText(expiry: DateTime?): String = if (expiry?.isAfterNow == true) expiry.toString("yyyy-MM-dd HH:mm") else "Out of time"

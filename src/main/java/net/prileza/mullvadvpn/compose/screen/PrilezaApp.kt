/*
 * Decides which destination is on screen and draws it. PrilezaApp shows the no-daemon screen while
 * PrilezaAppViewModel asks for it. Otherwise it takes the topmost back-stack entry that is not a
 * dialog, animates between such screens with transitions chosen per destination, and draws the
 * current destination over it when that is a dialog. Destination maps each destination to its
 * composable. resultOf gives screens that wait for an answer a remembered ScreenState of the
 * expected result type. The dialogs set has to list every destination meant to appear over another
 * screen.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.animation.*
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import events.NavigationEvent
import layout.ScreenParams
import navigation.Direction
import navigation.Navigator
import net.prileza.mullvadvpn.compose.communication.DnsDialogResult
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.dialog.*
import net.prileza.mullvadvpn.compose.screen.location.recomposeSelectLocationScreen
import net.prileza.mullvadvpn.compose.state.CustomListDeleted
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.Port
import net.prileza.mullvadvpn.lib.model.ScreenUnaryDispatcher
import net.prileza.mullvadvpn.lib.theme.AppTheme
import net.prileza.mullvadvpn.viewmodel.PrilezaAppViewModel
import results.ScreenState
import kotlin.reflect.KClass

/** Destinations shown over the screen below them. */
private val dialogs = setOf(
    CreateAccountConfirmationDestination::class, RemoveDeviceConfirmationDestination::class,
    RedeemVoucherDestination::class, VerificationPendingDestination::class, DnsDialogDestination::class,
    MtuDialogDestination::class, ShadowsocksCustomPortDestination::class, WireguardCustomPortDestination::class,
    DaitaDirectOnlyConfirmationDestination::class, SaveApiAccessMethodDestination::class,
    DeleteApiAccessMethodConfirmationDestination::class, DiscardChangesDestination::class,
    ResetServerIpOverridesConfirmationDestination::class, ReportProblemNoEmailDestination::class,
    ChangelogDestination::class, CreateCustomListDestination::class, EditCustomListNameDestination::class,
    DeleteCustomListConfirmationDestination::class, InfoDialogDestination::class,
)

/** A destination's transitions, as opcodes: when it opens, when it is covered, when it shows again, when it closes. */
private fun transitions(destination: Direction) = when (destination) {
    // The account screen has its own four transitions. The connect, out-of-time and welcome
    // screens share another four, and every other destination uses the else list.
    AccountDestination -> listOf(18, 21, 20, 19)
    ConnectDestination, OutOfTimeDestination, WelcomeDestination -> listOf(28, 29, 27, 26)
    else -> listOf(23, 22, 25, 24)
}.map(::ScreenUnaryDispatcher)

/** The app: the destination on top of the navigator's back stack, a dialog over the screen below it. */
@Composable
fun PrilezaApp(navigator: Navigator) {
    // While this is true, the no-daemon screen replaces everything and the back stack is not
    // drawn.
    val showNoDaemonScreen by koinViewModel<PrilezaAppViewModel>().showNoDaemonScreen.collectAsState()
    // AppTheme wraps both the no-daemon screen and the normal screens.
    AppTheme {
        if (showNoDaemonScreen) {
            NoDaemon(navigator)
        } else {
            // For a back stack of Connect, Settings, VpnSettings and a DnsDialogDestination, this
            // is VpnSettings. last throws if every entry is a dialog.
            val screen = navigator.backStack.last { it::class !in dialogs }
            // Only changes of the non-dialog screen animate, so opening or closing a dialog leaves
            // the screen below still. A move counts as backward when the old screen is gone from
            // the stack. Popping Account off Connect, Account gives Connect the third entry of its
            // list and Account the fourth. Pushing Account gives Account the first entry and
            // Connect the second.
            AnimatedContent(screen, transitionSpec = {
                val back = initialState !in navigator.backStack
                (transitions(targetState)[if (back) 2 else 0](this) as EnterTransition) togetherWith
                    (transitions(initialState)[if (back) 3 else 1](this) as ExitTransition)
            }) { Destination(navigator, it) }
            // A dialog on top is drawn after the animated screen so that it sits above it. key
            // gives each dialog destination its own remembered state, so one dialog replacing
            // another starts fresh.
            if (navigator.current != screen) key(navigator.current) { Destination(navigator, navigator.current) }
        }
    }
}

/**
 * Keyed on the destination, so a screen keeps one ScreenState across recompositions and gets a new
 * one only for a different destination.
 */
@Composable
private fun <R : Any> resultOf(navigator: Navigator, destination: Direction, type: KClass<R>) =
    remember(destination) { ScreenState(navigator, destination, type) }

@Composable
private fun Destination(navigator: Navigator, destination: Direction) {
    // Destinations without arguments are matched by equality, and those carrying arguments are
    // matched by type.
    when (destination) {
        SplashDestination -> Splash(navigator)
        PrivacyDisclaimerDestination -> PrivacyDisclaimer(navigator)
        NoDaemonDestination -> NoDaemon(navigator)
        LoginDestination -> Login(navigator)
        CreateAccountConfirmationDestination -> recomposeCreateAccountConfirmation(navigator, 0)
        // The welcome and out-of-time screens both listen for a voucher result and a payment
        // verification result.
        WelcomeDestination -> restartWelcome(
            navigator,
            resultOf(navigator, destination, RedeemVoucherResult::class),
            resultOf(navigator, destination, VerificationPendingResult::class),
            0,
        )
        OutOfTimeDestination -> restartOutOfTime(
            navigator,
            resultOf(navigator, destination, RedeemVoucherResult::class),
            resultOf(navigator, destination, VerificationPendingResult::class),
            0,
        )
        ConnectDestination -> restartConnect(navigator, resultOf(navigator, destination, Boolean::class), 0)
        // The account screen accepts any NavigationEvent as its result.
        AccountDestination -> restartAccount(navigator, resultOf(navigator, destination, NavigationEvent::class), 0)
        is DeviceListDestination -> restartDeviceList(navigator, resultOf(navigator, destination, RemoveDeviceResult::class), 0)
        is RemoveDeviceConfirmationDestination -> RemoveDeviceConfirmationDialog(navigator)
        DeviceRevokedDestination -> DeviceRevoked(navigator)
        RedeemVoucherDestination -> recomposeRedeemVoucher(navigator, 0)
        VerificationPendingDestination -> VerificationPendingDialog(navigator)
        SettingsDestination -> SettingsScreen(navigator)
        // The VPN settings screen takes three result states: a DNS dialog result, a Port and a
        // Boolean.
        VpnSettingsDestination -> recomposeVpnSettings(
            m3.c_2(navigator),
            resultOf(navigator, destination, DnsDialogResult::class),
            resultOf(navigator, destination, Port::class),
            resultOf(navigator, destination, Boolean::class),
            0,
        )
        // restartDaita sets direct-only when this Boolean result arrives as true.
        DaitaDestination -> restartDaita(navigator, resultOf(navigator, destination, Boolean::class), 0)
        DaitaDirectOnlyConfirmationDestination -> recomposeDaitaDirectOnlyConfirmation(navigator, 0)
        MultihopDestination -> MultihopScreen(navigator)
        AutoConnectAndLockdownModeDestination -> AutoConnectAndLockdownModeScreen(navigator)
        SplitTunnelingDestination -> SplitTunnelingScreen(navigator)
        ShadowsocksSettingsDestination -> restartShadowsocksSettings(navigator, resultOf(navigator, destination, Port::class), 0)
        Udp2TcpSettingsDestination -> Udp2TcpSettingsScreen(navigator)
        is DnsDialogDestination -> recomposeDnsDialog(navigator, 0)
        is MtuDialogDestination -> recomposeMtuDialog(navigator, 0)
        is ShadowsocksCustomPortDestination ->
            restartShadowsocksCustomPortDialog(CustomPortNavArgs(destination.customPort, destination.allowedPortRanges), navigator, 0)
        is WireguardCustomPortDestination ->
            restartWireguardCustomPortDialog(CustomPortNavArgs(destination.customPort, destination.allowedPortRanges), navigator, 0)
        ApiAccessListDestination -> ApiAccessList(navigator)
        is ApiAccessMethodDetailsDestination -> recomposeApiAccessMethodDetailsScreen(ScreenParams(navigator), 0)
        is EditApiAccessMethodDestination -> recomposeEditApiAccessMethodScreen(ScreenParams(navigator), 0)
        is SaveApiAccessMethodDestination -> recomposeSaveApiAccessMethod(navigator, 0)
        is DeleteApiAccessMethodConfirmationDestination -> recomposeDeleteApiAccessMethodConfirmation(navigator, 0)
        DiscardChangesDestination -> recomposeDiscardChanges(navigator, 0)
        // Server IP overrides waits for a String result, the type the import-by-text screen hands
        // back with navigateBack, and for a Boolean result.
        ServerIpOverridesDestination -> restartServerIpOverrides(
            navigator,
            resultOf(navigator, destination, String::class),
            resultOf(navigator, destination, Boolean::class),
            0,
        )
        ImportOverridesByTextDestination -> recomposeImportOverridesByText(navigator, 0)
        ResetServerIpOverridesConfirmationDestination -> recomposeResetServerIpOverridesConfirmation(navigator, 0)
        ReportProblemDestination -> recomposeReportProblemScreen(ScreenParams(navigator), 0)
        ReportProblemNoEmailDestination -> recomposeReportProblemNoEmail(navigator, 0)
        ViewLogsDestination -> ViewLogs(navigator)
        AppInfoDestination -> AppInfo(navigator)
        ChangelogDestination -> Changelog(navigator)
        // Custom lists listen for a CustomListDeleted result.
        CustomListsDestination -> restartCustomLists(navigator, resultOf(navigator, destination, CustomListDeleted::class), 0)
        is CreateCustomListDestination -> CreateCustomListDialogEntry(navigator)
        is EditCustomListDestination -> EditCustomList(navigator)
        is EditCustomListNameDestination -> recomposeEditCustomListName(navigator, 0)
        is DeleteCustomListConfirmationDestination -> recomposeDeleteCustomListConfirmation(navigator, 0)
        is CustomListLocationsDestination -> CustomListLocations(navigator)
        SelectLocationDestination -> recomposeSelectLocationScreen(ScreenParams(navigator), 0)
        FilterDestination -> Filter(navigator)
        is InfoDialogDestination -> AlertDialog(
            onDismissRequest = { navigator.navigateUp() },
            confirmButton = { TextButton(onClick = { navigator.navigateUp() }) { Text("Got it!") } },
            text = { Text(destination.message) },
        )
    }
}

/*
 * Main connection screen. restartConnect collects the connect view model's state and the account
 * expiry notification, then lays out a banner and ConnectContent inside AccountScaffold, with
 * account and settings actions. ConnectContent maps the tunnel state to a headline and a matching
 * set of buttons. Each side effect from the view model is a destination that is navigated to with
 * popUpToRoot.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import navigation.Navigator
import net.prileza.mullvadvpn.compose.button.*
import net.prileza.mullvadvpn.compose.component.connectioninfo.FeatureIndicatorsPanel
import net.prileza.mullvadvpn.compose.component.notificationbanner.NotificationBanner
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.state.ConnectUiState
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.TunnelState
import net.prileza.mullvadvpn.lib.theme.Dimens
import net.prileza.mullvadvpn.service.notifications.accountexpiry.AccountExpiryNotificationProvider
import net.prileza.mullvadvpn.viewmodel.ConnectViewModel
import results.ScreenState

/** A chosen location comes back as true and connects. */
@Composable
fun restartConnect(navigator: Navigator, locationResult: ScreenState<Boolean>, changed: Int): Any {
    val viewModel = koinViewModel<ConnectViewModel>()
    val state by viewModel.uiState.collectAsState()
    // Registered on each composition before the UI is built; a false result does nothing.
    locationResult.onNavResult { if (it) viewModel.onConnectClick() }
    // Keyed on the view model, so collection restarts only if a different view model arrives.
    LaunchedEffect(viewModel) { viewModel.uiSideEffect.collect { navigator.navigate(it, popUpToRoot = true) } }
    // Starts as null until the provider emits, and listOfNotNull then gives the banner an empty
    // list.
    val expiry by koinViewModel<AccountExpiryNotificationProvider>().notifications.collectAsState(null)
    return AccountScaffold(
        "Prileza VPN",
        actions = { AccountAndSettingsActions(ScreenSelectorLambda(navigator, 11), ScreenSelectorLambda(navigator, 10)) },
    ) {
        NotificationBanner(listOfNotNull(expiry))
        // Disconnect and cancel both call onDisconnectClick, so cancelling a connection attempt is
        // a disconnect.
        ConnectContent(
            state, Modifier, viewModel::onConnectClick, viewModel::onDisconnectClick, viewModel::onDisconnectClick,
            viewModel::onReconnectClick, ScreenSelectorLambda(navigator, 12), 0, 0,
        )
    }
}

@Composable
fun ConnectContent(
    state: ConnectUiState, modifier: Modifier, onConnectClick: () -> Unit, onDisconnectClick: () -> Unit, onCancelClick: () -> Unit,
    onReconnectClick: () -> Unit, onSwitchLocationClick: () -> Any?, changed: Int, defaults: Int,
): Any = Column(modifier, verticalArrangement = Arrangement.spacedBy(Dimens.smallPadding)) {
    val tunnel = state.tunnelState
    Text(
        when (tunnel) {
            is TunnelState.Disconnected -> "Unsecured connection"
            is TunnelState.Connecting -> "Creating secure connection"
            is TunnelState.Connected -> "Secure connection"
            // Disconnecting is matched as a single value rather than a type, unlike the other
            // states.
            TunnelState.Disconnecting -> "Disconnecting"
            is TunnelState.Error -> "Blocked connection: ${tunnel.cause}"
        },
        style = MaterialTheme.typography.headlineSmall,
    )
    SwitchLocationButton("Switch location", onSwitchLocationClick)
    // Disconnected and Disconnecting show Connect and Connecting shows Cancel. The else branch
    // covers Connected and Error, the remaining states, and shows feature indicators, Reconnect
    // and Disconnect.
    when (tunnel) {
        is TunnelState.Disconnected, TunnelState.Disconnecting -> VariantButton("Connect", onConnectClick)
        is TunnelState.Connecting -> NegativeButton("Cancel", onCancelClick)
        else -> {
            // Remembered only inside this branch, so the expanded flag is forgotten when the
            // tunnel leaves Connected or Error, and the panel starts collapsed next time.
            var expanded by remember { mutableStateOf(false) }
            FeatureIndicatorsPanel(state.featureIndicators, expanded) { expanded = !expanded }
            PrimaryButton("Reconnect", onReconnectClick)
            NegativeButton("Disconnect", onDisconnectClick)
        }
    }
}

fun openSettingsFromConnect(navigator: Navigator): Any = navigator.navigate(SettingsDestination)

fun openAccountFromConnect(navigator: Navigator): Any = navigator.navigate(AccountDestination)

fun openLocationSelection(navigator: Navigator): Any = navigator.navigate(SelectLocationDestination)

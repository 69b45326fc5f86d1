/*
 * Builds the top-level settings list and the SettingsPage scaffold that the other settings screens
 * here reuse. SettingsScreen reads SettingsViewModel's state and passes recomposeSettingsScreen
 * one ScreenProviderLambda per navigation callback, each built over the navigator with its own
 * number. The list shows a status line, then the account-bound cells (only when logged in), then
 * the cells that are always present, then a version footer. The Navigator extensions at the end
 * each navigate to one destination or up.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import navigation.Navigator
import net.prileza.mullvadvpn.compose.cell.NavigationComposeCell
import net.prileza.mullvadvpn.compose.component.*
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.state.SettingsUiState
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.theme.Dimens
import net.prileza.mullvadvpn.viewmodel.SettingsViewModel

/**
 * Gives every page a back button, a snackbar host and a vertically scrolling column around the
 * content. The host is a freshly remembered one unless the caller passes its own.
 */
@Composable
internal fun SettingsPage(
    title: String, onBackClick: () -> Any?, snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    content: @Composable ColumnScope.() -> Unit,
) = ScaffoldingWithBottomBar(title, navigationIcon = { NavigateUpButton(onBackClick) }, snackbarHostState = snackbarHostState) { modifier, _ ->
    Column(modifier.verticalScroll(rememberScrollState()), content = content)
}

@Composable
fun recomposeSettingsScreen(
    state: SettingsUiState,
    onVpnSettingCellClick: () -> Any?,
    onSplitTunnelingCellClick: () -> Any?,
    onAppInfoClick: () -> Any?,
    onReportProblemCellClick: () -> Any?,
    onApiAccessClick: () -> Any?,
    onDaitaClick: () -> Any?,
    onMultihopClick: () -> Any?,
    onBackClick: () -> Any?,
    changed: Int,
): Any = SettingsPage("Settings", onBackClick) {
    restartSettingsContent(state, 0)
    // When logged out, only API access, Report problem and App info stay reachable, between the
    // status line and the footer.
    if (state.isLoggedIn) {
        NavigationComposeCell("DAITA", onDaitaClick)
        NavigationComposeCell("Multihop", onMultihopClick)
        NavigationComposeCell("VPN settings", onVpnSettingCellClick)
        NavigationComposeCell("Split tunneling", onSplitTunnelingCellClick)
    }
    NavigationComposeCell("API access", onApiAccessClick)
    NavigationComposeCell("Report problem", onReportProblemCellClick)
    NavigationComposeCell("App info", onAppInfoClick)
    restartSettingsFooter(state, 0)
}

@Composable
internal fun SettingsText(text: String) = Text(text, Modifier.padding(Dimens.sideMargin), MaterialTheme.colorScheme.onBackground)

/**
 * Logged in with both features off, the line reads "DAITA: false, multihop: false".
 */
@Composable
fun restartSettingsContent(state: SettingsUiState, changed: Int): Any =
    SettingsText(if (state.isLoggedIn) "DAITA: ${state.isDaitaEnabled}, multihop: ${state.isMultihopEnabled}" else "Log in to change settings.")

@Composable
fun restartSettingsFooter(state: SettingsUiState, changed: Int): Any = SettingsText("App version ${state.appVersion}")

/**
 * The arguments are positional, so their order must follow recomposeSettingsScreen's parameters;
 * the trailing 0 fills changed.
 */
@Composable
fun SettingsScreen(navigator: Navigator) = recomposeSettingsScreen(
    koinViewModel<SettingsViewModel>().uiState.collectAsState().value, ScreenProviderLambda(navigator, 4), ScreenProviderLambda(navigator, 5),
    ScreenProviderLambda(navigator, 6), ScreenProviderLambda(navigator, 8), ScreenProviderLambda(navigator, 7), ScreenProviderLambda(navigator, 9),
    ScreenProviderLambda(navigator, 10), ScreenProviderLambda(navigator, 11), 0,
)

fun Navigator.openVpnSettings(): Any = navigate(VpnSettingsDestination)

fun Navigator.openSplitTunneling(): Any = navigate(SplitTunnelingDestination)

fun Navigator.openAppInfo(): Any = navigate(AppInfoDestination)

fun Navigator.openApiAccess(): Any = navigate(ApiAccessListDestination)

fun Navigator.openReportProblem(): Any = navigate(ReportProblemDestination)

fun Navigator.openDaita(): Any = navigate(DaitaDestination)

fun Navigator.openMultihop(): Any = navigate(MultihopDestination)

fun Navigator.navigateUpFromSettings(): Any = navigateUp()

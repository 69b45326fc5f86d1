package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import navigation.Navigator
import net.prileza.mullvadvpn.compose.cell.NavigationComposeCell
import net.prileza.mullvadvpn.compose.component.NavigateUpButton
import net.prileza.mullvadvpn.compose.component.ScaffoldingWithBottomBar
import net.prileza.mullvadvpn.compose.destinations.ApiAccessListDestination
import net.prileza.mullvadvpn.compose.destinations.AppInfoDestination
import net.prileza.mullvadvpn.compose.destinations.DaitaDestination
import net.prileza.mullvadvpn.compose.destinations.MultihopDestination
import net.prileza.mullvadvpn.compose.destinations.ReportProblemDestination
import net.prileza.mullvadvpn.compose.destinations.SplitTunnelingDestination
import net.prileza.mullvadvpn.compose.destinations.VpnSettingsDestination
import net.prileza.mullvadvpn.compose.state.SettingsUiState
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.theme.Dimens
import net.prileza.mullvadvpn.viewmodel.SettingsViewModel

@Composable
internal fun SettingsPage(
    title: String, onBackClick: () -> Unit, snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    content: @Composable ColumnScope.() -> Unit,
) = ScaffoldingWithBottomBar(title, navigationIcon = { NavigateUpButton(onBackClick) }, snackbarHostState = snackbarHostState) { modifier, _ ->
    Column(modifier.verticalScroll(rememberScrollState()), content = content)
}

@Composable
fun recomposeSettingsScreen(
    state: SettingsUiState,
    onVpnSettingCellClick: () -> Unit,
    onSplitTunnelingCellClick: () -> Unit,
    onAppInfoClick: () -> Unit,
    onReportProblemCellClick: () -> Unit,
    onApiAccessClick: () -> Unit,
    onDaitaClick: () -> Unit,
    onMultihopClick: () -> Unit,
    onBackClick: () -> Unit,
    changed: Int,
): Any = SettingsPage("Settings", onBackClick) {
    restartSettingsContent(state, 0)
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

@Composable
fun restartSettingsContent(state: SettingsUiState, changed: Int): Any =
    SettingsText(if (state.isLoggedIn) "DAITA: ${state.isDaitaEnabled}, multihop: ${state.isMultihopEnabled}" else "Log in to change settings.")

@Composable
fun restartSettingsFooter(state: SettingsUiState, changed: Int): Any = SettingsText("App version ${state.appVersion}")

@Composable
fun SettingsScreen(navigator: Navigator) = recomposeSettingsScreen(
    koinViewModel<SettingsViewModel>().uiState.collectAsState().value, { openVpnSettings(navigator) }, { openSplitTunneling(navigator) },
    { openAppInfo(navigator) }, { openReportProblem(navigator) }, { openApiAccess(navigator) }, { openDaita(navigator) },
    { openMultihop(navigator) }, { navigateUpFromSettings(navigator) }, 0,
)

fun openVpnSettings(navigator: Navigator): Any = navigator.navigate(VpnSettingsDestination)

fun openSplitTunneling(navigator: Navigator): Any = navigator.navigate(SplitTunnelingDestination)

fun openAppInfo(navigator: Navigator): Any = navigator.navigate(AppInfoDestination)

fun openApiAccess(navigator: Navigator): Any = navigator.navigate(ApiAccessListDestination)

fun openReportProblem(navigator: Navigator): Any = navigator.navigate(ReportProblemDestination)

fun openDaita(navigator: Navigator): Any = navigator.navigate(DaitaDestination)

fun openMultihop(navigator: Navigator): Any = navigator.navigate(MultihopDestination)

fun navigateUpFromSettings(navigator: Navigator): Any = navigator.navigateUp()

/*
 * Shows the app version with entries for the changelog and the download page. AppInfo collects the
 * view model's state and supplies navigation callbacks. The download page opens through the
 * platform URI handler inside runCatching, so a failure to open it is swallowed and the tap does
 * nothing.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.platform.LocalUriHandler
import navigation.Navigator
import net.prileza.mullvadvpn.compose.cell.NavigationComposeCell
import net.prileza.mullvadvpn.compose.component.*
import net.prileza.mullvadvpn.compose.destinations.ChangelogDestination
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.viewmodel.*

@Composable
fun AppInfo(navigator: Navigator) {
    // Read during composition, because a composition local cannot be read inside the later click
    // callback.
    val uriHandler = LocalUriHandler.current
    recomposeAppInfo(
        koinViewModel<AppInfoViewModel>().uiState.collectAsState().value,
        ScreenSelectorLambda(navigator, 7),
        ScreenSelectorLambda(navigator, 8),
        { runCatching { uriHandler.openUri("https://prileza.net/download") } },
        0,
    )
}

@Composable
fun recomposeAppInfo(state: AppInfoUiState, onBackClick: () -> Any?, onOpenChangelog: () -> Any?, onOpenDownloadPage: () -> Unit, changed: Int): Any =
    Scaffolding("App info", navigationIcon = { NavigateUpButton(onBackClick) }) {
        Column(it) {
            ListItem({ Text("Version") }, supportingContent = { Text(state.version) })
            NavigationComposeCell("What's new", onOpenChangelog)
            NavigationComposeCell("Download page", onOpenDownloadPage, true)
        }
    }

fun navigateUpFromAppInfo(navigator: Navigator): Any = navigator.navigateUp()

fun openChangelog(navigator: Navigator): Any = navigator.navigate(ChangelogDestination)

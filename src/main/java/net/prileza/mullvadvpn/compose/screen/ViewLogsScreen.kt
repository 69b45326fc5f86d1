/*
 * Shows the app's log lines from ViewLogsViewModel in a lazy list, with a menu whose Copy item
 * puts all the lines on the clipboard. The menu's open state lives in a remembered TopBarState.
 * Each toggle or copy replaces that state with the value a helper returns.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import navigation.Navigator
import net.prileza.mullvadvpn.compose.component.*
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.viewmodel.*
import ui.TopBarState

@Composable
fun ViewLogs(navigator: Navigator) {
    val state by koinViewModel<ViewLogsViewModel>().uiState.collectAsState()
    var topBar by remember { mutableStateOf(TopBarState()) }
    val clipboard = LocalClipboardManager.current
    val toggleMenu = { topBar = `ViewLogsScreenKt$TopBar$1`.applyTopBarState(topBar) }
    Scaffolding(
        "View logs",
        navigationIcon = { NavigateUpButton(ScreenProviderLambda(navigator, 16)) },
        actions = {
            Box {
                IconButton(toggleMenu) { Icon(Icons.Default.MoreVert, "More") }
                // The same toggle serves as the dismiss handler, so tapping outside the open menu
                // flips it closed.
                DropdownMenu(topBar.menuExpanded, toggleMenu) {
                    DropdownMenuItem({ Text("Copy") }, {
                        topBar = `ViewLogsScreenKt$TopBar$2`.applyCopyState(topBar)
                        // Lines are joined with newlines and no trailing one, so ["a", "b"]
                        // becomes "a\nb". State is read at tap time, so the copy holds the latest
                        // lines.
                        clipboard.setText(AnnotatedString(state.allLines.joinToString("\n")))
                    })
                }
            }
        },
    ) { LazyColumn(it, content = ViewModelEventDispatcher(state, 0) as LazyListScope.() -> Unit) }
}

fun LazyListScope.logLines(state: ViewLogsUiState) = items(state.allLines) { Text(it) }

fun navigateUpFromViewLogs(navigator: Navigator): Any = navigator.navigateUp()

/*
 * Settings page for auto-connect and lockdown mode. It shows explanatory text cycled by a Next
 * button, then one switch per setting. The switches read the AutoConnectState flows and send
 * SetAutoConnect or SetLockdownMode actions through handleAutoConnectAction.
 */
package net.prileza.mullvadvpn.compose.screen

import B.N_2
import androidx.compose.material3.*
import androidx.compose.runtime.*
import autoconnect.AutoConnectAction
import autoconnect.AutoConnectAction.SetAutoConnect
import autoconnect.AutoConnectAction.SetLockdownMode
import autoconnect.AutoConnectState
import e1.c_2
import e1.i
import navigation.Navigator
import net.prileza.mullvadvpn.compose.cell.SwitchComposeCell
import net.prileza.mullvadvpn.di.koinViewModel

@Composable
fun AutoConnectCarousel(header: i, pagerState: N_2, first: c_2, second: c_2, third: c_2, changed: Int): Any {
    // The index is taken modulo 3, so any value picks one of the three pages; index 4, for
    // example, shows the second.
    val page = listOf(first, second, third)[pagerState.currentPage.intValue % 3]
    return SettingsText("${header.text}\n\n${page.title}\n${page.text}")
}

@Composable
fun recomposeAutoConnectAndLockdownMode(header: i, pagerState: N_2, autoConnectPage: c_2, lockdownPage: c_2, changed: Int): Any {
    AutoConnectCarousel(header, pagerState, autoConnectPage, lockdownPage, c_2("Both", "Nothing leaves outside the VPN."), 0)
    // Next wraps at pageCount; with 3 pages, 0 goes to 1, 1 to 2, and 2 back to 0.
    return TextButton({ pagerState.currentPage.intValue = (pagerState.currentPage.intValue + 1) % pagerState.pageCount }) { Text("Next") }
}

@Composable
fun AutoConnectAndLockdownModeScreen(navigator: Navigator) {
    val state = koinViewModel<AutoConnectState>()
    SettingsPage("Auto-connect & Lockdown mode", ScreenSelectorLambda(navigator, 9)) {
        recomposeAutoConnectAndLockdownMode(
            i("Stay protected"), remember { N_2(3) },
            c_2("Auto-connect", "Connects when the app starts."), c_2("Lockdown mode", "Blocks all traffic outside the VPN."), 0,
        )
        SwitchComposeCell("Auto-connect", state.autoConnect.collectAsState().value, { handleAutoConnectAction(state, SetAutoConnect(it)) })
        SwitchComposeCell("Lockdown mode", state.lockdownMode.collectAsState().value, { handleAutoConnectAction(state, SetLockdownMode(it)) })
    }
}

fun handleAutoConnectAction(state: AutoConnectState, action: AutoConnectAction): Any = state.apply(action)

fun Navigator.navigateUpFromAutoConnect(): Any = navigateUp()

/*
 * Lists apps for split tunneling from SplitTunnelingViewModel's state, behind an enable switch.
 * Excluded apps appear checked, and tapping one includes it. Included apps appear unchecked, and
 * tapping one excludes it. Both lists are hidden while the feature is disabled.
 */
package net.prileza.mullvadvpn.compose.screen

import android.content.pm.PackageManager
import androidx.compose.runtime.*
import navigation.Navigator
import net.prileza.mullvadvpn.compose.cell.*
import net.prileza.mullvadvpn.compose.state.AppData
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.viewmodel.SplitTunnelingViewModel

@Composable
fun SplitTunnelingScreen(navigator: Navigator) {
    val viewModel = koinViewModel<SplitTunnelingViewModel>()
    val state by viewModel.uiState.collectAsState()
    SettingsPage("Split tunneling", ScreenProviderLambda(navigator, 13)) {
        SwitchComposeCell("Enable", state.enabled, viewModel::onEnabledChange)
        if (state.enabled) {
            state.excludedApps.forEach { CheckboxCell(it.name, true, { _ -> viewModel.onIncludeApp(it.packageName) }) }
            state.includedApps.forEach { CheckboxCell(it.name, false, { _ -> viewModel.onExcludeApp(it.packageName) }) }
        }
    }
}

/**
 * Returns the app's display label, or null when no package of that name is installed; flags 0
 * request no extra data.
 */
fun lookupPackage(packageManager: PackageManager, packageName: String): AppData? = try {
    AppData(packageName, packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString())
} catch (e: PackageManager.NameNotFoundException) {
    null
}

fun Navigator.navigateUpFromSplitTunneling(): Any = navigateUp()

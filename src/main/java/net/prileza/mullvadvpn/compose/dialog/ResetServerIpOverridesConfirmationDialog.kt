/*
 * Asks whether to clear all server IP overrides: confirming navigates back carrying true to the
 * previous screen, while dismissResetServerIpOverrides only navigates up and returns no result.
 */
package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import navigation.Navigator

@Composable
fun recomposeResetServerIpOverridesConfirmation(navigator: Navigator, changed: Int): Any = NegativeConfirmationDialog(
    AnnotatedString("Clear all overrides?"),
    { navigator.navigateBack(true) },
    DialogContentSupplier(navigator, 8),
    details = "The servers get back their default IP addresses.",
    confirmationText = "Clear",
)

fun dismissResetServerIpOverrides(navigator: Navigator): Any = navigator.navigateUp()

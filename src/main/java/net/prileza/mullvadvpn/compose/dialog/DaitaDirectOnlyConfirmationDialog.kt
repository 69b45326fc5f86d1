/*
 * Asks before enabling direct-only DAITA. Confirming navigates back with true, and Cancel or a
 * dismiss request navigates back with false, so every path gives the caller an answer.
 */
package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import navigation.Navigator

@Composable
fun recomposeDaitaDirectOnlyConfirmation(navigator: Navigator, changed: Int): Any = AlertDialog(
    { navigator.navigateBack(false) },
    { TextButton({ navigator.navigateBack(true) }) { Text("Enable direct only") } },
    dismissButton = { TextButton({ navigator.navigateBack(false) }) { Text("Cancel") } },
    text = { Text("Only DAITA relays will be used, which limits the locations.") },
)

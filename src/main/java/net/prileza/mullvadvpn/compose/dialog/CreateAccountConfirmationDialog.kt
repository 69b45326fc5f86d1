/*
 * Asks before creating an account. Create account navigates back with true, while Cancel and a
 * dismiss request, such as a tap outside, only navigate up without a result.
 */
package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import navigation.Navigator

@Composable
fun recomposeCreateAccountConfirmation(navigator: Navigator, changed: Int): Any = AlertDialog(
    onDismissRequest = { navigator.navigateUp() },
    text = { Text("Create a new account? It has no time on it yet.") },
    confirmButton = { TextButton({ navigator.navigateBack(true) }) { Text("Create account") } },
    dismissButton = { TextButton({ navigator.navigateUp() }) { Text("Cancel") } },
)

/*
 * Shows the changes for APP_VERSION in an alert dialog; its dismiss request and its Got it! button
 * both get a DialogContentSupplier built with code 11.
 */
package net.prileza.mullvadvpn.compose.dialog

import U1.q_2
import androidx.compose.material3.*
import androidx.compose.runtime.*
import navigation.Navigator
import net.prileza.mullvadvpn.viewmodel.APP_VERSION

@Composable
fun Changelog(navigator: Navigator) {
    // remember keeps one q_2 across recompositions; its lambda navigates up.
    val dialog = remember { q_2 { navigator.navigateUp() } }
    AlertDialog(
        DialogContentSupplier(dialog, 11) as () -> Unit,
        { TextButton(DialogContentSupplier(dialog, 11) as () -> Unit) { Text("Got it!") } },
        title = { Text("Version $APP_VERSION") },
        text = { Text("• Server IP overrides can be imported from a file or as text.") },
    )
}

fun dismissChangelog(dialog: q_2): Any = dialog.dismiss()

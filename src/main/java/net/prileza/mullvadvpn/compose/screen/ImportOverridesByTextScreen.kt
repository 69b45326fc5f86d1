/*
 * Shows a full-size text field for pasting overrides. When Import is pressed, it hands the text
 * back to the previous screen with navigateBack.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.*
import androidx.compose.runtime.*
import navigation.Navigator
import net.prileza.mullvadvpn.compose.component.*

@Composable
fun recomposeImportOverridesByText(navigator: Navigator, changed: Int): Any {
    // Starts empty, and Import stays disabled until the text has a non-blank character.
    val text = remember { mutableStateOf("") }
    return Scaffolding(
        "Import via text",
        navigationIcon = { NavigateCloseButton { navigator.navigateUp() } },
        actions = { TextButton({ navigator.navigateBack(text.value) }, enabled = text.value.isNotBlank()) { Text("Import") } },
    ) { modifier ->
        OutlinedTextField(text.value, OverridesImportCallbackLambda(text, 0) as (String) -> Unit, modifier.fillMaxSize())
    }
}

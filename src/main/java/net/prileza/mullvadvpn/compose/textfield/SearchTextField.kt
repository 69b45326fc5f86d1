/*
 * Provides a full-width, single-line search field with a search icon and the app's field colours,
 * along with a preview in which the field can be edited.
 */
package net.prileza.mullvadvpn.compose.textfield

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import net.prileza.mullvadvpn.compose.util.PreviewSurface

@Composable
fun SearchTextField(value: String, onValueChange: (String) -> Unit) = TextField(
    value,
    onValueChange,
    Modifier.fillMaxWidth(),
    singleLine = true,
    placeholder = { Text("Search") },
    leadingIcon = { Icon(Icons.Default.Search, null) },
    colors = prilezaTextFieldColors(),
)

@Composable
fun recomposeSearchTextField(changed: Int): Any = PreviewSurface {
    // remember keeps the typed text across recompositions, starting from "Swe".
    var text by remember { mutableStateOf("Swe") }
    SearchTextField(text) { text = it }
}

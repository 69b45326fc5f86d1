/*
 * Defines the app's text field colours on top of the Material defaults, and a preview field that
 * uses them.
 */
package net.prileza.mullvadvpn.compose.textfield

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import net.prileza.mullvadvpn.compose.util.PreviewSurface

/**
 * The container colour is the same whether the field is focused or not, so focus shows only
 * through the tertiary indicator. Unset roles keep their TextFieldDefaults values.
 */
@Composable
fun prilezaTextFieldColors(): TextFieldColors = TextFieldDefaults.colors(
    focusedTextColor = Color.White,
    unfocusedTextColor = Color.White,
    focusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
    unfocusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
    cursorColor = Color.White,
    focusedIndicatorColor = MaterialTheme.colorScheme.tertiary,
)

@Composable
fun recomposeTextFieldColors(changed: Int): Any = PreviewSurface { TextField("10.64.0.1", {}, colors = prilezaTextFieldColors()) }

/*
 * Wraps preview content in the app theme, inside a column painted with the theme's background
 * colour.
 */
package net.prileza.mullvadvpn.compose.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.prileza.mullvadvpn.lib.theme.AppTheme

@Composable
fun PreviewSurface(content: @Composable ColumnScope.() -> Unit): Any =
    AppTheme { Column(Modifier.background(MaterialTheme.colorScheme.background), content = content) }

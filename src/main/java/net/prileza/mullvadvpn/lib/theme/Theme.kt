package net.prileza.mullvadvpn.lib.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Green stands for success (tertiary), red for errors and destructive actions (error). Text buttons take
// the light primary; filled buttons, cells and fields stand on the dark primary container.
private val colors = darkColorScheme(
    primary = Color(0xFF9CC8F5),
    primaryContainer = Color(0xFF294D73),
    onPrimary = Color.White,
    tertiary = Color(0xFF44AD4D),
    error = Color(0xFFE34039),
    background = Color(0xFF192E45),
    onBackground = Color.White,
    surface = Color(0xFF192E45),
    onSurface = Color.White,
    surfaceContainer = Color(0xFF22405F),
)

/**
 * cellStartPadding (22 dp) is 6 dp wider than sideMargin (16 dp).
 */
object Dimens {
    val sideMargin = 16.dp
    val smallPadding = 8.dp
    val mediumPadding = 16.dp
    val cellHeight = 56.dp
    val cellStartPadding = 22.dp
}

/**
 * Only the colour scheme is set; typography and shapes keep their Material defaults.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(colors, content = content)

@Composable
fun themedContent(content: @Composable () -> Unit, changed: Int): Any = AppTheme(content)

/*
 * Shrinks text in fixed steps until it fits its box, measuring each candidate size against the
 * box's constraints before drawing the chosen one. recomposeText takes the three sizes as packed
 * Longs and unpacks them with textUnit.
 */
package net.prileza.mullvadvpn.compose.component

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Text at the largest size from [maxTextSize] down to [minTextSize] that fits its space. */
@Composable
fun AutoSizeText(
    text: String,
    minTextSize: TextUnit,
    maxTextSize: TextUnit,
    modifier: Modifier,
    color: Color,
    style: TextStyle,
    maxLines: Int,
    stepSize: TextUnit,
) {
    val measurer = rememberTextMeasurer()
    BoxWithConstraints(modifier) {
        var size = maxTextSize.value
        // Sizes are compared by raw value and drawn as sp. The loop stops at the first size
        // without overflow, at a step of zero or less, or when one more step would pass the
        // minimum: max 20, min 12 and step 3 try 20, 17 and 14, then stop, since 11 is under 12.
        while (stepSize.value > 0 && size - stepSize.value >= minTextSize.value &&
            measurer.measure(text, style.copy(fontSize = size.sp), maxLines = maxLines, constraints = constraints).hasVisualOverflow
        ) {
            size -= stepSize.value
        }
        Text(text, color = color, style = style.copy(fontSize = size.sp), maxLines = maxLines)
    }
}

@Composable
fun recomposeText(
    text: String,
    minTextSize: Long,
    maxTextSize: Long,
    modifier: Modifier,
    color: Long,
    style: TextStyle,
    maxLines: Int,
    stepSize: Long,
    changed: Int,
    defaults: Int,
): Any = AutoSizeText(
    text, textUnit(minTextSize), textUnit(maxTextSize), modifier, Color(color.toULong()), style, maxLines, textUnit(stepSize),
)

// A TextUnit as compiled code passes it: the unit type in the high word, the float's bits in the low.
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    // Example: a high word of 1 with the bits of 16f in the low word gives 16.sp.
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

// Stand-in for the factory of Compose's Offset.
package c4

import androidx.compose.ui.geometry.Offset

object Offsets {
    fun of(x: Float, y: Float): Offset = Offset(x, y)
}

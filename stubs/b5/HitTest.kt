// Stand-in for Compose's hit test of a point against a node's bounds.
package b5

import androidx.compose.ui.geometry.Offset
import d0.Node

object HitTest {
    fun contains(node: Node, point: Offset): Boolean = node.bounds.contains(point)
}

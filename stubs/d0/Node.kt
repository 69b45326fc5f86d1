// Stand-in for Compose's Modifier.Node, whose tree only a real layout can build: a node of the UI
// tree that knows whether it is attached, its children and its bounds.
package d0

import androidx.compose.ui.geometry.Rect

open class Node {
    val node: Node
        get() = this

    var isAttached = false
        private set

    val children = mutableListOf<Node>()

    /** Where the node lies, in the coordinates of the drag events it receives. */
    var bounds = Rect.Zero

    fun attach() {
        isAttached = true
        children.forEach { it.attach() }
    }

    /** Detaches the subtree, children first, then tells this node. */
    fun detach() {
        children.forEach { it.detach() }
        isAttached = false
        // isAttached is false here; Compose clears it after onDetach.
        onDetach()
    }

    open fun onDetach() {}
}

// Stand-in for Compose's traversal of a node's subtree by traverse key.
package C0

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

object TreeWalker {
    /**
     * Visits [start] and then its descendants in depth-first order, each node that has the same
     * traverse key as [start]; other nodes are passed through to their children.
     */
    fun <T : TraversableNode> walk(start: T, visitor: (T) -> TraverseDescendantsAction) {
        visit(start.node, start.traverseKey(), visitor)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : TraversableNode> visit(
        node: d0.Node,
        key: Any,
        visitor: (T) -> TraverseDescendantsAction,
    ): Boolean {
        if (node is TraversableNode && node.traverseKey() == key) {
            when (visitor(node as T)) {
                TraverseDescendantsAction.CancelTraversal -> return false
                TraverseDescendantsAction.SkipSubtreeAndContinueTraversal -> return true
                TraverseDescendantsAction.ContinueTraversal -> {}
            }
        }
        return node.children.all { visit(it, key, visitor) }
    }
}

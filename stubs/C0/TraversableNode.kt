// Stand-in for Compose's TraversableNode: a node that tree walks find by its traverse key.
package C0

import d0.Node

interface TraversableNode {
    val node: Node

    fun traverseKey(): Any
}

// Compose's own answer of a tree-walk visitor: continue, skip the subtree, or stop.
package C0

import androidx.compose.ui.node.TraversableNode

typealias TraversalAction = TraversableNode.Companion.TraverseDescendantsAction

/*
 * Tree-walk visitor that clears hoveredChild on each attached DropTargetView and keeps descending;
 * a detached node's subtree is skipped, so nodes below it keep their hovered child.
 */
package dragdrop

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Lambda

class ClearDropTarget(arity: Int) : Lambda<TraverseDescendantsAction>(arity), (DropTargetView) -> TraverseDescendantsAction {

    override fun invoke(node: DropTargetView): TraverseDescendantsAction {
        return if (node.node.isAttached) {
            node.hoveredChild = null
            TraverseDescendantsAction.ContinueTraversal
        } else {
            TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        }
    }
}

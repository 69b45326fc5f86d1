package dragdrop

import C0.TraversalAction
import kotlin.jvm.internal.Lambda

/**
 * Clears the hover state of each attached node during a tree walk.
 */
class ClearDropTarget(arity: Int) : Lambda<TraversalAction>(arity), (DropTargetView) -> TraversalAction {

    override fun invoke(node: DropTargetView): TraversalAction {
        return if (node.node.isAttached) {
            node.hoveredChild = null
            TraversalAction.ContinueTraversal
        } else {
            // Detached nodes and their subtrees are skipped without being cleared.
            TraversalAction.SkipSubtreeAndContinueTraversal
        }
    }
}

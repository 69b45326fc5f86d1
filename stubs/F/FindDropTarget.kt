// Stand-in for the compiled lambda that a drop target's search hands to the tree walk: it stops
// at the first attached drop target below the start node whose bounds hold the event's point.
package F

import C0.DragAndDropTarget
import C0.TraversableNode
import T4.DragAndDropEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import b5.HitTest
import kotlin.jvm.internal.Ref

class FindDropTarget(
    private val result: Ref.ObjectRef<TraversableNode?>,
    private val start: TraversableNode,
    private val event: DragAndDropEvent,
    @Suppress("UNUSED_PARAMETER") classId: Int,
) : (TraversableNode) -> TraverseDescendantsAction {

    override fun invoke(node: TraversableNode): TraverseDescendantsAction {
        if (node === start || node !is DragAndDropTarget || !node.node.isAttached) {
            return TraverseDescendantsAction.ContinueTraversal
        }
        val point = Offset(event.dragEvent.x, event.dragEvent.y)
        if (!HitTest.contains(node.node, point)) return TraverseDescendantsAction.ContinueTraversal
        result.element = node
        return TraverseDescendantsAction.CancelTraversal
    }
}

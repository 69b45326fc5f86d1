// Stand-in for the compiled lambda that a drop target's search hands to the tree walk: it stops
// at the first attached drop target below the start node whose bounds hold the event's point.
package F

import C0.DragAndDropTarget
import C0.TraversableNode
import C0.TraversalAction
import T4.DragAndDropEvent
import b5.HitTest
import c4.Offsets
import kotlin.jvm.internal.Ref

class FindDropTarget(
    private val result: Ref.ObjectRef<TraversableNode?>,
    private val start: TraversableNode,
    private val event: DragAndDropEvent,
    @Suppress("UNUSED_PARAMETER") classId: Int,
) : (TraversableNode) -> TraversalAction {

    override fun invoke(node: TraversableNode): TraversalAction {
        if (node === start || node !is DragAndDropTarget || !node.node.isAttached) {
            return TraversalAction.ContinueTraversal
        }
        val point = Offsets.of(event.dragEvent.x, event.dragEvent.y)
        if (!HitTest.contains(node.node, point)) return TraversalAction.ContinueTraversal
        result.element = node
        return TraversalAction.CancelTraversal
    }
}

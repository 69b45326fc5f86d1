/*
 * A drag-and-drop node that forwards drag events to one hovered child of the same type, so events
 * pass down a chain of nested targets. onDragLocation picks the child under the pointer, reusing
 * the current one while the hit test still contains the point and otherwise searching the subtree.
 * It then fires exit, enter and location calls in order and stores the result. hoveredChild is the
 * only state.
 */
package dragdrop

import C0.DragAndDropTarget
import C0.TraversableNode
import C0.TreeWalker
import F.FindDropTarget
import T4.DragAndDropEvent
import android.view.DragEvent
import androidx.compose.ui.geometry.Offset
import b5.HitTest
import d0.Node
import kotlin.jvm.internal.Ref

class DropTargetView : Node(), TraversableNode, DragAndDropTarget {

    /**
     * Null when no child is under the drag; set by onDragLocation, cleared by onDragExited,
     * onDetach and ClearDropTarget.
     */
    var hoveredChild: DropTargetView? = null

    override fun traverseKey(): Any = DefaultValue

    fun onDragStarted(event: DragAndDropEvent): Boolean {
        // With no hovered child the start is not accepted.
        return hoveredChild?.onDragStarted(event) ?: false
    }

    fun onDragEntered(event: DragAndDropEvent) {
        hoveredChild?.onDragEntered(event)
    }

    fun onDragExited(event: DragAndDropEvent) {
        hoveredChild?.onDragExited(event)
        // Cleared after forwarding, so the next onDragLocation treats any child it finds as newly
        // entered.
        hoveredChild = null
    }

    fun onDrop(event: DragAndDropEvent) {
        hoveredChild?.onDrop(event)
    }

    override fun onDetach() {
        hoveredChild = null
    }

    fun onDragLocation(event: DragAndDropEvent) {
        val potentiallyNewHoveredChild: DropTargetView? =
            (hoveredChild?.takeIf {
                val dragEvent = event.dragEvent as DragEvent
                HitTest.contains(it, Offset(dragEvent.x, dragEvent.y))
            } ?: run {
                // A detached node does not search; with the old child missed too, the result is
                // null and that child exits below.
                if (node.isAttached) {
                    findRecipient(event)
                } else {
                    null
                }
            })

        // When we are switching to a new child, fire both exit and enter events
        if (potentiallyNewHoveredChild != null && hoveredChild == null) {
            // Nothing was hovered before, so the new child gets only enter, then its first
            // location.
            potentiallyNewHoveredChild.onDragEntered(event)
            potentiallyNewHoveredChild.onDragLocation(event)
        } else if (potentiallyNewHoveredChild == null && hoveredChild != null) {
            // The pointer left every child: the old child exits and nothing is entered.
            hoveredChild?.onDragExited(event)
        } else if (potentiallyNewHoveredChild != hoveredChild) {
            // On a switch, the old child exits before the new child is entered and located.
            hoveredChild?.onDragExited(event)
            potentiallyNewHoveredChild?.onDragEntered(event)
            potentiallyNewHoveredChild?.onDragLocation(event)
        } else {
            potentiallyNewHoveredChild?.onDragLocation(event)
        }

        // Stored only after the events, so the branches above compare against the previous child.
        hoveredChild = potentiallyNewHoveredChild
    }

    private fun findRecipient(event: DragAndDropEvent): DropTargetView? {
        val result = Ref.ObjectRef<TraversableNode?>()
        // The walker stores any match in result; if none is found, element stays null and null is
        // returned.
        TreeWalker.walk(this, FindDropTarget(result, this, event, 15))

        return result.element as DropTargetView?
    }
}

/*
 * Sends drag location and drop events to the root of a small DropTargetView tree and checks a
 * shared log for which node saw which callback, in what order. RecordingDropTargetView intercepts
 * the four drag callbacks, logs the action with the node's registered name, then runs the real
 * method, so each log line comes from real routing. Children are linked before the root is
 * attached, and every event goes to the root only. Assertions on hoveredChild check what detach
 * and a TreeWalker pass with ClearDropTarget leave behind.
 */
package dragdrop

import C0.TreeWalker
import T4.DragAndDropEvent
import android.view.DragEvent
import androidx.compose.ui.geometry.Rect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.internal.DoNotInstrument
import org.robolectric.shadows.DragEventBuilder
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/** Records each event a view receives, then lets the view handle it. */
@DoNotInstrument
@Implements(value = DropTargetView::class, isInAndroidSdk = false)
class RecordingDropTargetView {
    /**
     * Robolectric injects the intercepted instance here; record uses it to look up the name, and
     * real() uses it to reach the original methods.
     */
    @RealObject
    lateinit var view: DropTargetView

    private fun real() = reflector(Real::class.java, view)

    private fun record(what: String) {
        // A view that never went through the test's view helper has no name, so it is logged as
        // its action followed by "null".
        log += "$what ${names[view]}"
    }

    /**
     * Recording before delegating means a parent's line comes before the lines of the child it
     * forwards to, which is the order the tests assert.
     */
    @Implementation
    fun onDragEntered(event: DragAndDropEvent) = record("enter").also { real().onDragEntered(event) }

    @Implementation
    fun onDragLocation(event: DragAndDropEvent) = record("loc").also { real().onDragLocation(event) }

    @Implementation
    fun onDragExited(event: DragAndDropEvent) = record("exit").also { real().onDragExited(event) }

    @Implementation
    fun onDrop(event: DragAndDropEvent) = record("drop").also { real().onDrop(event) }

    @ForType(DropTargetView::class)
    interface Real {
        @Direct fun onDragEntered(event: DragAndDropEvent)
        @Direct fun onDragLocation(event: DragAndDropEvent)
        @Direct fun onDragExited(event: DragAndDropEvent)
        @Direct fun onDrop(event: DragAndDropEvent)
    }

    companion object {
        /**
         * Static, so shared across test instances; each test clears it in its constructor and
         * again before each move.
         */
        val log = mutableListOf<String>()
        val names = mutableMapOf<DropTargetView, String>()
    }
}

/**
 * DropTargetView's package must be instrumented and the shadow listed here, or the recording
 * methods would never intercept anything.
 */
@DoNotInstrument
@RunWith(RobolectricTestRunner::class)
@Config(
    manifest = Config.NONE,
    shadows = [RecordingDropTargetView::class],
    instrumentedPackages = ["dragdrop"],
)
class DropTargetViewTest {
    private val log = RecordingDropTargetView.log
    /**
     * Root spans 200×100, outer is its left half, other its right half, and inner sits at 10..50
     * inside outer. So (20,20) hits outer and inner, (80,80) hits only outer, (150,50) only other,
     * and (300,50) nothing.
     */
    private val root = view("root", Rect(0f, 0f, 200f, 100f))
    private val outer = view("outer", Rect(0f, 0f, 100f, 100f))
    private val inner = view("inner", Rect(10f, 10f, 50f, 50f))
    private val other = view("other", Rect(100f, 0f, 200f, 100f))

    init {
        log.clear()
        outer.children += inner
        root.children += listOf(outer, other)
        root.attach()
    }

    private fun view(name: String, bounds: Rect) =
        DropTargetView().also {
            it.bounds = bounds
            RecordingDropTargetView.names[it] = name
        }

    private fun event(action: Int, x: Float, y: Float): DragAndDropEvent =
        DragAndDropEvent(DragEventBuilder.newBuilder().setAction(action).setX(x).setY(y).build())

    private fun moveTo(x: Float, y: Float): List<String> {
        log.clear()
        root.onDragLocation(event(DragEvent.ACTION_DRAG_LOCATION, x, y))
        // Returns a copy, so the caller's list survives the next clear.
        return log.toList()
    }

    @Test
    fun dragAcrossNestedTargetsReachesTheHoveredOne() {
        // The first move enters both nested views; the second stays inside them and only passes
        // locations on.
        assertEquals(listOf("loc root", "enter outer", "loc outer", "enter inner", "loc inner"), moveTo(20f, 20f))
        assertEquals(listOf("loc root", "loc outer", "loc inner"), moveTo(30f, 30f))
        // At (80,80) outer still contains the point but inner does not, so inner exits without
        // receiving a location.
        assertEquals(listOf("loc root", "loc outer", "exit inner"), moveTo(80f, 80f))
        assertEquals(
            listOf("loc root", "exit outer", "enter other", "loc other"),
            moveTo(150f, 50f),
        )

        log.clear()
        root.onDrop(event(DragEvent.ACTION_DROP, 150f, 50f))
        assertEquals(listOf("drop root", "drop other"), log)
        // x = 300 lies beyond root's 200-wide bounds, so the hovered child exits and root is left
        // with none.
        assertEquals(listOf("loc root", "exit other"), moveTo(300f, 50f))
        assertNull(root.hoveredChild)
    }

    @Test
    fun detachedViewClearsItsChild() {
        // Builds the hovered chain root → outer → inner before detaching.
        moveTo(20f, 20f)
        assertSame(inner, outer.hoveredChild)
        outer.detach()
        assertNull(outer.hoveredChild)
        // A detached view no longer searches, so the drag stops at it.
        assertEquals(listOf("loc root", "loc outer"), moveTo(20f, 20f))
        // Outer gets no enter because root still holds it as its hovered child, and the move
        // leaves outer without a hovered child.
        assertNull(outer.hoveredChild)
    }

    @Test
    fun clearingWalksTheAttachedViews() {
        moveTo(20f, 20f)
        // Walking from the attached root with ClearDropTarget must reset the hovered child at each
        // level that had one.
        TreeWalker.walk(root, ClearDropTarget(1))
        assertNull(root.hoveredChild)
        assertNull(outer.hoveredChild)
    }
}

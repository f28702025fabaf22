/*
 * Drives the DiagramCanvas composable with touch input on the node tagged "canvas", then reads the
 * same state holders the canvas was given: node geometry, the view matrix, selection, connect
 * state, the edge list, the save status and the label being edited. Each test calls start() once
 * and then uses tap or drag, which send one-finger gestures in view coordinates. Nodes a and b
 * share the same size and centre height, with an empty gap between them where an edge can be
 * drawn.
 */
package unnamed

import android.graphics.Matrix
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Canvas gestures through DiagramCanvas: every gesture, not only the first, must reach the editor. */
@RunWith(RobolectricTestRunner::class)
class DiagramCanvasTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * The view transform shared with the canvas. A new Matrix is the identity, so screen and
     * diagram coordinates match until a pan or pinch changes it.
     */
    private val matrix = Matrix()
    /**
     * a covers x 20..100 and y 100..150, so its centre is (60, 125) and its bottom-right corner is
     * (100, 150).
     */
    private val a = DiagramNode("a", 20f, 100f, 80f, 50f, "rect", "A", "#ffffff", "#334155")
    /**
     * b covers x 200..280 and y 100..150, with its centre at (240, 125).
     */
    private val b = DiagramNode("b", 200f, 100f, 80f, 50f, "rect", "B", "#ffffff", "#334155")
    /**
     * Holds the objects a and b themselves, so later reads of a.x or a.width see the changes the
     * canvas makes to them.
     */
    private val nodes = mutableStateListOf(a, b)
    private val edges = mutableStateListOf<DiagramEdge>()
    private val connectMode = mutableStateOf(false)
    private val selectedNodeId = mutableStateOf<String?>(null)
    private val connectFrom = mutableStateOf<String?>(null)
    private val selectedEdge = mutableStateOf<String?>(null)
    private val status = mutableStateOf("Saved")
    /**
     * The time of the previous tap, used by the canvas for double-tap detection;
     * doubleTapOpensTheLabel rewinds it to make the next tap too late.
     */
    private val lastTapTime = mutableStateOf(0L)
    private val editingNode = mutableStateOf<DiagramNode?>(null)

    /**
     * Compose content can be set only once per rule, so each test calls this exactly once, before
     * any gesture; the arguments are positional and must keep this order.
     */
    private fun start() = rule.setContent {
        // A cancelled scope: saves show "Saving…" but never reach the network.
        DiagramCanvas(
            PaddingValues(), matrix, CoroutineScope(Job().apply { cancel() }), "d1", mutableStateOf(true),
            Color.Blue, mutableStateOf(IntSize.Zero), connectMode, edges, nodes, selectedNodeId, mutableStateOf(0),
            connectFrom, selectedEdge, status, mutableStateOf("T"), lastTapTime, mutableStateOf(Offset.Zero),
            editingNode,
        )
    }

    private fun tap(x: Float, y: Float) = rule.onNodeWithTag("canvas").performTouchInput { click(Offset(x, y)) }

    /**
     * A 200 ms swipe from (x, y) to (x + dx, y + dy).
     */
    private fun drag(x: Float, y: Float, dx: Float, dy: Float) =
        rule.onNodeWithTag("canvas").performTouchInput { swipe(Offset(x, y), Offset(x + dx, y + dy), 200) }

    /**
     * Allows half a unit of error, since gesture coordinates pass through float arithmetic.
     */
    private fun near(expected: Float, actual: Float) = assertEquals(expected, actual, 0.5f)

    @Test
    fun selectMoveAndResize() {
        start()
        // A tap inside a selects it without starting a save, so the status stays "Saved".
        tap(60f, 125f)
        assertEquals("a", selectedNodeId.value)
        assertEquals("Saved", status.value)
        // A drag from inside a moves it by (40, 30): x goes 20 to 60 and y goes 100 to 130, the
        // width stays 80, and a save starts.
        drag(60f, 125f, 40f, 30f)
        near(60f, a.x); near(130f, a.y); near(80f, a.width)
        assertEquals("Saving\u2026", status.value)
        // bottom-right corner resizes instead of moving
        drag(a.x + a.width - 3f, a.y + a.height - 3f, 30f, 20f)
        // The corner drag grows a by (30, 20): the width goes 80 to 110, the height 50 to 70, and
        // x stays at 60.
        near(60f, a.x); near(110f, a.width); near(70f, a.height)
        // never below 30 x 24
        drag(a.x + a.width - 3f, a.y + a.height - 3f, -100f, -80f)
        // Shrinking by (100, 80) would give a width of 10 and a negative height, so both are
        // clamped to the minimum.
        near(30f, a.width); near(24f, a.height)
        // Editing a leaves b where it was.
        near(200f, b.x)
    }

    @Test
    fun panSelectsThroughTheViewAndPinchZooms() {
        start()
        // (150, 300) lies below both nodes, so the drag pans the view: the matrix translation
        // becomes (30, 20), no node moves, and nothing is selected.
        drag(150f, 300f, 30f, 20f)
        val v = FloatArray(9).also { matrix.getValues(it) }
        near(30f, v[Matrix.MTRANS_X]); near(20f, v[Matrix.MTRANS_Y])
        near(20f, a.x)
        assertNull(selectedNodeId.value)
        // With the pan in place, screen (90, 140) maps back to diagram (60, 120), which is inside
        // a, so hit testing works through the view transform.
        tap(90f, 140f)
        assertEquals("a", selectedNodeId.value)
        // The two fingers move from 100 apart to 200 apart around the same midpoint (160, 300), so
        // the scale doubles and the nodes keep their diagram coordinates.
        rule.onNodeWithTag("canvas").performTouchInput {
            down(0, Offset(110f, 300f)); down(1, Offset(210f, 300f))
            moveTo(0, Offset(60f, 300f)); moveTo(1, Offset(260f, 300f))
            up(0); up(1)
        }
        matrix.getValues(v)
        near(2f, v[Matrix.MSCALE_X])
        near(20f, a.x)
        // The line between the fingers turns from (100, 0) to (80, 80), so the matrix must gain a
        // skew entry that a plain scale and translate would leave at zero.
        rule.onNodeWithTag("canvas").performTouchInput {
            down(0, Offset(100f, 300f)); down(1, Offset(200f, 300f))
            moveTo(1, Offset(190f, 340f)); moveTo(0, Offset(110f, 260f))
            up(0); up(1)
        }
        matrix.getValues(v)
        assertTrue(kotlin.math.abs(v[Matrix.MSKEW_X]) > 0.3f)
    }

    @Test
    fun connectThenSelectEdgeNearTheTouch() {
        start()
        connectMode.value = true
        // In connect mode, the first tap records a as the source instead of selecting it.
        tap(60f, 125f)
        assertEquals("a", connectFrom.value)
        // Tapping the source a second time creates no edge from a to itself.
        tap(60f, 125f)
        assertEquals(0, edges.size)
        // Tapping b completes a→b: connect mode ends, the source is cleared, the new edge becomes
        // the selection in place of any node, and a save starts.
        tap(240f, 125f)
        assertEquals(1, edges.size)
        val edge = edges[0]
        assertEquals("a" to "b", edge.source to edge.target)
        assertEquals(false, connectMode.value)
        assertNull(connectFrom.value)
        assertEquals(edge.id, selectedEdge.value)
        assertNull(selectedNodeId.value)
        assertEquals("Saving\u2026", status.value)
        // (150, 300) is far from both nodes and from the edge, so the tap clears the edge
        // selection.
        tap(150f, 300f)
        assertNull(selectedEdge.value)
        // (150, 133) is 8 units below y = 125, the centre height of both nodes, which is close
        // enough to select the edge; (150, 150), 25 below, selects nothing.
        tap(150f, 133f)
        assertEquals(edge.id, selectedEdge.value)
        // Selecting a node also clears the selected edge.
        tap(60f, 125f)
        assertEquals("a", selectedNodeId.value)
        assertNull(selectedEdge.value)
        tap(150f, 150f)
        assertNull(selectedEdge.value)
        assertNull(selectedNodeId.value)
    }

    @Test
    fun doubleTapOpensTheLabel() {
        start()
        // The first tap on b only records the tap and opens nothing.
        tap(210f, 110f)
        assertNull(editingNode.value)
        // A second tap 5 units away, straight after the first, opens b itself for label editing.
        tap(205f, 105f)
        assertSame(b, editingNode.value)
        // The editor is cleared so the next asserts only see a newly opened editor.
        editingNode.value = null
        // too far from the previous tap
        tap(275f, 145f)
        // This tap is 70 and 40 units from (205, 105), so it counts as a fresh first tap at (275,
        // 145).
        assertNull(editingNode.value)
        // too late after the previous tap
        lastTapTime.value -= 1000L
        // Same position as the previous tap, but the stored time is 1000 ms older, so no double
        // tap is detected.
        tap(275f, 145f)
        assertNull(editingNode.value)
    }
}

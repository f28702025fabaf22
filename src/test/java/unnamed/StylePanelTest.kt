/*
 * Composes EditorToolbar on its own over state objects held by the test. The test can therefore
 * set the selection directly and read edits back from the same nodes, edges and counters. The
 * single test covers edge styling and deletion, then node fill, line colour, dash and width, then
 * adding shapes from the palette with nothing selected.
 */
package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The style panel (EditorToolbar): edge chips, shape fill/line/width/dash, and the shape palette. */
@RunWith(RobolectricTestRunner::class)
class StylePanelTest {
    @get:Rule
    val rule = createComposeRule()

    private val a = DiagramNode("a", 20f, 100f, 80f, 50f, "rect", "A", "#ffffff", "#334155")
    private val b = DiagramNode("b", 200f, 100f, 80f, 50f, "rect", "B", "#ffffff", "#334155")
    private val edge = DiagramEdge("e1", "a", "b")
    /**
     * Snapshot lists and states shared with the toolbar; edits land on the DiagramNode and
     * DiagramEdge objects themselves, and the asserts read those objects.
     */
    private val nodes = mutableStateListOf(a, b)
    private val edges = mutableStateListOf(edge)
    private val selectedNodeId = mutableStateOf<String?>(null)
    private val selectedEdge = mutableStateOf<String?>(null)
    private val nodeCounter = mutableStateOf(0)
    private val status = mutableStateOf("Saved")

    private fun click(text: String) = rule.onNodeWithText(text).performClick()

    // Swatches are the clickable nodes without text; the chips are clickable labels.
    private val swatches = hasClickAction() and SemanticsMatcher("no text") { SemanticsProperties.Text !in it.config }

    @Test fun panelEditsTheSelectionAndAddsShapes() {
        rule.setContent {
            // A cancelled scope: saves show "Saving…" but never reach the network.
            EditorToolbar(
                Color.Blue, nodes, edges, CoroutineScope(Job().apply { cancel() }), "d1", mutableStateOf(false),
                mutableStateOf(null), selectedNodeId, selectedEdge, nodeCounter, status, mutableStateOf("T"),
                mutableStateOf(0), mutableStateOf(IntSize(400, 300)),
            )
        }
        // Setting the state selects the edge without any canvas tap.
        selectedEdge.value = "e1"
        // Arrow chip, then dash chip, then width up twice and down once; the test expects this to
        // leave the edge at 3px.
        click("\u2194"); click("Dash"); click("+"); click("+"); click("\u2212")
        rule.onNodeWithText("3px").assertExists()
        // The third text-free clickable node, which the assert below expects to set the edge
        // colour to #2f6fed.
        rule.onAllNodes(swatches)[2].performClick()
        assertEquals(listOf("both", "dashed", 3f, "#2f6fed"),
            listOf(edge.arrowHead, edge.lineStyle, edge.strokeWidth, edge.strokeColor))
        // An edit marks the document as saving, even though the cancelled scope never sends it.
        assertEquals("Saving\u2026", status.value)
        click("Delete")
        // Delete removes the edge and clears the edge selection.
        assertEquals(emptyList<DiagramEdge>(), edges.toList())
        assertNull(selectedEdge.value)

        selectedNodeId.value = "a"
        // The second swatch sets the fill and the last one sets the line colour, as the assert
        // after this block expects.
        rule.onAllNodes(swatches)[1].performClick()
        rule.onAllNodes(swatches).onLast().performClick()
        click("Dot"); click("\u2212"); click("\u2212")
        rule.onNodeWithText("1px").assertExists()
        assertEquals(listOf("#fde7d3", "#111827", "dotted", 1f), listOf(a.fillColor, a.strokeColor, a.strokeStyle, a.strokeWidth))

        // Adding a shape selects it, as checked at the end, so the selection is cleared before
        // each add.
        selectedNodeId.value = null
        click("Process")
        selectedNodeId.value = null
        // General is chosen before Ellipse, and the new ellipse is expected at (140, 118) with the
        // label "Ellipse".
        click("General"); click("Ellipse")
        assertEquals(listOf("rect", "ellipse"), nodes.drop(2).map { it.shape })
        assertEquals(listOf(140f, 118f, "Ellipse"), listOf(nodes[3].x, nodes[3].y, nodes[3].label))
        assertEquals(nodes[3].id, selectedNodeId.value)
        assertEquals(14, nodeCounter.value)
    }
}

package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The style panel through MainActivity: edge and shape styles reach the drawing and the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h800dp-mdpi")
class StyleTest {
    private val app = AppServerRule()
    // App coroutines resume on the main thread, as on a device, not on the IO thread that ended the load.
    @OptIn(ExperimentalTestApi::class)
    private val compose = createAndroidComposeRule(MainActivity::class.java, StandardTestDispatcher())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    private val swatches = hasClickAction() and SemanticsMatcher("swatch") {
        SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
    }

    private fun tap(x: Float, y: Float) = compose.onNodeWithTag("canvas").performTouchInput { click(Offset(x, y)) }

    // The style rows scroll sideways; a chip past the row's edge is scrolled to first, by the row's
    // scroll action and a frame that runs it. (performScrollTo would loop for ever: it waits for the
    // scroll to show, and the test dispatcher runs the scroll only when the clock moves.)
    private fun click(text: String) {
        val chip = compose.onNodeWithText(text)
        val row = compose.onNode(hasScrollAction() and hasAnyDescendant(hasText(text)))
        val c = chip.fetchSemanticsNode().let { Rect(it.positionInRoot, it.size.toSize()) }
        val r = row.fetchSemanticsNode().boundsInRoot
        val dx = minOf(c.left - r.left, 0f) + maxOf(c.right - r.right, 0f)
        if (dx != 0f) {
            row.performSemanticsAction(SemanticsActions.ScrollBy) { it(dx, 0f) }
            compose.mainClock.advanceTimeByFrame()
        }
        chip.performClick()
    }

    private fun pixel(x: Int, y: Int): Int {
        var color = 0
        compose.runOnUiThread {
            val view = compose.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            color = bitmap.getPixel(x, y + 64)
        }
        return color
    }

    private fun saved() = runBlocking { diagramApi.getDiagram(app.planA) }

    @Test
    fun edgeAndShapeStylesAreDrawnAndSaved() {
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Plan A").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Plan A").performClick()
        compose.waitUntil(30_000) { pixel(320, 48) == 0xFFDBEAFE.toInt() }

        tap(210f, 72f)
        listOf("\u2194", "Dash", "+", "+").forEach(::click)
        compose.onAllNodes(swatches)[2].performClick()
        tap(320f, 162f)
        click("Delete")

        tap(320f, 260f)
        compose.onAllNodes(swatches)[3].performClick()
        compose.onAllNodes(swatches)[13].performClick()
        click("Dot")
        click("\u2212")

        compose.waitUntil(30_000) { saved().nodes[2].strokeWidth == 1f }
        val file = saved()
        val e1 = file.edges.single()
        assertEquals(listOf("e1", "both", "dashed", "#2f6fed"), listOf(e1.id, e1.arrowHead, e1.lineStyle, e1.strokeColor))
        assertEquals(4f, e1.strokeWidth)
        val n3 = file.nodes[2]
        assertEquals(listOf("#dcfce7", "#7c3aed", "dotted"), listOf(n3.fillColor, n3.strokeColor, n3.strokeStyle))
        assertEquals(0xFFDCFCE7.toInt(), pixel(320, 235))
        // The dashed line starts with a dash in the new colour (within rounding).
        val line = pixel(166, 72)
        listOf(16, 8, 0).forEach { shift -> assertEquals((0xFF2F6FED.toInt() shr shift and 255).toDouble(), (line shr shift and 255).toDouble(), 2.0) }
    }
}

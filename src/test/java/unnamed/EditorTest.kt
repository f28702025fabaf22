package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.test.swipe
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The editor through MainActivity: open, palette, move, connect, save, reopen (the dialogs: DialogsTest). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h800dp-mdpi")
class EditorTest {
    private val app = AppServerRule()
    // App coroutines resume on the main thread, as on a device, not on the IO thread that ended the load.
    @OptIn(ExperimentalTestApi::class)
    private val compose = createAndroidComposeRule(MainActivity::class.java, StandardTestDispatcher())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun canvas(block: androidx.compose.ui.test.TouchInjectionScope.() -> Unit) =
        compose.onNodeWithTag("canvas").performTouchInput(block)

    private fun saved() = runBlocking { diagramApi.getDiagram(app.planA) }

    @Test
    fun editAndSaveWhatTheScreenShows() {
        waitForText("Plan A")
        compose.onNodeWithText("Plan A").performClick()
        // The top bar shows the loaded title; the drawing itself is checked in StyleTest.
        waitForText("Plan A")

        // A shape from each of two categories; each is added selected at the canvas centre.
        compose.onNodeWithText("Process").performClick()
        canvas { click(Offset(20f, 450f)) }
        compose.onNodeWithText("General").performClick()
        compose.onNodeWithText("Ellipse").performClick()
        compose.waitUntil(30_000) { saved().nodes.size == 5 }

        // Move n1 by (50, 30), then connect n1 to n3.
        canvas { swipe(Offset(100f, 72f), Offset(150f, 102f), 300) }
        compose.onNodeWithText("Connect").performClick()
        canvas { click(Offset(150f, 102f)) }
        canvas { click(Offset(320f, 240f)) }

        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(30_000) { saved().edges.size == 3 }

        val file = saved()
        val n1 = file.nodes.first { it.id == "n1" }
        assertEquals(listOf(90f, 70f), listOf(n1.x, n1.y))
        assertEquals(listOf("rect", "ellipse", "diamond", "rect", "ellipse"), file.nodes.map { it.shape })
        assertEquals(listOf("n1" to "n2", "n2" to "n3", "n1" to "n3"), file.edges.map { it.source to it.target })

        // Reopening shows the saved diagram.
        compose.onNodeWithContentDescription("Back").performClick()
        waitForText("5 nodes")
        compose.onNodeWithText("5 nodes").performClick()
        waitForText("Plan A")
        // n1 stands where it was moved: a tap there selects it and the shape rows show.
        canvas { click(Offset(200f, 130f)) }
        compose.onNodeWithText("Fill").assertExists()
    }
}

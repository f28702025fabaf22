/*
 * Drives MainActivity against the sample data from the app server rule. The first test checks the
 * list and that New diagram creates a diagram on the server; the second checks that delete asks
 * before removing. Each step is confirmed both on screen and through diagramApi.
 */
package unnamed

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Start and the diagram list through MainActivity: list, create, delete, cancel (a failed load: ListLoadFailureTest). */
@RunWith(RobolectricTestRunner::class)
class StartAndListTest {
    private val app = AppServerRule()
    // App coroutines resume on the main thread, as on a device, not on the IO thread that ended the load.
    @OptIn(ExperimentalTestApi::class)
    private val compose = createAndroidComposeRule(MainActivity::class.java, StandardTestDispatcher())

    /**
     * The server rule is outermost, so it is running before the activity starts and stays up until
     * compose is torn down.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Reads the server directly rather than the UI, so it shows what was actually stored.
     */
    private fun serverTitles() = runBlocking { diagramApi.listDiagrams().map { it.title } }

    @Test
    fun startShowsTheListAndNewDiagramOpensTheEditor() {
        compose.onNodeWithText("FiniteDraw").assertIsDisplayed()
        waitForText("Plan A")
        compose.onNodeWithText("3 nodes").assertIsDisplayed()
        compose.onNodeWithText("Plan B").assertIsDisplayed()
        compose.onNodeWithText("0 nodes").assertIsDisplayed()

        compose.onNodeWithText("New diagram").performClick()
        waitForText("Untitled diagram")
        // The new diagram is appended after the two sample ones.
        assertEquals(listOf("Plan A", "Plan B", "Untitled diagram"), serverTitles())
    }

    @Test
    fun deleteAsksFirstAndCancelKeepsTheRow() {
        waitForText("Plan B")
        // Index 1 is the delete icon of the second row, which belongs to Plan B.
        compose.onAllNodesWithContentDescription("Delete")[1].performClick()
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText("Plan B").assertIsDisplayed()
        assertEquals(listOf("Plan A", "Plan B"), serverTitles())

        compose.onAllNodesWithContentDescription("Delete")[1].performClick()
        // Matches the dialog's Delete text button, because the row icons carry only a content
        // description.
        compose.onNodeWithText("Delete").performClick()
        // Deletion finishes asynchronously, so the test waits for the row to leave before it reads
        // the server.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Plan B").fetchSemanticsNodes().isEmpty() }
        assertEquals(listOf("Plan A"), serverTitles())
    }
}

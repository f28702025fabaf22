package unnamed

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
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
import org.robolectric.annotation.Config

/** FiniteDrive from the editor's menu: list the drive, import a file, upload the open diagram, a failing drive. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h800dp-mdpi")
class DriveTest {
    private val app = AppServerRule()
    // App coroutines resume on the main thread, as on a device, not on the IO thread that ended the load.
    @OptIn(ExperimentalTestApi::class)
    private val compose = createAndroidComposeRule(MainActivity::class.java, StandardTestDispatcher())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun openPlanAAndDrive() {
        waitForText("Plan A")
        compose.onNodeWithText("Plan A").performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("New diagram").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNodeWithText("FiniteDrive").performClick()
    }

    private fun driveNames() = runBlocking { diagramApi.listDriveFiles().map { it.name } }

    @Test
    fun listImportAndUpload() {
        openPlanAAndDrive()
        waitForText("Org chart")
        compose.onNodeWithText("Roadmap").assertIsDisplayed()
        compose.onNodeWithText("Roadmap").performClick()
        // The file becomes a diagram of its own, and the editor gives way to the list showing it.
        waitForText("New diagram")
        waitForText("Roadmap")
        val roadmap = runBlocking { diagramApi.getDiagram(diagramApi.listDiagrams().single { it.title == "Roadmap" }.id) }
        assertEquals(listOf("Q1"), roadmap.nodes.map { it.label })

        openPlanAAndDrive()
        waitForText("Org chart")
        compose.onNodeWithText("Upload").performClick()
        waitForText("Uploaded \"Plan A\" to FiniteDrive")
        assertEquals(listOf("Org chart", "Roadmap", "Plan A"), driveNames())
        val id = runBlocking { diagramApi.listDriveFiles().last().id }
        val (nodes, edges) = DiagramExport.parseDrawio(String(app.server.driveFileBytes(id)!!))
        assertEquals(listOf("Start", "Check", "Done"), nodes.map { it.label })
        assertEquals(listOf("n1" to "n2", "n2" to "n3"), edges.map { it.source to it.target })
    }

    @Test
    fun aFailingDriveListsNothing() {
        openPlanAAndDrive()
        waitForText("Org chart")
        compose.onNodeWithText("Cancel").performClick()
        // A token the server does not know: the drive call is answered 401.
        DiagramApi.authToken = "not-a-token"
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNodeWithText("FiniteDrive").performClick()
        Thread.sleep(1_000) // the call runs on the IO threads, which the test's idling does not see
        compose.waitForIdle()
        compose.onNodeWithText("No files in your drive.").assertIsDisplayed()
        assertEquals(0, compose.onAllNodesWithText("Org chart").fetchSemanticsNodes().size)
    }
}

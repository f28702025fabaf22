/*
 * Composes the label and rename dialog pieces against the server from AppServerRule, and checks
 * that each confirm button stores its change through diagramApi. The test seeds its state from the
 * server's copy of planA and shows one dialog at a time, so the single field with a set-text
 * action is the one meant. It replaces that field's text, clicks the button, and polls the server
 * until the change arrives.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Edit text and Rename dialogs' pieces change the label and the title, and save them. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * Supplies the server and the diagram id planA.
     */
    private val app = AppServerRule()
    private val compose = createComposeRule()

    /**
     * app is the outer rule, so the server is up before the composition starts and stays up until
     * it ends.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    /**
     * Reads a fresh copy from the server each time; it is used both to seed the state and inside
     * the waits.
     */
    private fun saved() = runBlocking { diagramApi.getDiagram(app.planA) }

    @Test
    fun editTextAndRenameAreSaved() {
        val file = saved()
        val nodes = mutableStateListOf(*file.nodes.toTypedArray())
        val edges = mutableStateListOf(*file.edges.toTypedArray())
        val title = mutableStateOf("Plan A")
        val status = mutableStateOf("Saved")
        // The label dialog opens first because editing starts on nodes[0], while showRename keeps
        // the rename dialog hidden.
        val editing = mutableStateOf<DiagramNode?>(nodes[0])
        val labelDraft = mutableStateOf(nodes[0].label)
        val showRename = mutableStateOf(false)
        val draftTitle = mutableStateOf("Plan A")
        compose.setContent {
            val scope = rememberCoroutineScope()
            if (editing.value != null) {
                AlertDialog({}, confirmButton = {
                    SaveLabelButton(nodes[0], scope, labelDraft, editing, status, title, nodes, edges, app.planA)
                }, title = { EditLabelTitle() }, text = { LabelField(labelDraft) })
            }
            if (showRename.value) {
                AlertDialog({}, confirmButton = {
                    RenameButton(draftTitle, title, showRename, scope, status, app.planA, nodes, edges)
                }, title = { RenameTitle() }, text = { LabelField(draftTitle) })
            }
        }
        // Only the label field is on screen at this point, so hasSetTextAction matches exactly one
        // node.
        compose.onNode(hasSetTextAction()).performTextReplacement("Review")
        compose.onNodeWithText("Save").performClick()
        // The save runs in the composition's scope, so the test polls the server for up to 30 s.
        compose.waitUntil(30_000) { saved().nodes[0].label == "Review" }
        // The Save button also closes the label dialog.
        assertEquals(null, editing.value)

        // With the label dialog closed, the rename field is now the only editable node.
        showRename.value = true
        compose.onNode(hasSetTextAction()).performTextReplacement("Plan A2")
        compose.onNodeWithText("Rename").performClick()
        compose.waitUntil(30_000) { saved().title == "Plan A2" }
        // The title state takes the new name and the rename dialog closes.
        assertEquals(listOf("Plan A2", false), listOf(title.value, showRename.value))
    }
}

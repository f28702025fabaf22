package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AccountMenuAndListTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun accountMenuShowsItsRowsAndASwatchChangesTheAccent() {
        signedInUser.value = null
        val user = UserInfo("Mary Ann", "mary@example.com", "Team plan")
        var accent: Color? = null
        rule.setContent {
            Column {
                AccountMenuItems(
                    LocalContext.current, rememberCoroutineScope(), user, namedColors[0].second,
                    mutableStateOf(true), mutableStateOf<String?>(null), mutableStateOf<AccountDialogData?>(null),
                ) { accent = it }
            }
        }
        listOf("Mary Ann", "mary@example.com", "Team plan", "Profile settings", "Sign in", "THEME", "Check for updates")
            .forEach { rule.onNodeWithText(it).assertExists() }
        // Clickable nodes in order: Profile settings, Sign in, the swatches, Check for updates.
        rule.onAllNodes(hasClickAction())[3].performClick()
        assertEquals(namedColors[1].second, accent)
    }

    @Test
    fun diagramRowOpensAndAsksToDelete() {
        val pendingDelete = mutableStateOf<String?>(null)
        var opened: String? = null
        rule.setContent {
            DiagramList(
                PaddingValues(), { opened = it }, Color.Blue,
                mutableStateOf<List<DiagramMeta>?>(listOf(DiagramMeta("d1", "Plan", 3))), mutableStateOf<String?>(null), pendingDelete,
            )
        }
        rule.onNodeWithText("3 nodes").assertExists()
        rule.onNodeWithText("Plan").performClick()
        assertEquals("d1", opened)
        rule.onNodeWithContentDescription("Delete").performClick()
        assertEquals("d1", pendingDelete.value)
        assertEquals(0, rule.onAllNodesWithText("Couldn't load your diagrams.").fetchSemanticsNodes().size)
    }
}

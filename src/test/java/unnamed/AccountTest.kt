package unnamed

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Account through MainActivity: sign in (and its failures), the menu, accent, updates, sign out. */
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalTestApi::class)
class AccountTest {
    private val app = AppServerRule()
    // App coroutines resume on the main thread, as on a device (the toasts need it).
    private val compose = createAndroidComposeRule(MainActivity::class.java, StandardTestDispatcher())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun signIn(email: String, password: String) {
        compose.onNodeWithText("Sign in").performClick()
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(email)
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement(password)
        compose.onNode(hasText("Sign in") and hasClickAction()).performClick()
    }

    private val swatches = hasClickAction() and SemanticsMatcher("swatch") {
        SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
    }

    private fun toastSays(text: String) = compose.waitUntil(30_000) { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun signInMenuAccentUpdatesAndSignOut() {
        waitForText("Plan A")
        compose.onNodeWithText("U").performClick()
        compose.onNodeWithText("You").assertExists()
        signIn("ann@example.com", "nope")
        toastSays("Wrong email or password.")
        compose.onNodeWithText("Sign in to FiniteDraw").assertExists()
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(" ")
        compose.onNode(hasText("Sign in") and hasClickAction()).performClick()
        toastSays("Enter your work email.")
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("ann@example.com")
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("pw")
        compose.onNode(hasText("Sign in") and hasClickAction()).performClick()
        waitForText("AL")

        compose.onNodeWithText("AL").performClick()
        listOf("Ann Lee", "ann@example.com", "Team plan").forEach { compose.onNodeWithText(it).assertExists() }

        // The second THEME swatch makes Blue the accent, kept in fo_prefs across a restart.
        compose.onAllNodes(swatches)[1].performClick()
        val prefs = compose.activity.getSharedPreferences("fo_prefs", Context.MODE_PRIVATE)
        assertEquals(namedColors[1].second.toArgb(), prefs.getInt("fo_accent", 0))

        System.setProperty("finitedraw.latestVersionCode", "99")
        try {
            compose.onNodeWithText("AL").performClick()
            compose.onNodeWithText("Check for updates").performClick()
            waitForText("Update available")
        } finally {
            System.clearProperty("finitedraw.latestVersionCode")
        }
        compose.onNodeWithText("OK").performClick()

        compose.onNodeWithText("AL").performClick()
        compose.onNodeWithText("Sign out").performClick()
        waitForText("U")
        compose.activityRule.scenario.recreate()
        waitForText("Plan A")
        assertEquals(namedColors[1].second.toArgb(), prefs.getInt("fo_accent", 0))
    }
}

package unnamed

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The diagram list when the server is gone. A class of its own, so that no other test shares its
 * JVM after the stopped server and the recreated activity.
 */
@RunWith(RobolectricTestRunner::class)
class ListLoadFailureTest {
    private val app = AppServerRule()
    // App coroutines resume on the main thread, as on a device, not on the IO thread that ended the load.
    @OptIn(ExperimentalTestApi::class)
    private val compose = createAndroidComposeRule(MainActivity::class.java, StandardTestDispatcher())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    @Test
    fun aFailedLoadSaysSo() {
        app.server.stop()
        compose.activityRule.scenario.recreate()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Couldn't load your diagrams.").fetchSemanticsNodes().isNotEmpty() }
    }
}

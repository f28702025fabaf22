/*
 * Tests DiagramApi's Compose helpers inside a ComponentActivity under Robolectric with native
 * graphics. It covers the three snapshot mutation policies, the alignment values, the outlined
 * text field colors, the outlined decoration box and container, and LabelField inside a dialog.
 * The Compose rule sits inside a rule chain whose outer step reposts the main UI dispatcher's
 * callback, so these tests still reach idle when earlier tests in the same sandbox have written
 * snapshot state. The policy test counts snapshot writes directly. The layout tests compare
 * positions in dp, and the focus test reads real pixels from a software draw of the window.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertLeftPositionInRootIsEqualTo
import androidx.compose.ui.test.assertPositionInRootIsEqualTo
import androidx.compose.ui.test.assertTopPositionInRootIsEqualTo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import kotlin.coroutines.ContinuationInterceptor

/**
 * Native graphics mode makes view.draw produce real pixels, which the border test below reads.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiagramApiPartsTest {
    /**
     * This rule is not annotated itself; the chain below runs it inside the dispatcher repost.
     */
    private val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Robolectric drops the main looper's messages between tests. When an earlier test in this
     * sandbox wrote snapshot state after Compose started, the dispatch that AndroidUiDispatcher.Main
     * posted for it is dropped and the dispatcher waits for it forever, so global snapshot writes
     * are never applied and Compose never gets idle. Its dispatch callback is posted again first.
     */
    @get:Rule val chain: RuleChain = RuleChain.outerRule { base, _ ->
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        // Reflection reads the dispatcher's private dispatchCallback field, which the cast below
        // expects to be a Runnable.
        val dispatch = main.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(main)
        // The post happens when the chain is applied, before the inner rule starts the activity.
        // The statement comes back unchanged.
        Handler(Looper.getMainLooper()).post(dispatch as Runnable)
        base
    }.around(rule)

    /** Counts the writes a state takes when it is set to [next] under [policy]. */
    private fun writes(policy: SnapshotMutationPolicy<Any?>, first: Any?, next: Any?): Int {
        // The state is created outside the snapshot, so the assignment inside is the only write
        // the observer can see.
        val state = mutableStateOf(first, policy)
        var count = 0
        // The observer fires for each recorded write; when the policy calls the old and new values
        // equivalent, no write is recorded.
        val snapshot = Snapshot.takeMutableSnapshot(writeObserver = { count++ })
        snapshot.enter { state.value = next }
        // check() throws if the snapshot could not be applied, so a conflict cannot pass as zero
        // writes.
        snapshot.apply().check()
        snapshot.dispose()
        return count
    }

    @Test fun policiesDecideWhichWritesAreChanges() {
        // Two distinct String objects with equal content separate identity comparison from
        // equality comparison.
        val a = String(charArrayOf('x'))
        val b = String(charArrayOf('x'))
        assertFalse(DiagramApi.neverEqualPolicy.equivalent(a, a))
        assertTrue(DiagramApi.referentialEqualityPolicy.equivalent(a, a))
        assertFalse(DiagramApi.referentialEqualityPolicy.equivalent(a, b))
        assertTrue(DiagramApi.structuralEquality.equivalent(a, b))
        assertFalse(DiagramApi.structuralEquality.equivalent(a, "y"))
        // Counts: never-equal records a write even for the same object; referential records one
        // for an equal but distinct object; structural records none.
        assertEquals(1, writes(DiagramApi.neverEqualPolicy, a, a))
        assertEquals(1, writes(DiagramApi.referentialEqualityPolicy, a, b))
        assertEquals(0, writes(DiagramApi.structuralEquality, a, b))
        assertEquals(listOf("NeverEqualPolicy", "ReferentialEqualityPolicy", "StructuralEqualityPolicy"),
            listOf(DiagramApi.neverEqualPolicy, DiagramApi.referentialEqualityPolicy, DiagramApi.structuralEquality).map { it.toString() })
    }

    @Test fun alignmentsPlaceContentInBoxesRowsAndColumns() {
        rule.setContent {
            Column {
                // A 20 dp child at bottomEnd of a 100 dp box sits at 100 − 20 = 80 dp on both
                // axes.
                Box(Modifier.size(100.dp)) { Box(Modifier.size(20.dp).align(DiagramApi.bottomEnd).testTag("box")) }
                Row(Modifier.height(100.dp), verticalAlignment = DiagramApi.bottom) {
                    Box(Modifier.size(20.dp).testTag("row"))
                }
                Column(Modifier.width(100.dp), horizontalAlignment = DiagramApi.centerHorizontally) {
                    Box(Modifier.size(20.dp).testTag("column"))
                }
            }
        }
        rule.onNodeWithTag("box").assertPositionInRootIsEqualTo(80.dp, 80.dp)
        // The Row starts below the 100 dp box, and bottom alignment in its 100 dp height puts the
        // child at 100 + 80 = 180 dp.
        rule.onNodeWithTag("row").assertTopPositionInRootIsEqualTo(180.dp)
        // Centering a 20 dp child in a 100 dp wide column gives (100 − 20) / 2 = 40 dp.
        rule.onNodeWithTag("column").assertLeftPositionInRootIsEqualTo(40.dp)
    }

    @Test fun textFieldColorsAreMaterialsAndCachedOnTheScheme() {
        lateinit var mine: TextFieldColors
        lateinit var cached: TextFieldColors
        lateinit var real: TextFieldColors
        rule.setContent {
            MaterialTheme(colorScheme = lightColorScheme()) {
                // Under the same scheme, the helper's colors and
                // OutlinedTextFieldDefaults.colors() must be the same instance. A second scheme
                // only has to produce equal colors.
                mine = DiagramApi.outlinedColors(currentComposer).colors
                cached = OutlinedTextFieldDefaults.colors()
            }
            MaterialTheme(colorScheme = lightColorScheme()) { real = OutlinedTextFieldDefaults.colors() }
        }
        // Waiting for idle ensures all three lateinit values were set by composition before they
        // are read.
        rule.waitForIdle()
        assertSame(mine, cached)
        assertEquals(real, mine)
    }

    @Test fun decorationBoxShowsTextAndLabelAndTheBorderFollowsFocus() {
        var primary = Color.Unspecified
        rule.setContent {
            MaterialTheme {
                primary = MaterialTheme.colorScheme.primary
                var value by remember { mutableStateOf("hello") }
                val source = remember { MutableInteractionSource() }
                val colors = DiagramApi.outlinedColors(currentComposer)
                BasicTextField(value, { value = it }, Modifier.testTag("field"), interactionSource = source, singleLine = true,
                    decorationBox = { inner ->
                        DiagramApi(0).outlinedDecorationBox(value, contentOf(inner), true, true, VisualTransformation.None, source,
                            contentOf { Text("Name") }, colors, OutlinedTextFieldDefaults.contentPadding(),
                            {
                                // The container is passed as a lambda, so the decoration box
                                // decides where to draw it.
                                DiagramApi(0).outlinedContainer(true, source, Modifier, colors, OutlinedTextFieldDefaults.shape, 2f, 1f,
                                    currentComposer, 0, 0)
                            }, currentComposer, 0)
                    })
            }
        }
        rule.onNodeWithText("hello").assertExists()
        rule.onNodeWithText("Name").assertExists()
        // The pixel 1px inside the field's left edge, halfway down, from a software draw of the window.
        fun edge(): Color {
            // The whole window is drawn in software into a fresh ARGB bitmap, so the current
            // border color is read as drawn pixels.
            val view = rule.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val bounds = rule.onNodeWithTag("field").fetchSemanticsNode().boundsInWindow
            // The sample is 1 px inside the field's left bound, at its vertical center.
            return Color(bitmap.getPixel(bounds.left.toInt() + 1, bounds.center.y.toInt()))
        }
        // Before focus, the border pixel is not the theme's primary color.
        assertNotEquals(primary, edge())
        rule.mainClock.autoAdvance = false // the focused cursor blinks forever
        rule.onNodeWithTag("field").performClick()
        // Advancing the clock by hand lets the focus change recompose and draw before the pixel is
        // read again.
        rule.mainClock.advanceTimeBy(1000)
        assertEquals(primary, edge())
    }

    @Test fun labelFieldInADialogTakesTyping() {
        val label = mutableStateOf("")
        // The text field lives in the dialog's own window, so it is found by its set-text action
        // rather than by a tag.
        rule.setContent { AlertDialog({}, {}, text = { LabelField(label) }) }
        rule.onNode(hasSetTextAction()).performTextInput("Start")
        // Typing must reach the state passed to LabelField.
        assertEquals("Start", label.value)
    }
}

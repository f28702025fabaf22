/*
 * Robolectric tests for lower-level pieces of the drawing code: scrollable list semantics,
 * bring-into-view through FocusableModifier, the shape view pool, and the blend-mode and
 * shadow-colour helpers. Small private helpers supply the collaborators: Keys gives item keys,
 * SemanticsElement attaches ScrollableSemantics to a list, and Responder with FocusElement records
 * each rect a FocusableModifier passes upward. The rule chain registers ComponentActivity before
 * the compose rule starts it. Each test then sets content or builds objects, reads semantics or
 * node state, and asserts on it.
 */
package unnamed

import android.graphics.BlendMode
import android.graphics.Paint
import android.graphics.RenderNode
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.relocation.BringIntoViewResponder
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions as Actions
import androidx.compose.ui.semantics.SemanticsProperties as Props
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import org.junit.rules.RuleChain
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Item provider with a fixed count whose key for index i is "k" followed by i, so "k7" resolves to
 * 7 and any other string finds no index; Item composes nothing because only the keys and the count
 * are read.
 */
@OptIn(ExperimentalFoundationApi::class)
private class Keys(override val itemCount: Int) : LazyLayoutItemProvider {
    @Composable override fun Item(index: Int, key: Any) {}
    override fun getKey(index: Int): Any = "k$index"
}

/**
 * As a data class, two elements with the same state and orientation compare equal, so
 * recomposition keeps the existing node; create wires in a 50-item key provider and picks the
 * orientation from vertical.
 */
private data class SemanticsElement(val state: LazyListState, val vertical: Boolean) : ModifierNodeElement<ScrollableSemantics>() {
    override fun create() = ScrollableSemantics({ Keys(50) }, ListSemanticState(state, vertical),
        if (vertical) Orientation.Vertical else Orientation.Horizontal, true)
    override fun update(node: ScrollableSemantics) {}
}

/**
 * Records every rect it is asked to bring into view and shifts rects by shift on both axes when
 * passing them to its parent, so the test can see each hop of a request.
 */
@OptIn(ExperimentalFoundationApi::class)
private class Responder(val shift: Float) : BringIntoViewResponder {
    val asked = mutableListOf<Rect?>()
    var node: FocusableModifier? = null
    override fun calculateRectForParent(localRect: Rect) = localRect.translate(shift, shift)
    override suspend fun bringChildIntoView(localRect: () -> Rect?) { asked += localRect() }
}

/**
 * Builds a FocusableModifier around the given Responder and hands the node back through
 * responder.node; equality is by responder identity, so the same Responder keeps the same node.
 */
@OptIn(ExperimentalFoundationApi::class)
private class FocusElement(val responder: Responder) : ModifierNodeElement<FocusableModifier>() {
    override fun create() = FocusableModifier().also { it.responder = BoundsResponder(responder); responder.node = it }
    override fun update(node: FocusableModifier) {}
    override fun equals(other: Any?) = other is FocusElement && other.responder === responder
    override fun hashCode() = responder.hashCode()
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NodePartsTest {
    private val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * The outer rule runs first, registering ComponentActivity with the shadow package manager
     * before the compose rule launches it.
     */
    @get:Rule val chain: RuleChain = RuleChain.outerRule { base, _ ->
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        base
    }.around(rule)

    @Test fun scrollableSemanticsPublishesRangeKeysShapeAndScrollsToAnIndex() {
        val state = LazyListState()
        rule.setContent {
            Box(Modifier.size(100.dp)) {
                // Fifty 40dp rows in a 100dp box, so the list can scroll and the viewport is 100dp
                // tall.
                LazyColumn(Modifier.testTag("list").then(SemanticsElement(state, true)), state) {
                    items(50) { Text("row $it", Modifier.size(40.dp)) }
                }
            }
        }
        val config = rule.onNodeWithTag("list").fetchSemanticsNode().config
        assertEquals(true, config[Props.IsTraversalGroup])
        // A vertical list publishes a row count of -1 and one column; the horizontal test below
        // expects one row instead.
        assertEquals(-1, config[Props.CollectionInfo].rowCount)
        assertEquals(1, config[Props.CollectionInfo].columnCount)
        assertEquals(7, config[Props.IndexForKey]("k7"))
        assertEquals(-1, config[Props.IndexForKey]("zz"))
        // The range starts at 0 before any scroll, and a positive maximum shows there is content
        // past the viewport.
        assertEquals(0f, config[Props.VerticalScrollAxisRange].value(), 0f)
        assertTrue(config[Props.VerticalScrollAxisRange].maxValue() > 0f)
        val lengths = mutableListOf<Float>()
        assertTrue(config[Actions.GetScrollViewportLength].action!!(lengths))
        assertEquals(listOf(with(rule.density) { 100.dp.toPx() }), lengths)
        // The scroll runs in one runOnIdle and the index is read in a second, after the scroll has
        // been applied.
        rule.runOnIdle { config[Actions.ScrollToIndex].action!!(30) }
        rule.runOnIdle { assertEquals(30, state.firstVisibleItemIndex) }
        // Valid indexes run from 0 to 49, so 50 is rejected with IllegalArgumentException.
        val outOfRange = runCatching { config[Actions.ScrollToIndex].action!!(50) }.exceptionOrNull()
        assertTrue(outOfRange is IllegalArgumentException)
    }

    @Test fun horizontalListPublishesTheHorizontalRangeAndOneRow() {
        // No lazy list here: the element with a fresh state still publishes only the horizontal
        // axis.
        rule.setContent { Box(Modifier.testTag("row").then(SemanticsElement(LazyListState(), false))) }
        val config = rule.onNodeWithTag("row").fetchSemanticsNode().config
        assertTrue(config.contains(Props.HorizontalScrollAxisRange) && !config.contains(Props.VerticalScrollAxisRange))
        assertEquals(1, config[Props.CollectionInfo].rowCount)
    }

    @Test fun focusableModifierBringsTheChildRectIntoViewUpThroughItsParent() {
        val outer = Responder(100f)
        val inner = Responder(1f)
        var child: LayoutCoordinates? = null
        rule.setContent {
            // The offset comes after the outer FocusElement, so the inner node sits 5dp right and
            // down inside the outer node, and the child sits 10dp right and 20dp down inside the
            // inner node.
            Box(Modifier.then(FocusElement(outer)).offset(5.dp, 5.dp)) {
                Box(Modifier.then(FocusElement(inner))) {
                    Box(Modifier.offset(10.dp, 20.dp).size(30.dp).onPlaced { child = it })
                }
            }
        }
        rule.waitForIdle()
        // A 5 by 5 rect at the child's origin; in the inner node's space it spans from (10dp,
        // 20dp) to that point plus 5px.
        val provided = { Bounds(0f, 0f, 5f, 5f) }
        val px = { dp: Int -> with(rule.density) { dp.dp.toPx() } }
        val local = Rect(px(10), px(20), px(10) + 5f, px(20) + 5f)
        val node = inner.node!!
        assertEquals(Bounds(local), FocusableModifier.localRectOf(node, Coordinates(child!!), provided))
        // localRectOf gives null when the provider gives null, and also for a node that was never
        // attached to a layout.
        assertNull(FocusableModifier.localRectOf(node, Coordinates(child!!), { null }))
        assertNull(FocusableModifier.localRectOf(FocusableModifier(), Coordinates(child!!), provided))
        runBlocking { node.bringIntoView(Coordinates(child!!), provided) }
        assertEquals(listOf(local), inner.asked)
        // The outer node receives the inner rect shifted by the inner responder's 1px and then by
        // the 5dp offset. If a dp were one pixel, local (10, 20, 15, 25) would reach the outer
        // node as (16, 26, 21, 31). The outer shift of 100 never applies because nothing sits
        // above that node.
        assertEquals(listOf(local.translate(1f, 1f).translate(px(5), px(5))), outer.asked)
    }

    @Test fun shapeViewPoolReusesByModelAndTakesOverRoundRobin() {
        val pool = ShapeViewPool(ApplicationProvider.getApplicationContext())
        val released = mutableListOf<Int>()
        val models = (1..7).map { n -> object : ShapeModel { override fun release() { released += n } } }
        // Seven models, numbered 1 to 7 in what they release; the first five each get a view of
        // their own.
        val views = models.take(5).map { pool.obtainView(it) }
        assertEquals(5, views.toSet().size)
        assertEquals(5, pool.childCount)
        assertSame(views[2], pool.obtainView(models[2]))
        // Once five views exist, an unseen model takes over the oldest view in turn and releases
        // its previous model. Model 6 takes view 0 and model 1 is released; model 7 takes view 1
        // and model 2 is released. The child count stays at 5.
        assertSame(views[0], pool.obtainView(models[5]))
        assertSame(views[1], pool.obtainView(models[6]))
        assertEquals(listOf(1, 2), released)
        assertEquals(5, pool.childCount)
        // A model that already owns a view gets that view back, with no further takeover.
        assertSame(views[0], pool.obtainView(models[5]))
    }

    @Test fun blendModesAndShadowColoursReachThePlatformObjects() {
        val paint = Paint()
        // Checks that the helper's integer codes set the Paint's platform BlendMode.
        BlendModeHelper.INSTANCE.applyBlendMode(paint, 24)
        assertEquals(BlendMode.MULTIPLY, paint.blendMode)
        BlendModeHelper.INSTANCE.applyBlendMode(paint, 3)
        assertEquals(BlendMode.SRC_OVER, paint.blendMode)
        val node = RenderNode("shadow")
        // Spot and ambient colours are ARGB ints and must read back unchanged, alpha included.
        ShadowColorAccessor.INSTANCE.setSpotShadowColor(node, 0xFF112233.toInt())
        ShadowColorAccessor.INSTANCE.setAmbientShadowColor(node, 0x80445566.toInt())
        assertEquals(0xFF112233.toInt(), ShadowColorAccessor.INSTANCE.getSpotShadowColor(node))
        assertEquals(0x80445566.toInt(), ShadowColorAccessor.INSTANCE.getAmbientShadowColor(node))
    }
}

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Every palette shape type drawn through drawShape onto a bitmap, box (10, 10, 100, 60). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShapeLibraryTest {

    private fun pixels(block: DrawScope.() -> Unit): IntArray {
        val bitmap = ImageBitmap(120, 80)
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(bitmap), Size(120f, 80f), block)
        val map = bitmap.toPixelMap()
        return IntArray(120 * 80) { map[it % 120, it / 120].toArgb() }
    }

    private fun shape(type: String) = pixels {
        drawShape(this, type, 10f, 10f, 100f, 60f, Color.Red, Color.Blue, 2f, null)
    }

    private fun inBox(p: IntArray) = (0 until p.size).filter { p[it] != 0 && it % 120 in 9..111 && it / 120 in 9..71 }

    @Test
    fun everyPaletteShapeDrawsInItsBox() {
        val fallback = shape("no such shape")
        // The fallback is a rounded rectangle over the whole box, filled red.
        assertEquals(Color.Red.toArgb(), fallback[40 * 120 + 60])
        val types = ShapeLibrary.SHAPE_CATEGORIES.flatMap { ((it as Pair<*, *>).second as List<*>).map { (it as Pair<*, *>).first as String } }
        assertEquals(11, ShapeLibrary.SHAPE_CATEGORIES.size)
        for (type in types) {
            val p = shape(type)
            when (type) {
                // "text" draws nothing; "rect" has no case of its own and takes the fallback.
                "text" -> assertTrue(p.all { it == 0 })
                "rect" -> assertArrayEquals(fallback, p)
                else -> {
                    assertTrue(type, inBox(p).isNotEmpty())
                    assertFalse("$type fell back", p.contentEquals(fallback))
                }
            }
        }
    }

    @Test
    fun halfCircleArcsRiseAboveTheirBase() {
        // wifi: r = 30 and the base at y = 52; the largest arc tops out near y = 27 and none reaches the box's foot.
        val wifi = shape("wifi")
        assertTrue(wifi[26 * 120 + 60] != 0)
        assertTrue((72 until 80).all { y -> (0 until 120).all { wifi[y * 120 + it] == 0 } })
        // inductor: the first loop (radius 7.5, centre (37.5, 40)) bulges up to y = 32.5, not down to 47.5.
        val inductor = shape("inductor")
        assertTrue(inductor[32 * 120 + 37] != 0)
        assertEquals(0, inductor[47 * 120 + 37])
    }

    @Test
    fun nullTypeThrowsAndLeavesTheTransform() {
        val p = pixels {
            try {
                ShapeLibrary.drawShape(this, null, 50f, 50f, 10f, 10f, 0L, 0L, 1f, null)
                fail()
            } catch (e: NullPointerException) {
            }
            drawShape(this, "rect", 0f, 0f, 4f, 4f, Color.Red, Color.Red, 1f, null)
        }
        assertTrue(p[2 * 120 + 2] != 0)
    }
}

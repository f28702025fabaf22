/*
 * Round-trips four nodes of different shapes and two edges through the .drawio and .vsdx formats,
 * and checks the size arithmetic of the bitmap renderer. The drawio test runs the ApiRequest block
 * on the IO dispatcher to write the export, then parses that file back. The vsdx test passes the
 * bytes from VsdxFile.write straight to VsdxFile.read. Each assertion compares only the fields it
 * lists, so fields not listed may differ after a round trip.
 */
package unnamed

import android.graphics.Color
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The file formats: .drawio export/import, .vsdx write/read, and the rendered bitmap. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiagramFilesTest {
    /**
     * The label "A & B" contains an XML special character, d has an empty label, and b passes
     * explicit values for the trailing style parameters, including a dashed stroke.
     */
    private val nodes = listOf(
        DiagramNode("a", 0f, 0f, 120f, 60f, "ellipse", "A & B", "#ffeecc", "#112233"),
        DiagramNode("b", 200f, 40f, 80f, 50f, "diamond", "B", "#ffffff", "#334155", 14f, 2f, "dashed", 0f),
        DiagramNode("c", 40f, 150f, 90f, 40f, "stadium", "C", "#ffffff", "#334155"),
        DiagramNode("d", 300f, 150f, 60f, 60f, "hexagon", "", "#ffffff", "#334155"),
    )
    /**
     * e1 uses arrowHead "both", which survives the .vsdx round trip but comes back from .drawio as
     * "end".
     */
    private val edges = listOf(
        DiagramEdge("e1", "a", "b", "yes", "both", "dashed", 2f, "#ff0000"),
        DiagramEdge("e2", "b", "c", "", "none", "solid", 2f, "#334155"),
    )

    @Test
    fun drawioExportReadsBackWithItsShapes() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        @Suppress("UNCHECKED_CAST")
        val block = ApiRequest(context, mutableStateListOf(*nodes.toTypedArray()), mutableStateListOf(*edges.toTypedArray()),
            mutableStateOf("Plan"), null) as suspend CoroutineScope.() -> Pair<android.net.Uri, String>
        val (_, mime) = withContext(Dispatchers.IO, block)
        assertEquals("application/xml", mime)
        // Finds the file the block wrote, named from the title "Plan", and parses its text.
        val (read, readEdges) = DiagramExport.parseDrawio(DiagramExport.exportFile(context, "Plan.drawio").readText())
        assertEquals(nodes.map { listOf(it.id, it.shape, it.label, it.fillColor, it.x, it.height) },
            read.map { listOf(it.id, it.shape, it.label, it.fillColor, it.x, it.height) })
        // Edge ids are not compared here, and the "both" arrow of e1 reads back as "end".
        assertEquals(listOf(listOf("a", "b", "yes", "end", "dashed", "#ff0000"), listOf("b", "c", "", "none", "solid", "#334155")),
            readEdges.map { listOf(it.source, it.target, it.label, it.arrowHead, it.lineStyle, it.strokeColor) })
    }

    @Test
    fun vsdxWriteThenRead() {
        // The written bytes go straight to read, with no file in between.
        val (read, readEdges) = VsdxFile.read(VsdxFile.write(nodes, edges, "Plan"))
        assertEquals(nodes.map { listOf(it.id, it.shape, it.label, it.fillColor, it.strokeColor, it.strokeStyle) },
            read.map { listOf(it.id, it.shape, it.label, it.fillColor, it.strokeColor, it.strokeStyle) })
        // Read geometry is rounded to hundredths before comparing, so small float error from
        // conversion through the file does not fail the test.
        nodes.zip(read).forEach { (n, r) ->
            assertEquals(listOf(n.x, n.y, n.width, n.height, n.strokeWidth), listOf(r.x, r.y, r.width, r.height, r.strokeWidth).map { Math.round(it * 100) / 100f })
        }
        // Unlike .drawio, .vsdx keeps edge ids and the "both" arrow head.
        assertEquals(edges.map { listOf(it.id, it.source, it.target, it.label, it.arrowHead, it.lineStyle, it.strokeColor) },
            readEdges.map { listOf(it.id, it.source, it.target, it.label, it.arrowHead, it.lineStyle, it.strokeColor) })
    }

    @Test
    fun renderSizeScaleAndClamp() {
        val box = listOf(DiagramNode("a", 0f, 0f, 200f, 100f, "rect", "", "#ff0000", "#ff0000"))
        // With 0, a pixel is 3 diagram units and the padding is 24 on each side.
        val bitmap = DiagramExport.renderDiagram(box, emptyList(), 0)
        // (200 + 2 * 24) * 3 by (100 + 2 * 24) * 3.
        assertEquals(listOf(744, 444), listOf(bitmap.width, bitmap.height))
        // (3, 3) falls in the padding, which is filled white.
        assertEquals(Color.WHITE, bitmap.getPixel(3, 3))
        // The node is drawn in place: scaled, and moved in by the padding.
        assertEquals(Color.RED, bitmap.getPixel(372, 222))
        // With 4, the same box comes out at (200 + 48) * 2 by (100 + 48) * 2.
        DiagramExport.renderDiagram(box, emptyList(), 4).let { assertEquals(listOf(496, 296), listOf(it.width, it.height)) }
        // With no nodes, the size matches a 600 by 400 area: (600 + 48) * 3 by (400 + 48) * 3.
        DiagramExport.renderDiagram(emptyList(), emptyList(), 0).let { assertEquals(listOf(1944, 1344), listOf(it.width, it.height)) }
        val wide = listOf(DiagramNode("w", 0f, 0f, 5000f, 1f, "rect", "", "#ffffff", "#334155"))
        // The width (5000 + 48) * 3 = 15144 is clamped to 6000, while the height keeps the factor
        // 3: (1 + 48) * 3 = 147.
        DiagramExport.renderDiagram(wide, emptyList(), 0).let { assertEquals(listOf(6000, 147), listOf(it.width, it.height)) }
    }
}

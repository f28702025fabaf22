/*
 * Drives MainActivity against the AppServerRule server through its menus, and reads what the
 * activity starts from Robolectric's activity shadow. The export test clicks each export item,
 * reads the chooser intent, maps the shared content URI back to its file under cacheDir/exports,
 * and decodes or parses that file. Print jobs are captured by PrintManagerShadow, and the test
 * calls the adapter's layout and write itself. The import test writes a .drawio file and a
 * hand-built .vsdx into the cache, answers the GET_CONTENT picker with file URIs, and checks what
 * the server stored. Native graphics make the bitmaps and PDFs real.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import androidx.core.content.FileProvider
import androidx.compose.ui.test.ExperimentalTestApi
import kotlinx.coroutines.test.StandardTestDispatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.GraphicsMode

/** Export in every format to the share chooser, print, and Import / Insert from files, through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h800dp-mdpi", shadows = [PrintManagerShadow::class, PdfDocumentShadow::class])
class ExportImportTest {
    /**
     * Supplies the server and the ids of the seeded diagrams planA and planB.
     */
    private val app = AppServerRule()
    // As on a device, where the app's scopes resume on the main thread: the test's default
    // dispatcher would resume them on the IO thread that finished the work (no Toast there).
    @OptIn(ExperimentalTestApi::class)
    private val compose = createAndroidComposeRule(MainActivity::class.java, StandardTestDispatcher())

    /**
     * The server rule is outermost, so it is running before the activity launches.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    /**
     * Polls the semantics tree for up to 30 s until some node shows the text.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Clicks the diagram in the list, waits for the list's "New diagram" button to disappear, then
     * waits for the title again, now shown by the editor.
     */
    private fun open(title: String) {
        waitForText(title)
        compose.onNodeWithText(title).performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("New diagram").fetchSemanticsNodes().isEmpty() }
        waitForText(title) // the editor's title, once the diagram is loaded
    }

    /**
     * Opens the overflow menu and clicks the item; waitForIdle lets the started activity or dialog
     * appear before the caller checks it.
     */
    private fun menu(item: String) {
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNodeWithText(item).performClick()
        compose.waitForIdle()
    }

    /** Answers the file picker the menu item started with the file. */
    private fun pick(item: String, file: File) {
        menu(item)
        // Takes the intent the menu item started for a result; it must be a GET_CONTENT picker.
        val started = shadowOf(compose.activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, started.action)
        shadowOf(compose.activity).receiveResult(started, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * Decodes the whole file into a Bitmap.
     */
    private fun decode(file: File) = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    /** The MediaBox of each page of a PDF file. */
    private fun pages(pdf: File) = Regex("/Type /Page .*?/MediaBox (\\[[0-9 ]+])").findAll(pdf.readText(Charsets.ISO_8859_1)).map { it.groupValues[1] }.toList()

    /**
     * Reads a diagram from the server, bypassing the UI.
     */
    private fun server(id: String) = runBlocking { diagramApi.getDiagram(id) }
    /**
     * Uses the first diagram with a matching title.
     */
    private fun serverId(title: String) = runBlocking { diagramApi.listDiagrams().first { it.title == title }.id }

    @Test
    fun exportsEveryFormatToTheChooserAndPrints() {
        open("Plan A")
        val plan = server(app.planA)
        // Each pass exports one format and yields its File, so files follows this order.
        val files = listOf("PNG" to "image/png", "JPEG" to "image/jpeg", "PDF" to "application/pdf",
            "DRAWIO" to "application/xml", "VSDX" to VsdxFile.MIME).map { (format, mime) ->
            menu(mapOf("DRAWIO" to "Export .drawio (Draw.io)", "VSDX" to "Export .vsdx (Visio)")[format] ?: "Export $format")
            waitForText("Exported $format")
            // Takes the chooser intent that the export started.
            val chooser = shadowOf(compose.activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            assertEquals("Share / Save to", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
            // The share intent wrapped inside the chooser carries the MIME type and the stream.
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(mime, send.type)
            val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
            // The URI's last segment is the file name under cacheDir/exports.
            val file = File(compose.activity.cacheDir, "exports/" + uri.lastPathSegment)
            // Checks that the shared URI is exactly what FileProvider gives for that file, so the
            // file the test opens is the one shared.
            assertEquals(FileProvider.getUriForFile(compose.activity, "com.finiteoffice.draw.fileprovider", file), uri)
            // The read grant lets the app that receives the share open the URI.
            assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
            file
        }
        // Names come from the title plus an extension; JPEG uses .jpg.
        assertEquals(listOf("Plan A.png", "Plan A.jpg", "Plan A.pdf", "Plan A.drawio", "Plan A.vsdx"), files.map { it.name })

        // Nodes span (40, 40)..(380, 300): (340 + 48) * 3 by (260 + 48) * 3, diagram point p at (p - 16) * 3.
        val png = decode(files[0])
        assertEquals(listOf(1164, 924), listOf(png.width, png.height))
        assertEquals(0xFFFFFFFF.toInt(), png.getPixel(3, 3))
        // Pixel p maps back to diagram point p / 3 + 16: (822, 132) is (290, 60), (912, 432) is
        // (320, 160), and (72, 168) is (40, 72).
        assertEquals(0xFFDBEAFE.toInt(), png.getPixel(822, 132)) // inside n2's ellipse
        assertNotEquals(0xFFFFFFFF.toInt(), png.getPixel(912, 432)) // on edge e2
        assertNotEquals(0xFFFFFFFF.toInt(), png.getPixel(72, 168)) // n1's left side
        // The JPEG has the same pixel size as the PNG.
        assertEquals(listOf(1164, 924), decode(files[1]).let { listOf(it.width, it.height) })
        // The PDF has a single page whose MediaBox matches the image's pixel size.
        assertEquals(listOf("[0 0 1164 924]"), pages(files[2]))
        // The expected ids, shapes, labels and edge endpoints come from the server's copy, not
        // from fixed values.
        val expected = plan.nodes.map { listOf(it.id, it.shape, it.label) } to plan.edges.map { listOf(it.source, it.target) }
        // Both the .drawio and the .vsdx export must parse back to the same lists.
        listOf(DiagramExport.parseDrawio(files[3].readText()), VsdxFile.read(files[4].readBytes())).forEach { (nodes, edges) ->
            assertEquals(expected, nodes.map { listOf(it.id, it.shape, it.label) } to edges.map { listOf(it.source, it.target) })
        }

        // Print: a job named after the diagram whose adapter lays out and writes one page.
        PrintManagerShadow.jobs.clear()
        // PrintManagerShadow.jobs was cleared above, so exactly one job is expected from this
        // item.
        menu("Print")
        waitForText("Sent to print")
        // The captured job holds the name, the adapter and the attributes the app asked for.
        val (name, adapter, asked) = PrintManagerShadow.jobs.single()
        assertEquals("Plan A", name)
        // The app asks for landscape with no fixed paper size, in colour.
        assertEquals(listOf(PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE, PrintAttributes.COLOR_MODE_COLOR), listOf(asked!!.mediaSize, asked.colorMode))
        // What the print dialog hands back once a printer is chosen: A4 in the asked orientation, 11.69 x 8.27 in, 841 x 595 points.
        val attributes = PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4.asLandscape()).setColorMode(asked.colorMode)
            .setResolution(PrintAttributes.Resolution("r", "300 dpi", 300, 300)).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build()
        var info: PrintDocumentInfo? = null
        // Null cancellation signal and extras; the callback records the document info.
        adapter.onLayout(null, attributes, null, object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(i: PrintDocumentInfo, changed: Boolean) { info = i }
        }, null)
        // The layout reports the diagram's name and a page count of one.
        assertEquals(listOf("Plan A", 1), listOf(info!!.name, info!!.pageCount))
        val out = File(compose.activity.cacheDir, "print.pdf")
        var written: Array<PageRange>? = null
        // The adapter closes the descriptor's stream (closing it here again trips Robolectric on JDK 17).
        val fd = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_CREATE)
        // Writes all pages to the descriptor; the callback records which ranges were written.
        adapter.onWrite(arrayOf(PageRange.ALL_PAGES), fd, null, object : PrintDocumentAdapter.WriteResultCallback() {
            override fun onWriteFinished(pages: Array<PageRange>) { written = pages }
        })
        assertEquals(PageRange.ALL_PAGES, written!!.single())
        // The written page is A4 landscape in points, not the image's pixel size.
        assertEquals(listOf("[0 0 841 595]"), pages(out))
    }

    @Test
    fun importMakesNewDiagramsAndInsertAddsToTheOpenOne() {
        val dir = compose.activity.cacheDir
        // Two vertices and one edge: a has an ellipse style with its own fill, and b has a rhombus
        // style with no fill.
        val drawio = File(dir, "Flow.drawio").apply {
            writeText("<mxfile><diagram><mxGraphModel><root><mxCell id=\"0\"/><mxCell id=\"1\" parent=\"0\"/>" +
                "<mxCell id=\"a\" value=\"Ask\" style=\"ellipse;fillColor=#ffeeaa;\" vertex=\"1\" parent=\"1\"><mxGeometry x=\"10\" y=\"20\" width=\"100\" height=\"50\" as=\"geometry\"/></mxCell>" +
                "<mxCell id=\"b\" value=\"Answer\" style=\"rhombus;\" vertex=\"1\" parent=\"1\"><mxGeometry x=\"200\" y=\"20\" width=\"80\" height=\"80\" as=\"geometry\"/></mxCell>" +
                "<mxCell id=\"c\" edge=\"1\" parent=\"1\" source=\"a\" target=\"b\"/></root></mxGraphModel></diagram></mxfile>")
        }
        // A minimal Visio file by hand: one page with two shapes and a connector glued to both.
        val vsdx = File(dir, "Visio plan.vsdx").apply {
            // The zip holds only a page entry, with no other package parts.
            ZipOutputStream(outputStream()).use { zip ->
                zip.putNextEntry(ZipEntry("visio/pages/page1.xml"))
                // PinX and PinY give the shape's centre in inches; every shape is 1 in wide and
                // 0.5 in high.
                fun shape(id: Int, x: Int, text: String) = "<Shape ID=\"$id\"><Cell N=\"PinX\" V=\"$x\"/><Cell N=\"PinY\" V=\"10\"/>" +
                    "<Cell N=\"Width\" V=\"1\"/><Cell N=\"Height\" V=\"0.5\"/><Text>$text</Text></Shape>"
                // Shape 3 is the connector; its BeginX glue goes to sheet 1 and its EndX glue to
                // sheet 2.
                zip.write(("<PageContents><Shapes>${shape(1, 1, "Boss")}${shape(2, 3, "Staff")}<Shape ID=\"3\"><Cell N=\"BeginX\" V=\"1\"/></Shape></Shapes>" +
                    "<Connects><Connect FromSheet=\"3\" FromCell=\"BeginX\" ToSheet=\"1\"/><Connect FromSheet=\"3\" FromCell=\"EndX\" ToSheet=\"2\"/></Connects></PageContents>").toByteArray())
            }
        }

        // A diagram must be open, because Import sits in the editor's menu.
        open("Plan B")
        // Import makes a new diagram titled after the file and returns to the list, where "New
        // diagram" shows again.
        pick("Import .drawio", drawio)
        waitForText("Flow")
        compose.onNodeWithText("New diagram").assertExists()
        assertEquals("Imported \"Flow\"", ShadowToast.getTextOfLatestToast())
        val flow = server(serverId("Flow"))
        // rhombus reads as diamond, b with no fill gets #ffffff, and the geometry keeps the file's
        // values.
        assertEquals(listOf(listOf("a", "ellipse", "Ask", "#ffeeaa", 10f, 20f), listOf("b", "diamond", "Answer", "#ffffff", 200f, 20f)),
            flow.nodes.map { listOf(it.id, it.shape, it.label, it.fillColor, it.x, it.y) })
        assertEquals(listOf("a" to "b"), flow.edges.map { it.source to it.target })

        open("Plan B")
        pick("Import .vsdx (Visio)", vsdx)
        waitForText("Visio plan")
        // For Staff, PinX 3 in gives x = 288 - 48 = 240, with the same 96-unit width.
        val visio = server(serverId("Visio plan"))
        // PinX 1 in, width 1 in: x = 96 - 48; PinY 10 in on the default 11 in page: y = 96 - 24.
        assertEquals(listOf(listOf("Boss", 48f, 72f, 96f), listOf("Staff", 240f, 72f, 96f)), visio.nodes.map { listOf(it.label, it.x, it.y, it.width) })
        // The connector becomes no node; its glued ends become an edge from sheet 1 to sheet 2.
        assertEquals(listOf("1" to "2"), visio.edges.map { it.source to it.target })

        // Insert adds the file's shapes to the open diagram under fresh ids and saves.
        open("Plan B")
        // Insert adds to the open Plan B, which starts with no nodes.
        pick("Insert from file", drawio)
        // Insert saves without an explicit Save, so the test polls the server.
        compose.waitUntil(30_000) { server(app.planB).nodes.size == 2 }
        val planB = server(app.planB)
        assertEquals(listOf("Ask", "Answer"), planB.nodes.map { it.label })
        // The inserted nodes get fresh ids, not the file's a and b.
        assertTrue(planB.nodes.none { it.id == "a" || it.id == "b" })
        // The edge is remapped onto the fresh ids of the two inserted nodes.
        assertEquals(listOf(planB.nodes[0].id to planB.nodes[1].id), planB.edges.map { it.source to it.target })
        // Insert created no diagram: only the two imports joined Plan A and Plan B.
        assertEquals(listOf("Flow", "Plan A", "Plan B", "Visio plan"), runBlocking { diagramApi.listDiagrams().map { it.title }.sorted() })
    }
}

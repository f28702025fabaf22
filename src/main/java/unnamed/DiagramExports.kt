package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Exports the diagram for target: "png", "jpeg", "pdf", "drawio" or "vsdx" write a file under the
 * cache's exports/ and hand it to the share chooser; "print" sends the rendered bitmap to the
 * print service; "drive" uploads the .drawio file to the drive. The outcome is shown in status.
 */
@Suppress("UNCHECKED_CAST")
suspend fun exportDiagram(
    scope: CoroutineScope,
    status: MutableState<String>,
    diagramId: String,
    nodes: SnapshotStateList<DiagramNode>,
    edges: SnapshotStateList<DiagramEdge>,
    title: MutableState<String>,
    context: Context,
    target: String,
) {
    val nodeList = nodes.toList()
    val edgeList = edges.toList()
    val name = DiagramExport.sanitizeFileName(titleOrDefault(title))
    try {
        when (target) {
            "print" -> {
                val bitmap = withContext(Dispatchers.IO) { DiagramExport.renderDiagram(nodeList, edgeList, 0) }
                DiagramExport.printBitmap(context, bitmap, titleOrDefault(title))
                status.value = "Sent to print"
            }
            "drive" -> {
                // The .drawio export (ApiRequest variant 2) writes the file that is uploaded.
                withContext(Dispatchers.IO, ApiRequest(context, nodes, edges, title, null) as suspend CoroutineScope.() -> Any?)
                val fileName = titleOrDefault(title) + ".drawio"
                val bytes = withContext(Dispatchers.IO) { DiagramExport.exportFile(context, fileName).readBytes() }
                val (_, uploaded) = diagramApi.uploadDriveFile(bytes, fileName)
                status.value = "Uploaded \"$uploaded\" to FiniteDrive"
            }
            else -> {
                val file: Pair<Uri, String> = if (target == "drawio") {
                    withContext(Dispatchers.IO, ApiRequest(context, nodes, edges, title, null) as suspend CoroutineScope.() -> Pair<Uri, String>)
                } else {
                    withContext(Dispatchers.IO) {
                        when (target) {
                            "png" -> DiagramExport.writeToFileAndGetUri(context, compress(nodeList, edgeList, Bitmap.CompressFormat.PNG), "$name.png", "image/png")
                            "jpeg" -> DiagramExport.writeToFileAndGetUri(context, compress(nodeList, edgeList, Bitmap.CompressFormat.JPEG), "$name.jpg", "image/jpeg")
                            "pdf" -> DiagramExport.writeToFileAndGetUri(context, pdfOf(DiagramExport.renderDiagram(nodeList, edgeList, 0)), "$name.pdf", "application/pdf")
                            "vsdx" -> DiagramExport.writeToFileAndGetUri(context, VsdxFile.write(nodeList, edgeList, titleOrDefault(title)), "$name.vsdx", VsdxFile.MIME)
                            else -> throw IllegalArgumentException("Unknown export $target")
                        }
                    }
                }
                DiagramExport.shareUri(context, file.first, file.second)
                status.value = "Exported ${target.uppercase()}"
            }
        }
    } catch (e: Throwable) {
        status.value = "Export failed"
    }
}

/** The rendered diagram as PNG or JPEG bytes (JPEG at quality 95, on the white background). */
private fun compress(nodes: List<DiagramNode>, edges: List<DiagramEdge>, format: Bitmap.CompressFormat): ByteArray {
    val out = ByteArrayOutputStream()
    DiagramExport.renderDiagram(nodes, edges, 0).compress(format, if (format == Bitmap.CompressFormat.PNG) 100 else 95, out)
    return out.toByteArray()
}

/** A one-page PDF the size of the bitmap (one point per pixel) showing it. */
private fun pdfOf(bitmap: Bitmap): ByteArray {
    val pdf = PdfDocument()
    try {
        val page = pdf.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create())
        page.canvas.drawBitmap(bitmap, 0f, 0f, null)
        pdf.finishPage(page)
        val out = ByteArrayOutputStream()
        pdf.writeTo(out)
        return out.toByteArray()
    } finally {
        pdf.close()
    }
}

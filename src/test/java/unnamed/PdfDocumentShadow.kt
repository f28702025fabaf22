/*
 * Replaces the native side of PdfDocument under Robolectric and keeps one list of page bitmaps per
 * document handle in a shared map. Create allocates a handle with an empty list, startPage appends
 * a white bitmap and returns a raster canvas on it, writeTo turns the list into a PDF, and close
 * drops the list. A write after close throws, because getValue finds no entry.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.DeflaterOutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test-only: Robolectric's native graphics have no PDF backend (a new PdfDocument is closed at once).
 * Each page is drawn on a white bitmap through a raster canvas, and the document is written as a PDF
 * whose pages show those bitmaps (one image per page, the page's size in points).
 */
@Implements(PdfDocument::class)
class PdfDocumentShadow {
    /**
     * Handles count up from 1 and are not reused within the JVM.
     */
    @Implementation
    protected fun nativeCreateDocument(): Long = next.incrementAndGet().also { documents[it] = ArrayList() }

    /**
     * Nothing to do here, because the drawing has already landed in the page bitmap.
     */
    @Implementation
    protected fun nativeFinishPage(document: Long) {}

    /**
     * The whole PDF is built and written in one call, and the chunk buffer is not used.
     */
    @Implementation
    protected fun nativeWriteTo(document: Long, out: OutputStream, chunk: ByteArray) = out.write(pdfOf(documents.getValue(document)))

    @Implementation
    protected fun nativeClose(document: Long) {
        documents.remove(document)
    }

    companion object {
        private val next = AtomicLong()
        private val documents = ConcurrentHashMap<Long, MutableList<Bitmap>>()

        @JvmStatic
        @Implementation
        fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long {
            val page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
            documents.getValue(document).add(page)
            // The content-rect arguments are ignored; the reflected nInitRaster call returns a
            // native canvas bound to the bitmap, so whatever is drawn on the page ends up in it.
            val initRaster = Canvas::class.java.getDeclaredMethod("nInitRaster", Long::class.javaPrimitiveType).apply { isAccessible = true }
            return initRaster.invoke(null, page.nativeInstance) as Long
        }

        private fun pdfOf(pages: List<Bitmap>): ByteArray {
            val out = ByteArrayOutputStream()
            val offsets = ArrayList<Int>()
            // Objects are numbered 1, 2, 3 and so on in write order, and each object's byte offset
            // is kept for the xref table.
            fun obj(vararg parts: ByteArray) {
                offsets.add(out.size())
                out.write("${offsets.size} 0 obj\n".toByteArray())
                parts.forEach { out.write(it) }
                out.write("\nendobj\n".toByteArray())
            }
            fun stream(dict: String, data: ByteArray) = obj("<< $dict /Length ${data.size} >>\nstream\n".toByteArray(), data, "\nendstream".toByteArray())
            out.write("%PDF-1.4\n".toByteArray())
            obj("<< /Type /Catalog /Pages 2 0 R >>".toByteArray())
            // Page i is object 3+3i, its content stream is 4+3i and its image is 5+3i; with two
            // pages, Kids reads [3 0 R 6 0 R].
            obj("<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${3 + 3 * it} 0 R" }}] /Count ${pages.size} >>".toByteArray())
            pages.forEachIndexed { i, page ->
                val (w, h) = page.width to page.height
                // The MediaBox uses the bitmap's pixel size as its size in points.
                obj("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] /Resources << /XObject << /Im0 ${5 + 3 * i} 0 R >> >> /Contents ${4 + 3 * i} 0 R >>".toByteArray())
                // Scales the unit-square image so that it fills the page.
                stream("", "q $w 0 0 $h 0 0 cm /Im0 Do Q".toByteArray())
                val pixels = IntArray(w * h).also { page.getPixels(it, 0, w, 0, 0, w, h) }
                val rgb = ByteArray(pixels.size * 3)
                // Alpha is dropped, and the three bytes below it become R, G and B.
                pixels.forEachIndexed { p, c -> rgb[3 * p] = (c shr 16).toByte(); rgb[3 * p + 1] = (c shr 8).toByte(); rgb[3 * p + 2] = c.toByte() }
                // The data is zlib-deflated, which matches the /FlateDecode filter.
                val packed = ByteArrayOutputStream().also { DeflaterOutputStream(it).use { z -> z.write(rgb) } }.toByteArray()
                stream("/Type /XObject /Subtype /Image /Width $w /Height $h /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode", packed)
            }
            val xref = out.size()
            // Each xref entry is exactly 20 bytes. Entry 0 is the free head, so Size is the object
            // count plus one, and startxref holds the offset of the xref keyword.
            out.write(("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n" + offsets.joinToString("") { String.format("%010d 00000 n \n", it) } +
                "trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n").toByteArray())
            return out.toByteArray()
        }
    }
}

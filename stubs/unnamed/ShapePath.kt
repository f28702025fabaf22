/*
 * Stand-in: androidx.compose.ui.graphics.AndroidPath with its platform path as the field
 * `nativePath` and the RectF it reuses for arcs as `arcBounds`; `path` is the real Compose Path.
 */
package unnamed

import android.graphics.RectF
import androidx.compose.ui.graphics.AndroidPath

class ShapePath(@JvmField val path: AndroidPath = AndroidPath(android.graphics.Path())) {
    @JvmField val nativePath: android.graphics.Path = path.internalPath
    @JvmField var arcBounds: RectF? = null

    fun moveTo(x: Float, y: Float) = path.moveTo(x, y)
    fun lineTo(x: Float, y: Float) = path.lineTo(x, y)
    fun quadraticTo(x1: Float, y1: Float, x2: Float, y2: Float) = path.quadraticTo(x1, y1, x2, y2)
    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = path.cubicTo(x1, y1, x2, y2, x3, y3)
    fun close() = path.close()
}

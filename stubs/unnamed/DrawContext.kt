/*
 * Left-over stand-ins of androidx.compose.ui.graphics.drawscope.CanvasDrawScope's draw parameters:
 * Paint2/Size wrap a real Density, Density/LayoutNode a real Canvas (begin = save, end = restore),
 * BitmapHolder a real ImageBitmap (bitmap = asAndroidBitmap()). Only the shared
 * SharedFlowFactory.create() and ColorUtils.createCanvas still name them; DiagramExport draws
 * through the real CanvasDrawScope.
 */
package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.unit.Density as RealDensity

open class Paint2(@JvmField val density: RealDensity)

class Size(density: RealDensity) : Paint2(density)

open class Density(@JvmField val canvas: Canvas)

class LayoutNode(canvas: Canvas) : Density(canvas) {
    fun begin() = canvas.save()
    fun end() = canvas.restore()
}

class BitmapHolder(@JvmField val image: ImageBitmap) {
    @JvmField val bitmap: android.graphics.Bitmap = image.asAndroidBitmap()
}

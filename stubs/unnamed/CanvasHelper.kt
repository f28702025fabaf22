/*
 * Stand-in: androidx.compose.ui.graphics.nativeCanvas (the platform canvas behind a Compose Canvas).
 */
package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object CanvasHelper {
    @JvmStatic
    fun nativeCanvas(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}

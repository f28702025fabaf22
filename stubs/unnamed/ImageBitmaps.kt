/*
 * Stand-in: androidx.compose.ui.graphics.ImageBitmap(width, height) with its defaults (ARGB_8888,
 * alpha, sRGB), whose JVM name Java can't write.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

object ImageBitmaps {
    @JvmStatic
    fun imageBitmap(width: Int, height: Int): ImageBitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).asImageBitmap()
}

/*
 * Stand-in: androidx.compose.ui.geometry.Size(width, height) as its packed long, width in the high
 * and height in the low 32 bits.
 */
package unnamed

import androidx.compose.ui.geometry.Size

object SizePacker {
    @JvmStatic
    fun pack(width: Float, height: Float): Long = Size(width, height).let {
        (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

/*
 * Stand-in: androidx.compose.ui.geometry.Offset(x, y) as its packed long, x in the high and y in
 * the low 32 bits (a shared static bucket).
 */
package unnamed

import androidx.compose.ui.geometry.Offset

object OffsetPacker {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = Offset(x, y).let {
        (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

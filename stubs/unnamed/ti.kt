/*
 * Stand-in: androidx.compose.ui.graphics.Color as its box under the minified name: a = the packed
 * value; b(alpha, color) = color.copy(alpha = alpha); h = Color.Transparent; the field b =
 * Color.Gray (the fallback of the style panel's swatch colours).
 */
package unnamed

import androidx.compose.ui.graphics.Color

class ti(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is ti && other.a == a

    override fun hashCode() = a.hashCode()

    companion object {
        @JvmField
        val h: Long = Color.Transparent.value.toLong()

        @JvmField
        val b: Long = Color.Gray.value.toLong()

        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

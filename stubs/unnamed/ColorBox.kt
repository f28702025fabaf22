/*
 * Stand-in: androidx.compose.ui.graphics.Color as a box of its packed value, which Java cannot
 * name (Color is a value class): value = the packed value; withAlpha(alpha, color) =
 * color.copy(alpha = alpha); transparent = Color.Transparent; gray = Color.Gray (the fallback of
 * the style panel's swatch colours).
 */
package unnamed

import androidx.compose.ui.graphics.Color

class ColorBox(@JvmField val value: Long) {
    override fun equals(other: Any?) = other is ColorBox && other.value == value

    override fun hashCode() = value.hashCode()

    companion object {
        @JvmField
        val transparent: Long = Color.Transparent.value.toLong()

        @JvmField
        val gray: Long = Color.Gray.value.toLong()

        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

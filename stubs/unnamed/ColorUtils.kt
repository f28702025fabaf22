/*
 * Stand-in: a shared static bucket of Color helpers (Color as its packed long).
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorUtils {
    /** Color.toArgb(). */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** A boxed Color (as kotlin.Pair and MutableState hold it) as its packed long. */
    @JvmStatic
    fun packed(color: Any?): Long = (color as Color).value.toLong()

    /** Color.copy(alpha = alpha). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

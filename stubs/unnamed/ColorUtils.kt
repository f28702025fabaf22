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

    /** Kotlin == (Intrinsics.areEqual). */
    @JvmStatic
    fun equalsNullSafe(first: Any?, second: Any?): Boolean = first == second

    /** Canvas(image) drawing into the holder's ImageBitmap. */
    @JvmStatic
    fun createCanvas(bitmap: BitmapHolder): LayoutNode = LayoutNode(androidx.compose.ui.graphics.Canvas(bitmap.image))

    /** Color(Int) from an ARGB int. */
    @JvmStatic
    fun fromArgb(argb: Int): Long = Color(argb).value.toLong()

    /** Color(Long) from an ARGB long such as 0xFFB00020. */
    @JvmStatic
    fun colorOf(argb: Long): Long = Color(argb).value.toLong()

    /** The cache of Icons.Filled.Edit, built on first use by MenuActionContent. */
    @JvmField
    var editIcon: IconVector? = null

    /** A boxed Color (as kotlin.Pair and MutableState hold it) as its packed long. */
    @JvmStatic
    fun packed(color: Any?): Long = (color as Color).value.toLong()

    /** Color.copy(alpha = alpha). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

package unnamed

import androidx.compose.ui.graphics.Color

/** A THEME swatch's click: hands the swatch's colour (packed) to the accent callback as a Color. */
class ColorClickAction(@JvmField val color: Long, @JvmField val onThemeSelected: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = onThemeSelected.invoke(Color(color.toULong()))
}

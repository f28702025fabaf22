/*
 * Stand-in: androidx.compose.ui.graphics.SolidColor under its minified name, holding the packed
 * colour; brush() is the real SolidColor.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class i51(@JvmField val a: Long) {
    fun brush() = SolidColor(Color(a.toULong()))
}

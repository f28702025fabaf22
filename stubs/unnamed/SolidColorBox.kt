/*
 * Stand-in: androidx.compose.ui.graphics.SolidColor as a box of the packed colour, which Java
 * cannot construct (its Color parameter is a value class); brush() is the real SolidColor.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class SolidColorBox(@JvmField val color: Long) {
    fun brush() = SolidColor(Color(color.toULong()))
}

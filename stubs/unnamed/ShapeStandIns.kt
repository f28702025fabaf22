/*
 * Stand-ins for the shapes ThemeSettingsContent builds: RoundCorner(percent) = CornerSize(percent)
 * (the private PercentCornerSize), RoundedShape(4 corners) = RoundedCornerShape(corners),
 * Shapes.defaultShape = CircleShape (RoundedCornerShape(50%)).
 */
package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

class RoundCorner(percent: Float) {
    @JvmField
    val size = CornerSize(percent.toInt())
}

class RoundedShape(topStart: RoundCorner, topEnd: RoundCorner, bottomEnd: RoundCorner, bottomStart: RoundCorner) :
    Shape by RoundedCornerShape(topStart.size, topEnd.size, bottomEnd.size, bottomStart.size)

object Shapes {
    @JvmField
    val defaultShape = RoundCorner(50f).let { RoundedShape(it, it, it, it) }
}

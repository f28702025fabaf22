/*
 * Stand-in: the TransformGestureDetector's private Offset.angle(), which compiled code calls with
 * the Offset in its packed Long form.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlin.math.PI
import kotlin.math.atan2

object TransformGestures {
    /** Angle of the packed offset in degrees, 0 for the zero offset. */
    fun angle(offset: Long): Float {
        val x = Offset.getX(offset)
        val y = Offset.getY(offset)
        return if (x == 0f && y == 0f) 0f else -atan2(x, y) * 180f / PI.toFloat()
    }
}

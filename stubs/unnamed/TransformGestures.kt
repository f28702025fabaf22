/*
 * Stand-in: the TransformGestureDetector helpers that compiled code calls on a PointerEvent,
 * with Offsets in their packed Long form. centroid and centroidSize hand on to Compose's
 * calculateCentroid / calculateCentroidSize; angle is the detector's private Offset.angle().
 */
package unnamed

import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.math.PI
import kotlin.math.atan2

object TransformGestures {
    fun centroid(event: PointerEvent, useCurrent: Boolean): Long = event.calculateCentroid(useCurrent).packedValue

    fun centroidSize(event: PointerEvent, useCurrent: Boolean): Float = event.calculateCentroidSize(useCurrent)

    /** Angle of the packed offset in degrees, 0 for the zero offset. */
    fun angle(offset: Long): Float {
        val x = PackedOffset.getX(offset)
        val y = PackedOffset.getY(offset)
        return if (x == 0f && y == 0f) 0f else -atan2(x, y) * 180f / PI.toFloat()
    }
}

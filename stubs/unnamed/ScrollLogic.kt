/*
 * Stand-in: Compose foundation's ScrollingLogic (internal), reduced to what a fling reads: the
 * fling, the orientation and the reverse-direction sign rule.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

class ScrollLogic(val orientation: Orientation, val reverseDirection: Boolean, val fling: DefaultFling) {
    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value
}

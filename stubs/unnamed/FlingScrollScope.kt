/*
 * Stand-in: the ScrollScope a fling scrolls through: pixels along the logic's axis, with its sign
 * rule, handed to the scrolling scope as a side-effect scroll.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class FlingScrollScope(val logic: ScrollLogic, val scope: ScrollingScope) : ScrollScope {
    override fun scrollBy(pixels: Float): Float {
        val delta = logic.reverseIfNeeded(pixels)
        val offset = if (logic.orientation == Orientation.Horizontal) Offset(delta, 0f) else Offset(0f, delta)
        val consumed = scope.scrollBy(offset, NestedScrollSource.SideEffect)
        return logic.reverseIfNeeded(if (logic.orientation == Orientation.Horizontal) consumed.x else consumed.y)
    }
}

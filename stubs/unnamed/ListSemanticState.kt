/*
 * Stand-in: Compose foundation's LazyLayoutSemanticState for a lazy list (internal there), over a
 * real LazyListState: the scroll position as an item estimate, the viewport and scrolling to an item.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState

class ListSemanticState(val state: LazyListState, @JvmField val isVertical: Boolean) {
    /** The first visible item plus the fraction scrolled into it. */
    val scrollOffset: Float
        get() = state.firstVisibleItemIndex + state.firstVisibleItemScrollOffset / 100_000f

    /** One item past the current offset while the list can still scroll forward. */
    val maxScrollOffset: Float
        get() = if (state.canScrollForward) scrollOffset + 1 else scrollOffset

    val viewport: Int
        get() = state.layoutInfo.viewportSize.let { if (state.layoutInfo.orientation == Orientation.Vertical) it.height else it.width }

    val contentPadding: Int
        get() = state.layoutInfo.beforeContentPadding + state.layoutInfo.afterContentPadding

    suspend fun scrollToItem(index: Int) = state.scrollToItem(index)
}

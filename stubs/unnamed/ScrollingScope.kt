/*
 * Stand-in: Compose foundation's NestedScrollScope (internal), the receiver of a scroll: scrolls by
 * an Offset from a source and answers the Offset consumed.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

fun interface ScrollingScope {
    fun scrollBy(offset: Offset, source: NestedScrollSource): Offset
}

/*
 * Stand-in: the BringIntoViewResponder a FocusableModifier serves, handing on to a real
 * androidx.compose.foundation.relocation.BringIntoViewResponder with Bounds as its Rects.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewResponder

@OptIn(ExperimentalFoundationApi::class)
class BoundsResponder(val responder: BringIntoViewResponder) {
    fun calculateRectForParent(localRect: Bounds): Bounds =
        Bounds(responder.calculateRectForParent(localRect.toRect()))

    suspend fun bringChildIntoView(localRect: () -> Bounds?) =
        responder.bringChildIntoView { localRect()?.toRect() }
}

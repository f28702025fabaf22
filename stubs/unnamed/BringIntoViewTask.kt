/*
 * Stand-in: the coroutineScope body of BringIntoViewResponderNode.bringChildIntoView (compiled as a
 * suspend lambda). It asks the node's responder to show the child's rectangle and, at the same time,
 * the nearest FocusableModifier above to show this node's part (provider gives it in this node).
 */
package unnamed

import androidx.compose.ui.node.findNearestAncestor
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BringIntoViewTask(
    val owner: FocusableModifier,
    val child: Coordinates,
    val boundsProvider: () -> Any?,
    val provider: BoundsProvider,
    completion: kotlin.coroutines.Continuation<Any?>?
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend CoroutineScope.() -> Unit = {
            launch { owner.responder.bringChildIntoView { FocusableModifier.localRectOf(owner, child, boundsProvider) } }
            val parent: ChildBoundsResponder? = owner.findNearestAncestor()
            if (parent != null) {
                launch { parent.bringIntoView(SharedHelpers.requireCoordinates(owner), provider) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p1 as CoroutineScope, p2 as kotlin.coroutines.Continuation<Unit>)
    }
}

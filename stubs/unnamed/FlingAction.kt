/*
 * Stand-in: the body of DefaultFlingBehavior.performFling (compiled as a suspend lambda): above
 * 1 px/s a decay animation scrolls by each frame's delta until it ends or a scroll is not fully
 * consumed; the result is the velocity left (a Float).
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

class FlingAction(
    val available: Float,
    val fling: DefaultFling,
    val scope: FlingScrollScope,
    completion: Continuation<Any?>?
) : (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val body: suspend () -> Float = {
            if (abs(available) > 1f) {
                var velocityLeft = available
                var lastValue = 0f
                AnimationState(initialValue = 0f, initialVelocity = available).animateDecay(fling.flingDecay) {
                    val delta = value - lastValue
                    val consumed = scope.scrollBy(delta)
                    lastValue = value
                    velocityLeft = velocity
                    if (abs(delta - consumed) > 0.5f) cancelAnimation()
                }
                velocityLeft
            } else {
                available
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Float>)
    }
}

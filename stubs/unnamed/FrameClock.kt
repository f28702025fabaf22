/*
 * Stand-in: a real androidx.compose.runtime.MonotonicFrameClock with withFrameNanos in its compiled
 * form (continuation passed in).
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FrameClock(val clock: MonotonicFrameClock) {
    fun withFrameNanos(onFrame: (Long) -> Any?, continuation: Continuation): Any? {
        val body: suspend () -> Any? = { clock.withFrameNanos(onFrame) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/*
 * Stand-in: a real androidx.compose.runtime.MonotonicFrameClock with withFrameNanos in its compiled
 * form (continuation passed in). FrameClock.of(context) is the context's clock
 * (CoroutineContext.monotonicFrameClock).
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FrameClock(val clock: MonotonicFrameClock) {
    fun withFrameNanos(onFrame: (Long) -> Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { clock.withFrameNanos(onFrame) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        @OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
        @JvmStatic
        fun of(context: CoroutineContext): FrameClock = FrameClock(context.monotonicFrameClock)
    }
}

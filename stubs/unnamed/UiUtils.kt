/*
 * Stand-in: a static bucket of Compose UI helpers under a name of the first commit.
 * positionChange is PointerEvent.kt's positionChangeInternal(change, ignoreConsumed), packed.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import androidx.compose.runtime.monotonicFrameClock

object UiUtils {
    fun positionChange(change: PointerInputChange, ignoreConsumed: Boolean): Long =
        (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).packedValue

    /** The context's MonotonicFrameClock (CoroutineContext.monotonicFrameClock), as a FrameClock. */
    @OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
    @JvmStatic
    fun frameClock(context: kotlin.coroutines.CoroutineContext): FrameClock =
        FrameClock(context.monotonicFrameClock)
}

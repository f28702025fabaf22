/*
 * Stand-in: animation-core's CoroutineContext.durationScale: the context's MotionDurationScale
 * factor, 1 without one.
 */
package unnamed

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

object MotionScale {
    @JvmStatic
    fun scaleOf(context: CoroutineContext): Float {
        val scale = context[MotionDurationScale]?.scaleFactor ?: 1f
        check(scale >= 0f) { "negative scale factor" }
        return scale
    }
}

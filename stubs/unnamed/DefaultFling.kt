/*
 * Stand-in: Compose foundation's DefaultFlingBehavior (internal): a decay fling run on its motion
 * duration scale (dispatchContext).
 */
package unnamed

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.splineBasedDecay
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.unit.Density
import kotlin.coroutines.CoroutineContext

class DefaultFling(
    val flingDecay: DecayAnimationSpec<Float>,
    val dispatchContext: CoroutineContext = object : MotionDurationScale {
        override val scaleFactor: Float get() = 1f
    }
) {
    constructor(density: Density) : this(splineBasedDecay(density))
}

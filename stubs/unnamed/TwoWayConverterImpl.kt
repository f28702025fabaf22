/*
 * Stand-in: Compose animation-core's TwoWayConverterImpl: a real TwoWayConverter from the function
 * to a vector and the function back.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

class TwoWayConverterImpl(toVector: (Any?) -> Any?, fromVector: (Any?) -> Any?) : TwoWayConverter<Any?, AnimationVector> {
    @Suppress("UNCHECKED_CAST")
    override val convertToVector: (Any?) -> AnimationVector = toVector as (Any?) -> AnimationVector
    override val convertFromVector: (AnimationVector) -> Any? = fromVector
}

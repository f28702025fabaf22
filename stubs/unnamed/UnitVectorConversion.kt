/*
 * Stand-in: R8 merged conversion lambdas of Compose animation-core's VectorConverters (one class,
 * told apart by an id): DpOffset, Dp, Float, IntOffset, IntSize and Int to and from vectors.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Each id selects one conversion; vector to IntSize (id 10) rounds both sides without clamping, so
 * a negative value stays negative, unlike Compose's IntSize converter, which coerces each rounded
 * side to at least zero.
 */
class UnitVectorConversion private constructor(val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (id) {
        1 -> (p1 as DpOffset).let { AnimationVector2D(it.x.value, it.y.value) }
        2 -> (p1 as AnimationVector2D).let { DpOffset(it.v1.dp, it.v2.dp) }
        3 -> AnimationVector1D((p1 as Dp).value)
        4 -> Dp((p1 as AnimationVector1D).value)
        5 -> AnimationVector1D(p1 as Float)
        6 -> (p1 as AnimationVector1D).value
        7 -> (p1 as IntOffset).let { AnimationVector2D(it.x.toFloat(), it.y.toFloat()) }
        8 -> (p1 as AnimationVector2D).let { IntOffset(it.v1.roundToInt(), it.v2.roundToInt()) }
        9 -> (p1 as IntSize).let { AnimationVector2D(it.width.toFloat(), it.height.toFloat()) }
        10 -> (p1 as AnimationVector2D).let { IntSize(it.v1.roundToInt(), it.v2.roundToInt()) }
        else -> AnimationVector1D((p1 as Int).toFloat())
    }

    companion object {
        @JvmField val DP_OFFSET_TO_VECTOR = UnitVectorConversion(1)
        @JvmField val VECTOR_TO_DP_OFFSET = UnitVectorConversion(2)
        @JvmField val DP_TO_VECTOR = UnitVectorConversion(3)
        @JvmField val VECTOR_TO_DP = UnitVectorConversion(4)
        @JvmField val FLOAT_TO_VECTOR = UnitVectorConversion(5)
        @JvmField val VECTOR_TO_FLOAT = UnitVectorConversion(6)
        @JvmField val INT_OFFSET_TO_VECTOR = UnitVectorConversion(7)
        @JvmField val VECTOR_TO_INT_OFFSET = UnitVectorConversion(8)
        @JvmField val INT_SIZE_TO_VECTOR = UnitVectorConversion(9)
        @JvmField val VECTOR_TO_INT_SIZE = UnitVectorConversion(10)
        @JvmField val INT_TO_VECTOR = UnitVectorConversion(11)
    }
}

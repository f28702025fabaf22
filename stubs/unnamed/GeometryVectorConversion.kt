/*
 * Stand-in: R8 merged conversion lambdas of Compose animation-core's VectorConverters (one class,
 * told apart by an id): vector to Int, Offset, Rect and Size to and from vectors.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

class GeometryVectorConversion private constructor(val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (id) {
        1 -> (p1 as AnimationVector1D).value.toInt()
        2 -> (p1 as Offset).let { AnimationVector2D(it.x, it.y) }
        3 -> (p1 as AnimationVector2D).let { Offset(it.v1, it.v2) }
        4 -> (p1 as Rect).let { AnimationVector4D(it.left, it.top, it.right, it.bottom) }
        5 -> (p1 as AnimationVector4D).let { Rect(it.v1, it.v2, it.v3, it.v4) }
        6 -> (p1 as Size).let { AnimationVector2D(it.width, it.height) }
        else -> (p1 as AnimationVector2D).let { Size(it.v1, it.v2) }
    }

    companion object {
        @JvmField val VECTOR_TO_INT = GeometryVectorConversion(1)
        @JvmField val OFFSET_TO_VECTOR = GeometryVectorConversion(2)
        @JvmField val VECTOR_TO_OFFSET = GeometryVectorConversion(3)
        @JvmField val RECT_TO_VECTOR = GeometryVectorConversion(4)
        @JvmField val VECTOR_TO_RECT = GeometryVectorConversion(5)
        @JvmField val SIZE_TO_VECTOR = GeometryVectorConversion(6)
        @JvmField val VECTOR_TO_SIZE = GeometryVectorConversion(7)
    }
}

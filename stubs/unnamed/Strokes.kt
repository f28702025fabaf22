/*
 * Stand-in: the synthetic default constructor of androidx.compose.ui.graphics.drawscope.Stroke
 * (width, miter, cap, join, pathEffect, mask), which Java can't call; stroke returns the real Stroke.
 */
package unnamed

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

object Strokes {
    @JvmStatic
    fun stroke(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int) = Stroke(
        width = if (mask and 1 != 0) Stroke.HairlineWidth else width,
        miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (mask and 4 != 0) Stroke.DefaultCap else capOf(cap),
        join = if (mask and 8 != 0) Stroke.DefaultJoin else listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
        pathEffect = if (mask and 16 != 0) null else pathEffect,
    )

    /** StrokeCap from its int value (0 Butt, 1 Round, 2 Square). */
    fun capOf(cap: Int) = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap]
}

/*
 * Stand-in: the compiled `$default` forms of androidx.compose.ui.graphics.drawscope.DrawScope's
 * drawOval/drawLine/drawRoundRect/drawRect/drawPath, whose JVM names Java can't write. They take
 * colours, offsets, sizes and corner radii as packed longs and the synthetic default mask, and hand
 * on to the real DrawScope. Likewise DrawContext.size (getSize/setSize) and DrawTransform.scale,
 * with the size and the pivot packed.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Stroke

object DrawScopeCalls {
    // Packed geometry: the first value in the high, the second in the low 32 bits.
    internal fun offsetOf(v: Long) = Offset(high(v), low(v))
    private fun sizeOf(v: Long) = Size(high(v), low(v))
    private fun high(v: Long) = Float.fromBits((v ushr 32).toInt())
    private fun low(v: Long) = Float.fromBits(v.toInt())
    private fun packed(size: Size) =
        (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

    // A set bit in the default mask means the argument at that position was left out.
    private fun styleOf(style: DrawStyle?, mask: Int, bit: Int): DrawStyle =
        if (mask and bit != 0 || style == null) Fill else style

    @JvmStatic
    fun drawOval(scope: DrawScope, color: Long, topLeft: Long, size: Long, style: DrawStyle?, mask: Int) =
        scope.drawOval(Color(color.toULong()), offsetOf(topLeft), sizeOf(size), style = styleOf(style, mask, 16))

    @JvmStatic
    fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, mask: Int) =
        scope.drawLine(
            Color(color.toULong()), offsetOf(start), offsetOf(end),
            strokeWidth = if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
            cap = if (mask and 16 != 0) Stroke.DefaultCap else Strokes.capOf(cap),
            pathEffect = if (mask and 32 != 0) null else pathEffect,
        )

    @JvmStatic
    fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) =
        scope.drawRoundRect(Color(color.toULong()), offsetOf(topLeft), sizeOf(size), CornerRadius(high(cornerRadius), low(cornerRadius)), style = styleOf(style, mask, 16))

    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, style: DrawStyle?, mask: Int) =
        scope.drawRect(Color(color.toULong()), offsetOf(topLeft), sizeOf(size), style = styleOf(style, mask, 16))

    @JvmStatic
    fun drawPath(scope: DrawScope, path: ShapePath, color: Long, style: DrawStyle?, mask: Int) =
        scope.drawPath(path.path, Color(color.toULong()), style = styleOf(style, mask, 8))

    /** DrawContext.size, packed. */
    @JvmStatic
    fun getSize(context: DrawContext): Long = packed(context.size)

    /** DrawContext.size = size, from a packed Size. */
    @JvmStatic
    fun setSize(context: DrawContext, size: Long) {
        context.size = sizeOf(size)
    }

    /** DrawTransform.scale(scaleX, scaleY, pivot), the pivot a packed Offset. */
    @JvmStatic
    fun scale(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) =
        transform.scale(scaleX, scaleY, offsetOf(pivot))
}

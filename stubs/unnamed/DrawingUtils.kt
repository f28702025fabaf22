/*
 * Stand-in: androidx.compose.ui.graphics.drawscope.DrawScope as ShapeLibrary.java sees it. An
 * instance is a view of the running DrawScope (drawContext with its transform and canvas); the
 * statics are the compiled `$default` forms of DrawScope.drawOval/drawLine/drawRoundRect/drawRect/
 * drawPath, taking colours, offsets, sizes and corner radii as packed longs and the synthetic
 * default mask, and hand on to the real DrawScope.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class DrawingUtils(@JvmField val scope: DrawScope) {

    /** DrawScope.drawContext: the transform as a field, the canvas through getCanvas(). */
    val drawContext: DrawContextView get() = DrawContextView(scope)

    class DrawContextView(private val scope: DrawScope) {
        @JvmField val transform: Translation = Translation(scope.drawContext.transform)
        fun getCanvas(): Canvas = scope.drawContext.canvas
    }

    companion object {
        // Packed geometry: the first value in the high, the second in the low 32 bits.
        internal fun offsetOf(v: Long) = Offset(high(v), low(v))
        private fun sizeOf(v: Long) = Size(high(v), low(v))
        private fun high(v: Long) = Float.fromBits((v ushr 32).toInt())
        private fun low(v: Long) = Float.fromBits(v.toInt())

        // A set bit in the default mask means the argument at that position was left out.
        private fun styleOf(style: StrokeStyle?, mask: Int, bit: Int): DrawStyle =
            if (mask and bit != 0 || style == null) Fill else style.stroke

        @JvmStatic
        fun drawOval(ds: DrawingUtils, color: Long, topLeft: Long, size: Long, style: StrokeStyle?, mask: Int) =
            ds.scope.drawOval(Color(color.toULong()), offsetOf(topLeft), sizeOf(size), style = styleOf(style, mask, 16))

        @JvmStatic
        fun drawLine(ds: DrawingUtils, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: DashEffectHolder?, mask: Int) =
            ds.scope.drawLine(
                Color(color.toULong()), offsetOf(start), offsetOf(end),
                strokeWidth = if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
                cap = if (mask and 16 != 0) Stroke.DefaultCap else StrokeStyle.capOf(cap),
                pathEffect = if (mask and 32 != 0) null else pathEffect?.effect,
            )

        @JvmStatic
        fun drawRoundRect(ds: DrawingUtils, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: StrokeStyle?, mask: Int) =
            ds.scope.drawRoundRect(Color(color.toULong()), offsetOf(topLeft), sizeOf(size), CornerRadius(high(cornerRadius), low(cornerRadius)), style = styleOf(style, mask, 16))

        @JvmStatic
        fun drawRect(ds: DrawingUtils, color: Long, topLeft: Long, size: Long, style: StrokeStyle?, mask: Int) =
            ds.scope.drawRect(Color(color.toULong()), offsetOf(topLeft), sizeOf(size), style = styleOf(style, mask, 16))

        @JvmStatic
        fun drawPath(ds: DrawingUtils, path: ShapePath, color: Long, style: StrokeStyle?, mask: Int) =
            ds.scope.drawPath(path.path, Color(color.toULong()), style = styleOf(style, mask, 8))

        /** The same drawRect$default, as DiagramExport.renderDiagram calls it on a whole DrawScope. */
        @JvmStatic
        fun fillRect(ds: DrawScope, color: Long, topLeft: Long, size: Long, style: StrokeStyle?, mask: Int) =
            drawRect(DrawingUtils(ds), color, topLeft, size, style, mask)
    }
}

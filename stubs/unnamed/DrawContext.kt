/*
 * Stand-ins: androidx.compose.ui.graphics.drawscope.CanvasDrawScope as DiagramExport.renderDiagram
 * sees it after inlining CanvasDrawScope.draw and DrawScope.scale/translate. DrawContext is the
 * scope; its drawParams carry the four draw parameters under the compiled code's shuffled names
 * (size holds the Density, density holds the Canvas, packedSize holds the Size), and canvasWrapper
 * is the scope's drawContext. Every call through DrawContext or canvasWrapper hands the current
 * params on to the real CanvasDrawScope (through its public drawContext setters) and then to it.
 * Paint2/Size wrap a real Density, Density/LayoutNode a real Canvas (begin = save, end = restore),
 * BitmapHolder a real ImageBitmap (bitmap = asAndroidBitmap()).
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Size as GeometrySize
import androidx.compose.ui.graphics.drawscope.DrawContext as RealDrawContext
import androidx.compose.ui.unit.Density as RealDensity

open class Paint2(@JvmField val density: RealDensity)

class Size(density: RealDensity) : Paint2(density)

open class Density(@JvmField val canvas: Canvas)

class LayoutNode(canvas: Canvas) : Density(canvas) {
    fun begin() = canvas.save()
    fun end() = canvas.restore()
}

class BitmapHolder(@JvmField val image: ImageBitmap) {
    @JvmField val bitmap: android.graphics.Bitmap = image.asAndroidBitmap()
}

class DrawParams(
    @JvmField var size: Paint2,
    @JvmField var layoutDirection: LayoutDirection,
    @JvmField var density: Density,
    @JvmField var packedSize: Long,
)

class CanvasWrapper internal constructor(private val owner: DrawContext) {
    private val context: RealDrawContext get() = owner.synced().drawContext

    /** The transform, cast to Translation by the caller. */
    @JvmField val canvas: Any = Translation(owner.real.drawContext.transform)

    /** drawContext.size, kept before a transform so it can be put back. */
    fun getSaveCount(): Long = packed(context.size)
    fun getCanvasState(): LayoutNode = LayoutNode(context.canvas)
    fun restoreToCount(size: Long) { context.size = sizeOf(size) }
}

// Size as Compose packs it: width in the high, height in the low 32 bits.
private fun packed(size: GeometrySize): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

private fun sizeOf(packed: Long) = GeometrySize(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

class DrawContext : DrawScope {
    internal val real = CanvasDrawScope()
    @JvmField val drawParams: DrawParams = real.drawContext.let {
        DrawParams(Paint2(it.density), it.layoutDirection, Density(it.canvas), packed(it.size))
    }
    @JvmField val canvasWrapper = CanvasWrapper(this)

    internal fun synced(): CanvasDrawScope {
        val c = real.drawContext
        c.density = drawParams.size.density
        c.layoutDirection = drawParams.layoutDirection
        c.canvas = drawParams.density.canvas
        c.size = sizeOf(drawParams.packedSize)
        return real
    }

    override val density: Float get() = synced().density
    override val fontScale: Float get() = synced().fontScale
    override val layoutDirection: LayoutDirection get() = synced().layoutDirection
    override val drawContext: RealDrawContext get() = synced().drawContext

    override fun drawLine(brush: Brush, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap, pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) =
        synced().drawLine(brush, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode)
    override fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap, pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) =
        synced().drawLine(color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode)
    override fun drawRect(brush: Brush, topLeft: Offset, size: GeometrySize, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        synced().drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode)
    override fun drawRect(color: Color, topLeft: Offset, size: GeometrySize, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        synced().drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode)
    override fun drawImage(image: ImageBitmap, topLeft: Offset, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        synced().drawImage(image, topLeft, alpha, style, colorFilter, blendMode)
    @Deprecated("Prefer usage of drawImage that consumes an optional FilterQuality parameter", level = DeprecationLevel.HIDDEN)
    override fun drawImage(image: ImageBitmap, srcOffset: IntOffset, srcSize: IntSize, dstOffset: IntOffset, dstSize: IntSize, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        synced().drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter, blendMode)
    override fun drawRoundRect(brush: Brush, topLeft: Offset, size: GeometrySize, cornerRadius: CornerRadius, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        synced().drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style, colorFilter, blendMode)
    override fun drawRoundRect(color: Color, topLeft: Offset, size: GeometrySize, cornerRadius: CornerRadius, style: DrawStyle, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) =
        synced().drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode)
    override fun drawCircle(brush: Brush, radius: Float, center: Offset, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        synced().drawCircle(brush, radius, center, alpha, style, colorFilter, blendMode)
    override fun drawCircle(color: Color, radius: Float, center: Offset, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        synced().drawCircle(color, radius, center, alpha, style, colorFilter, blendMode)
    override fun drawOval(brush: Brush, topLeft: Offset, size: GeometrySize, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        synced().drawOval(brush, topLeft, size, alpha, style, colorFilter, blendMode)
    override fun drawOval(color: Color, topLeft: Offset, size: GeometrySize, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        synced().drawOval(color, topLeft, size, alpha, style, colorFilter, blendMode)
    override fun drawArc(brush: Brush, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset, size: GeometrySize, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        synced().drawArc(brush, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style, colorFilter, blendMode)
    override fun drawArc(color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset, size: GeometrySize, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        synced().drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style, colorFilter, blendMode)
    override fun drawPath(path: Path, color: Color, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        synced().drawPath(path, color, alpha, style, colorFilter, blendMode)
    override fun drawPath(path: Path, brush: Brush, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        synced().drawPath(path, brush, alpha, style, colorFilter, blendMode)
    override fun drawPoints(points: List<Offset>, pointMode: PointMode, color: Color, strokeWidth: Float, cap: StrokeCap, pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) =
        synced().drawPoints(points, pointMode, color, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode)
    override fun drawPoints(points: List<Offset>, pointMode: PointMode, brush: Brush, strokeWidth: Float, cap: StrokeCap, pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) =
        synced().drawPoints(points, pointMode, brush, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode)
}

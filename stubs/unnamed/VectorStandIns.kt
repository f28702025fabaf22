/*
 * Stand-ins for the material-icons code that R8 inlined into MenuActionContent and
 * ThemeSettingsContent: materialIcon { materialPath { ... } } in its compiled form.
 * IconVector / VectorIcon = androidx.compose.ui.graphics.vector.ImageVector (held, not copied);
 * VectorBuilder / VectorIconBuilder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror)
 * with addPath = materialPath's Builder.addPath; PathBuilder(0) = the real PathBuilder, whose node
 * list is its field nodes; SolidBrush = SolidColor; PathMove, PathLine, PathRelativeLine, PathClose
 * and ReflectiveCurveNode = PathNode.MoveTo, LineTo, RelativeLineTo, Close and ReflectiveCurveTo;
 * ImageDefaults.DefaultBlendMode / VectorDefaults.fillType = DefaultFillType (PathFillType.NonZero).
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

open class IconVector(@JvmField val vector: ImageVector)

class VectorIcon(vector: ImageVector) : IconVector(vector)

open class VectorBuilder(name: String, autoMirror: Boolean) {
    @JvmField
    val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    open fun build(): IconVector = IconVector(builder.build())

    companion object {
        /** materialPath: one filled path of the given nodes (stand-in nodes hand on their real node). */
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: List<*>, brush: SolidBrush) {
            builder.builder.addPath(
                nodes.map { if (it is PathNodeStandIn) it.node else it as PathNode },
                pathFillType = PathFillType.NonZero,
                fill = brush.brush,
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
            )
        }
    }
}

class VectorIconBuilder(name: String, autoMirror: Boolean) : VectorBuilder(name, autoMirror) {
    override fun build(): VectorIcon = VectorIcon(builder.build())
}

class SolidBrush(color: Long) {
    @JvmField
    val brush = SolidColor(Color(color.toULong()))
}

class PathBuilder(@Suppress("UNUSED_PARAMETER") flags: Int) {
    private val builder = androidx.compose.ui.graphics.vector.PathBuilder()

    /** The real builder's own node list, so a node added here lands between the builder's calls. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val nodes: ArrayList<Any?> = builder.nodes as ArrayList<Any?>

    fun moveTo(x: Float, y: Float) = apply { builder.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) = apply { builder.lineTo(x, y) }
    fun lineToRelative(dx: Float, dy: Float) = apply { builder.lineToRelative(dx, dy) }
    fun horizontalLineTo(x: Float) = apply { builder.horizontalLineTo(x) }
    fun horizontalLineToRelative(dx: Float) = apply { builder.horizontalLineToRelative(dx) }
    fun verticalLineTo(y: Float) = apply { builder.verticalLineTo(y) }
    fun verticalLineToRelative(dy: Float) = apply { builder.verticalLineToRelative(dy) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) =
        apply { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        apply { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) =
        apply { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun close() = apply { builder.close() }
}

/** A path command under the first commit's name, holding the real PathNode. */
open class PathNodeStandIn(@JvmField val node: PathNode)

class PathMove(x: Float, y: Float) : PathNodeStandIn(PathNode.MoveTo(x, y))
class PathLine(x: Float, y: Float) : PathNodeStandIn(PathNode.LineTo(x, y))
class PathRelativeLine(dx: Float, dy: Float) : PathNodeStandIn(PathNode.RelativeLineTo(dx, dy))
object PathClose : PathNodeStandIn(PathNode.Close)
class ReflectiveCurveNode(x1: Float, y1: Float, x2: Float, y2: Float) :
    PathNodeStandIn(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))

object ImageDefaults {
    /** DefaultFillType, PathFillType.NonZero. */
    @JvmField
    val DefaultBlendMode = 0
}

object VectorDefaults {
    /** DefaultFillType, PathFillType.NonZero. */
    @JvmField
    val fillType = 0
}

/*
 * Stand-ins for the material-icons code that R8 inlined into MenuActionContent and
 * ThemeSettingsContent: materialIcon { materialPath { ... } } in its compiled form.
 * IconVector / VectorIcon = androidx.compose.ui.graphics.vector.ImageVector (held, not copied);
 * VectorBuilder / VectorIconBuilder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror)
 * with addPath = materialPath's Builder.addPath; SolidBrush = SolidColor.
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
        /** materialPath: one filled path of the given nodes. */
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: List<PathNode>, brush: SolidBrush) {
            builder.builder.addPath(
                nodes,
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

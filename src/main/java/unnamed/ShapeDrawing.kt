package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws one shape of type [shape] into the box ([left], [top], [width], [height]) through
 * ShapeLibrary.drawShape; the colours go as packed longs and [dash] outlines the shape.
 */
fun drawShape(
    scope: DrawScope,
    shape: String,
    left: Float,
    top: Float,
    width: Float,
    height: Float,
    fill: Color,
    stroke: Color,
    strokeWidth: Float,
    dash: PathEffect?,
) = ShapeLibrary.drawShape(
    scope, shape, left, top, width, height,
    fill.value.toLong(), stroke.value.toLong(), strokeWidth, dash,
)

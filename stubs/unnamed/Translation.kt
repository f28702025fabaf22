/*
 * Stand-in: androidx.compose.ui.graphics.drawscope.DrawTransform (the transform of a DrawContext),
 * with translate and scale taking the pivot as a packed Offset.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawTransform

class Translation(@JvmField val transform: DrawTransform) {
    fun translate(left: Float, top: Float) = transform.translate(left, top)
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) = transform.scale(scaleX, scaleY, DrawScopeCalls.offsetOf(pivot))
}

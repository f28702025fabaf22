package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

/**
 * Click handler of the selected edge's chips. index picks the change, in the order of the chips:
 * 0 end arrow, 1 arrows at both ends, 2 no arrow, 3 solid, 4 dashed, 5 dotted, 6 one pixel
 * thinner (not below 1), 7 one pixel thicker. The edge is changed in place, so historyState (the
 * editor's nodeCounter) is bumped to redraw, and the diagram is saved.
 */
class EdgeStyleAction(
    private val edge: DiagramEdge,
    private val historyState: MutableState<Int>,
    private val editor: CoroutineScope,
    private val redoState: MutableState<String>,
    private val diagramId: String,
    private val shapes: SnapshotStateList<DiagramNode>,
    private val edges: SnapshotStateList<DiagramEdge>,
    private val savedState: MutableState<String>,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> edge.arrowHead = "end"
            1 -> edge.arrowHead = "both"
            2 -> edge.arrowHead = "none"
            3 -> edge.lineStyle = "solid"
            4 -> edge.lineStyle = "dashed"
            5 -> edge.lineStyle = "dotted"
            6 -> edge.strokeWidth = (edge.strokeWidth - 1f).coerceAtLeast(1f)
            else -> edge.strokeWidth += 1f
        }
        historyState.value = historyState.value + 1
        saveDiagram(editor, redoState, diagramId, shapes, edges, savedState)
        return Unit
    }
}

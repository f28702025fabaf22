package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

/**
 * Click handler of the selected shape's outline chips. index picks the change, in the order of
 * the chips: 0 one pixel thinner (not below 1), 1 one pixel thicker, 2 solid, 3 dashed, 4 dotted.
 * Like EdgeStyleAction it bumps historyState (nodeCounter) and saves the diagram.
 */
class NodeStyleAction(
    private val shape: DiagramNode,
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
            0 -> shape.strokeWidth = (shape.strokeWidth - 1f).coerceAtLeast(1f)
            1 -> shape.strokeWidth += 1f
            2 -> shape.strokeStyle = "solid"
            3 -> shape.strokeStyle = "dashed"
            else -> shape.strokeStyle = "dotted"
        }
        historyState.value = historyState.value + 1
        saveDiagram(editor, redoState, diagramId, shapes, edges, savedState)
        return Unit
    }
}

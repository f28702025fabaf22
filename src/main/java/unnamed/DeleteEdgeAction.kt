package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

/**
 * Click handler of the edge panel's Delete chip: removes the edge whose id selectedEdgeId holds,
 * clears the selection, bumps historyState (nodeCounter) and saves the diagram.
 */
class DeleteEdgeAction(
    private val edges: SnapshotStateList<DiagramEdge>,
    private val selectedEdgeId: MutableState<String?>,
    private val historyState: MutableState<Int>,
    private val editor: CoroutineScope,
    private val redoState: MutableState<String>,
    private val diagramId: String,
    private val shapes: SnapshotStateList<DiagramNode>,
    private val savedState: MutableState<String>,
) : () -> Any {
    override fun invoke(): Any {
        val id = selectedEdgeId.value
        edges.removeAll { it.id == id }
        selectedEdgeId.value = null
        historyState.value = historyState.value + 1
        saveDiagram(editor, redoState, diagramId, shapes, edges, savedState)
        return Unit
    }
}

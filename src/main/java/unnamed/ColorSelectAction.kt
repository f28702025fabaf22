package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

/**
 * Click handler of a colour swatch. kind 0 sets the line colour of the shape target, kind 1 the
 * colour of the edge target. Then historyState (nodeCounter) is bumped and the diagram saved.
 */
class ColorSelectAction(
    private val target: Any,
    private val color: String,
    private val historyState: MutableState<Int>,
    private val editor: CoroutineScope,
    private val redoState: MutableState<String>,
    private val diagramId: String,
    private val shapes: SnapshotStateList<DiagramNode>,
    private val edges: SnapshotStateList<DiagramEdge>,
    private val savedState: MutableState<String>,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        if (kind == 0) {
            (target as DiagramNode).strokeColor = color
        } else {
            (target as DiagramEdge).strokeColor = color
        }
        historyState.value = historyState.value + 1
        saveDiagram(editor, redoState, diagramId, shapes, edges, savedState)
        return Unit
    }
}

package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

/**
 * Content of the shape palette shown while nothing is selected: a chip per shape of the category
 * that modeState (selectedTab) chooses. A tap adds that shape, 120 by 64, at the centre of the
 * canvas whose size toolbarState holds, with the shape's label as its text; the new shape is
 * selected, historyState (nodeCounter) bumped and the diagram saved.
 */
class ConnectorAction(
    private val modeState: MutableState<Int>,
    private val editor: CoroutineScope,
    private val diagramId: String,
    private val shapes: SnapshotStateList<DiagramNode>,
    private val toolbarState: MutableState<IntSize>,
    private val selectedShapeId: MutableState<String?>,
    private val historyState: MutableState<Int>,
    private val redoState: MutableState<String>,
    private val edges: SnapshotStateList<DiagramEdge>,
    private val savedState: MutableState<String>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val categories = ShapeLibrary.SHAPE_CATEGORIES as List<Pair<String, List<Pair<String, String>>>>
        scope.items(categories[modeState.value].second) { (type, label) ->
            SelectableOption(label, false) { add(type, label) }
        }
    }

    private fun add(type: String, label: String) {
        val canvas = toolbarState.value
        // The id is the first 8 characters of a random UUID, like the ids of new edges.
        val node = DiagramNode(
            UUID.randomUUID().toString().take(8), canvas.width / 2f - 60f, canvas.height / 2f - 32f, 120f, 64f,
            type, label, "#ffffff", "#334155",
        )
        shapes.add(node)
        selectedShapeId.value = node.id
        historyState.value = historyState.value + 1
        saveDiagram(editor, redoState, diagramId, shapes, edges, savedState)
    }
}

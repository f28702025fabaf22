package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the selected shape's "Fill" row: a round swatch per colour of pastelHexes, ringed
 * when it is the shape's fill. A tap sets the fill, bumps historyState (nodeCounter) and saves.
 */
class NodeSelectAction(
    private val shape: DiagramNode,
    private val editor: CoroutineScope,
    private val diagramId: String,
    private val historyState: MutableState<Int>,
    private val redoState: MutableState<String>,
    private val shapes: SnapshotStateList<DiagramNode>,
    private val edges: SnapshotStateList<DiagramEdge>,
    private val savedState: MutableState<String>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(pastelHexes) { hex ->
            // The fill is a plain field, so the ring follows an edit through the counter bump.
            historyState.value
            Box(
                Modifier.padding(2.dp).size(22.dp).background(parseColorOr(hex, Color.Gray), CircleShape)
                    .border(if (shape.fillColor == hex) 2.dp else 0.dp, Color(4293552930L), CircleShape)
                    .clickable {
                        shape.fillColor = hex
                        historyState.value = historyState.value + 1
                        saveDiagram(editor, redoState, diagramId, shapes, edges, savedState)
                    },
            )
        }
    }
}

package unnamed

import android.graphics.Matrix
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * The editor's helpers in the form the gesture code calls them, with points as packed Offsets.
 * Each hands on to the canvas helper of DiagramUtils that does the work.
 */
object EditorHelpers {
    /** A screen point mapped into diagram space through the inverse of the view matrix. */
    fun mapToCanvas(matrix: Matrix, point: Long): Long = mapToLocal(matrix, Offset.fromPackedValue(point)).packedValue

    fun mapToCanvas(matrix: Matrix, point: Offset): Long = mapToLocal(matrix, point).packedValue

    fun isOn(state: MutableState<Boolean>): Boolean = state.value

    fun intValue(state: MutableState<Int>): Int = state.value

    /** Sets "Saving…" and stores the diagram in the background, as saveDiagram does. */
    fun commitChanges(
        scope: CoroutineScope,
        status: MutableState<String>,
        diagramId: String,
        nodes: SnapshotStateList<DiagramNode>,
        edges: SnapshotStateList<DiagramEdge>,
        title: MutableState<String>,
    ) = saveDiagram(scope, status, diagramId, nodes, edges, title)

    /** Where an edge from [from] to [to] meets the two node borders. */
    fun connectionEndpoints(from: DiagramNode, to: DiagramNode): Pair<Offset, Offset> = edgeEndpoints(from, to)
}

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope

/**
 * The editor's bottom panel: the connect hint, then the style rows of the selected edge or shape,
 * or, with nothing selected, the shape categories and the palette of the chosen one. Its body is
 * the compiled ConnectorEditorContent (variant 0 wraps the panel in an elevated Surface).
 */
@Composable
fun EditorToolbar(
    accent: Color,
    nodes: SnapshotStateList<DiagramNode>,
    edges: SnapshotStateList<DiagramEdge>,
    scope: CoroutineScope,
    diagramId: String,
    connectMode: MutableState<Boolean>,
    connectFrom: MutableState<String?>,
    selectedNodeId: MutableState<String?>,
    selectedEdge: MutableState<String?>,
    nodeCounter: MutableState<Int>,
    status: MutableState<String>,
    title: MutableState<String>,
    selectedTab: MutableState<Int>,
    canvasSize: MutableState<IntSize>,
) {
    // The style actions change the node or edge in place and then bump nodeCounter. Reading it
    // here composes the panel again, so the chips and the width label show the new style.
    nodeCounter.value
    ConnectorEditorContent(
        accent.value.toLong(), nodes, edges, scope, diagramId, connectMode, connectFrom, selectedNodeId,
        selectedEdge, nodeCounter, status, title, selectedTab, canvasSize, 0,
    ).invoke(currentComposer, 0)
}

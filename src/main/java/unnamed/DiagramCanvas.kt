package unnamed

import android.graphics.Matrix
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope

/**
 * The drawing surface of the editor. Gestures go to PathEditorRunner, which runs one PathEditor
 * gesture and returns, so it is started again for every gesture. Nodes are moved and resized in
 * place and the view matrix is a plain Matrix, so the draw block reads nodeCounter, which every
 * gesture step bumps, to be drawn again.
 */
@Composable
fun DiagramCanvas(
    padding: PaddingValues,
    viewMatrix: Matrix,
    scope: CoroutineScope,
    diagramId: String,
    loaded: MutableState<Boolean>,
    accent: Color,
    canvasSize: MutableState<IntSize>,
    connectMode: MutableState<Boolean>,
    edges: SnapshotStateList<DiagramEdge>,
    nodes: SnapshotStateList<DiagramNode>,
    selectedNodeId: MutableState<String?>,
    nodeCounter: MutableState<Int>,
    connectFrom: MutableState<String?>,
    selectedEdge: MutableState<String?>,
    status: MutableState<String>,
    title: MutableState<String>,
    lastTapTime: MutableState<Long>,
    lastTapPosition: MutableState<Offset>,
    editingNode: MutableState<DiagramNode?>,
) {
    Box(Modifier.padding(padding).fillMaxSize()) {
        Canvas(
            Modifier
                .fillMaxSize()
                .clipToBounds()
                .testTag("canvas")
                .onSizeChanged { canvasSize.value = it }
                .pointerInput(diagramId, viewMatrix) {
                    val runner = PathEditorRunner(
                        viewMatrix, edges, nodes, connectMode, selectedNodeId, nodeCounter, connectFrom,
                        selectedEdge, scope, status, diagramId, title, lastTapTime, lastTapPosition, editingNode,
                        null,
                    ) as suspend PointerInputScope.() -> Unit
                    // One gesture per run.
                    while (true) runner()
                },
        ) {
            // Read only to be drawn again after an edit.
            nodeCounter.value
            drawIntoCanvas { canvas ->
                canvas.nativeCanvas.save()
                canvas.nativeCanvas.concat(viewMatrix)
                // Edges first, so nodes cover their ends. An edge whose node is gone is skipped.
                for (edge in edges) {
                    val source = nodes.firstOrNull { it.id == edge.source } ?: continue
                    val target = nodes.firstOrNull { it.id == edge.target } ?: continue
                    drawEdge(this, source, target, edge, edge.id == selectedEdge.value)
                }
                for (node in nodes) {
                    drawNode(this, node, node.id == selectedNodeId.value)
                }
                canvas.nativeCanvas.restore()
            }
        }
        if (!loaded.value) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = accent)
        }
    }
}

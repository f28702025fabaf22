package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun EditLabelTitle() = Text("Edit text")

@Composable
fun RenameTitle() = Text("Rename diagram")

@Composable
fun ActionsTitle() = Text("FiniteDrive")

/** Writes the draft into the node, closes the dialog and saves. */
@Composable
fun SaveLabelButton(
    node: DiagramNode,
    scope: CoroutineScope,
    labelDraft: MutableState<String>,
    editingNode: MutableState<DiagramNode?>,
    status: MutableState<String>,
    title: MutableState<String>,
    nodes: SnapshotStateList<DiagramNode>,
    edges: SnapshotStateList<DiagramEdge>,
    diagramId: String,
) {
    TextButton(onClick = {
        node.label = labelDraft.value
        // The node is changed in place; setting it again makes every reader of the list redraw.
        val index = nodes.indexOf(node)
        if (index >= 0) nodes[index] = node
        editingNode.value = null
        saveDiagram(scope, status, diagramId, nodes, edges, title)
    }) { Text("Save") }
}

/**
 * The drive's files. A tap imports the file as a diagram of its own and leaves the editor, so the
 * list shows it.
 */
@Composable
fun ActionsList(
    scope: CoroutineScope,
    onBack: () -> Unit,
    actionItems: MutableState<List<DriveFileMeta>>,
    showActions: MutableState<Boolean>,
    status: MutableState<String>,
    title: MutableState<String>,
    nodes: SnapshotStateList<DiagramNode>,
    edges: SnapshotStateList<DiagramEdge>,
    context: Context,
    diagramId: String,
) {
    Column {
        if (actionItems.value.isEmpty()) Text("No files in your drive.")
        actionItems.value.forEach { file ->
            Text(
                file.name,
                Modifier.fillMaxWidth().clickable {
                    showActions.value = false
                    scope.launch {
                        try {
                            diagramApi.importDriveFile(file.id)
                            onBack()
                        } catch (e: Throwable) {
                            status.value = "Import failed"
                        }
                    }
                }.padding(vertical = 10.dp),
            )
        }
    }
}

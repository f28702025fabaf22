package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

/** The Rename dialog's confirm (FileNodeContent variant 0, running OpenAction). */
@Composable
fun RenameButton(
    draftTitle: MutableState<String>,
    title: MutableState<String>,
    showRename: MutableState<Boolean>,
    scope: CoroutineScope,
    status: MutableState<String>,
    diagramId: String,
    nodes: SnapshotStateList<DiagramNode>,
    edges: SnapshotStateList<DiagramEdge>,
) {
    FileNodeContent(draftTitle, title, showRename, scope, status, diagramId, nodes, edges)
        .invoke(currentComposer, 0)
}

/** The drive dialog's confirm, Upload (FileNodeContent variant 1, running ExportAction). */
@Composable
fun ActionsConfirmButton(
    scope: CoroutineScope,
    showActions: MutableState<Boolean>,
    nodes: SnapshotStateList<DiagramNode>,
    edges: SnapshotStateList<DiagramEdge>,
    status: MutableState<String>,
    diagramId: String,
    title: MutableState<String>,
    context: Context,
) {
    FileNodeContent(scope, showActions, nodes, edges, status, diagramId, title, context)
        .invoke(currentComposer, 0)
}

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Replaces the editor's nodes and edges with the diagram from the server and takes its title.
 * loaded turns true only once the diagram is in, so a failed load keeps the spinner and shows the
 * failure in status instead of an empty diagram that a save would write back.
 */
suspend fun loadDiagram(
    diagramId: String,
    nodes: SnapshotStateList<DiagramNode>,
    edges: SnapshotStateList<DiagramEdge>,
    title: MutableState<String>,
    loaded: MutableState<Boolean>,
    status: MutableState<String>,
) {
    try {
        val file = diagramApi.getDiagram(diagramId)
        nodes.clear(); nodes.addAll(file.nodes)
        edges.clear(); edges.addAll(file.edges)
        title.value = file.title
        status.value = "Saved"
        loaded.value = true
    } catch (e: Throwable) {
        status.value = "Couldn't load this diagram."
    }
}

/** Stores title, nodes and edges on the server; status ends as "Saved", or "Save failed". */
suspend fun persistDiagram(
    diagramId: String,
    nodes: SnapshotStateList<DiagramNode>,
    edges: SnapshotStateList<DiagramEdge>,
    title: MutableState<String>,
    status: MutableState<String>,
) {
    try {
        DiagramApi.saveDiagram(diagramId, title.value, nodes.toList(), edges.toList())
        status.value = "Saved"
    } catch (e: Throwable) {
        status.value = "Save failed"
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Rename dialog's confirm: the draft becomes the title, the dialog closes and the diagram is
 * saved under the new title.
 */
public final class OpenAction implements Function0<Object> {
    public final MutableState draftTitle;
    public final MutableState title;
    public final MutableState showRename;
    public final CoroutineScope scope;
    public final MutableState status;
    public final String diagramId;
    public final SnapshotStateList nodes;
    public final SnapshotStateList edges;

    public OpenAction(MutableState draftTitle, MutableState title, MutableState showRename, CoroutineScope scope, MutableState status, String diagramId, SnapshotStateList nodes, SnapshotStateList edges) {
        this.draftTitle = draftTitle;
        this.title = title;
        this.showRename = showRename;
        this.scope = scope;
        this.status = status;
        this.diagramId = diagramId;
        this.nodes = nodes;
        this.edges = edges;
    }

    @Override
    public Object invoke() {
        this.title.setValue(this.draftTitle.getValue());
        this.showRename.setValue(Boolean.FALSE);
        DiagramUtils.saveDiagram(this.scope, this.status, this.diagramId, this.nodes, this.edges, this.title);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlinx.coroutines.CoroutineScope;

/**
 * The drive dialog's confirm: closes the dialog and uploads the open diagram to the drive, through
 * the export path with the "drive" target.
 */
public final class ExportAction implements Function0<Object> {
    public final CoroutineScope scope;
    public final MutableState showActions;
    public final String diagramId;
    public final MutableState status;
    public final SnapshotStateList nodes;
    public final SnapshotStateList edges;
    public final MutableState title;
    public final Context context;

    public ExportAction(CoroutineScope scope, MutableState showActions, String diagramId, MutableState status, SnapshotStateList nodes, SnapshotStateList edges, MutableState title, Context context) {
        this.scope = scope;
        this.showActions = showActions;
        this.diagramId = diagramId;
        this.status = status;
        this.nodes = nodes;
        this.edges = edges;
        this.title = title;
        this.context = context;
    }

    @Override
    public Object invoke() {
        DiagramUtils.closeDialogAndExport(this.scope, this.showActions, this.status, this.diagramId, this.nodes, this.edges, this.title, this.context, "drive");
        return Unit.INSTANCE;
    }
}

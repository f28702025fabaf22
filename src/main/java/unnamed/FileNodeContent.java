/*
 * Compose content lambda that draws one text button, chosen by variant. Variant 0 shows
 * ButtonLabels.rename and runs an OpenAction. Variant 1 shows ButtonLabels.upload and runs an
 * ExportAction. Both keep the click action in the composer's remembered slot, so recomposition
 * reuses it. Both skip the body when Compose reports no change. The captured scope, diagram id,
 * states and node and edge lists are passed straight into the action.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileNodeContent implements Function2<Object, Object, Object> {
    public final int variant;
    public final CoroutineScope scope;
    public final String diagramId;
    public final MutableState firstState;
    public final MutableState secondState;
    public final SnapshotStateList nodes;
    public final SnapshotStateList edges;
    public final MutableState thirdState;
    /**
     * Holds the Context in variant 1 and a MutableState in variant 0. invoke casts it to match.
     */
    public final Object extra;

    /**
     * Builds variant 1. The parameter order differs from the variant 0 constructor below, so pass
     * the states by their position here.
     */
    public FileNodeContent(CoroutineScope scope, MutableState firstState, SnapshotStateList nodes, SnapshotStateList edges, MutableState secondState, String diagramId, MutableState thirdState, Context context) {
        this.variant = 1;
        this.scope = scope;
        this.diagramId = diagramId;
        this.extra = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.nodes = nodes;
        this.edges = edges;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object emptyMarker = Composer.Companion.getEmpty();
        Object extra = this.extra;
        MutableState thirdState = this.thirdState;
        SnapshotStateList edges = this.edges;
        SnapshotStateList nodes = this.nodes;
        String diagramId = this.diagramId;
        CoroutineScope scope = this.scope;
        MutableState secondState = this.secondState;
        MutableState firstState = this.firstState;
        switch (variant) {
            case 0: {
                MutableState extraState = (MutableState) extra;
                Composer composer = (Composer) composerArg;
                // Changed bits equal to 2 while the composer is skipping mean the inputs are
                // unchanged, so skipToGroupEnd skips the body. Any other combination runs the
                // body.
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The non-short-circuit | makes sure both changed checks run, so each one
                    // records its slot. The action is then rebuilt if either value changed.
                    boolean changed = composer.changedInstance(scope) | composer.changed(diagramId);
                    Object remembered = composer.rememberedValue();
                    // The action is rebuilt only when scope or diagramId changes, or nothing is
                    // remembered yet. The other captured references alone do not rebuild it.
                    if (changed || remembered == emptyMarker) {
                        remembered = new OpenAction(firstState, secondState, thirdState, scope, extraState, diagramId, nodes, edges);
                        composer.updateRememberedValue(remembered);
                    }
                    TextButtons.textButton((Function0) remembered, null, false, null, null, null, ButtonLabels.rename, composer, 805306368, 510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                Context context = (Context) extra;
                Composer composer2 = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Variant 1 also keys the cached action on the Context, so a new Context
                    // rebuilds the ExportAction.
                    boolean changed2 = composer2.changedInstance(scope) | composer2.changed(diagramId) | composer2.changedInstance(context);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == emptyMarker) {
                        // The argument order follows ExportAction's own parameter order, not the
                        // field order.
                        remembered2 = new ExportAction(scope, firstState, diagramId, secondState, nodes, edges, thirdState, context);
                        composer2.updateRememberedValue(remembered2);
                    }
                    TextButtons.textButton((Function0) remembered2, null, false, null, null, null, ButtonLabels.upload, composer2, 805306368, 510);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            }
        }
        return unit;
    }

    /**
     * Builds variant 0. Its extra is a MutableState that ends up in OpenAction.
     */
    public FileNodeContent(MutableState firstState, MutableState secondState, MutableState thirdState, CoroutineScope scope, MutableState extraState, String diagramId, SnapshotStateList nodes, SnapshotStateList edges) {
        this.variant = 0;
        this.scope = scope;
        this.diagramId = diagramId;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.extra = extraState;
        this.nodes = nodes;
        this.edges = edges;
    }
}

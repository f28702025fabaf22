package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable content. Variant 0 shows an icon button running OpenAction; variant 1 shows one
 * running ExportAction.
 */
public final class FileNodeContent implements TwoArgFunction {
    public final int variant;
    public final CoroutineScope document;
    public final String title;
    public final MutableState firstState;
    public final MutableState secondState;
    public final SnapshotStateList nodes;
    public final SnapshotStateList edges;
    public final MutableState thirdState;
    public final Object extra;

    /**
     * Variant 1 constructor. extra holds the Context here but a MutableValue in variant 0; the
     * argument order also differs.
     */
    public FileNodeContent(CoroutineScope document, MutableState firstState, SnapshotStateList nodes, SnapshotStateList edges, MutableState secondState, String title, MutableState thirdState, Context context) {
        this.variant = 1;
        this.document = document;
        this.title = title;
        this.extra = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.nodes = nodes;
        this.edges = edges;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = UnitValue.INSTANCE;
        Object emptyMarker = Composer.Companion.getEmpty();
        Object extra = this.extra;
        MutableState thirdState = this.thirdState;
        SnapshotStateList edges = this.edges;
        SnapshotStateList nodes = this.nodes;
        String title = this.title;
        CoroutineScope document = this.document;
        MutableState secondState = this.secondState;
        MutableState firstState = this.firstState;
        switch (i) {
            case 0: {
                MutableState extraState = (MutableState) extra;
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two flag bits equal 2 and the composer is
                // skipping.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The non-short-circuit | makes every changed() call run, keeping the
                    // composer's remembered slots in step.
                    boolean changed = composer.changedInstance(document) | composer.changed(title);
                    Object remembered = composer.rememberedValue();
                    // The action is rebuilt only when document or title changes, or nothing is
                    // remembered yet. The other captured references alone do not rebuild it.
                    if (changed || remembered == emptyMarker) {
                        remembered = new OpenAction(firstState, secondState, thirdState, document, extraState, title, nodes, edges);
                        composer.updateRememberedValue(remembered);
                    }
                    PathFactory.iconButton((NoArgFunction) remembered, null, false, null, null, null, ColorConverter.iconContent, composer, 805306368, 510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                Context context = (Context) extra;
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Context is keyed too, because the export action holds it.
                    boolean changed2 = composer2.changedInstance(document) | composer2.changed(title) | composer2.changedInstance(context);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == emptyMarker) {
                        remembered2 = new ExportAction(document, firstState, title, secondState, nodes, edges, thirdState, context);
                        composer2.updateRememberedValue(remembered2);
                    }
                    PathFactory.iconButton((NoArgFunction) remembered2, null, false, null, null, null, ColorConverter.contextIconContent, composer2, 805306368, 510);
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
     * Variant 0 constructor, taking its arguments in a different order from variant 1.
     */
    public FileNodeContent(MutableState firstState, MutableState secondState, MutableState thirdState, CoroutineScope document, MutableState extraState, String title, SnapshotStateList nodes, SnapshotStateList edges) {
        this.variant = 0;
        this.document = document;
        this.title = title;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.extra = extraState;
        this.nodes = nodes;
        this.edges = edges;
    }
}

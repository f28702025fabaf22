/*
 * Stand-in: two compiled RowScope content lambdas of TextButton, the confirm labels of FileNodeContent's
 * dialogs.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ButtonLabels {
    private ButtonLabels() {
    }

    /** The Rename dialog's confirm label. */
    public static final Function3<Object, Object, Object, Object> rename = (scope, composer, changed) -> {
        TextCalls.text("Rename", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
        return Unit.INSTANCE;
    };

    /** The drive dialog's confirm label: upload the open diagram. */
    public static final Function3<Object, Object, Object, Object> upload = (scope, composer, changed) -> {
        TextCalls.text("Upload", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
        return Unit.INSTANCE;
    };
}

/*
 * Stand-in: a merged static bucket. areEqual = kotlin.jvm.internal.Intrinsics.areEqual (Kotlin ==).
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

public final class ColorConverter {
    private ColorConverter() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The Rename dialog's confirm label (a compiled RowScope content lambda of TextButton). */
    public static final Function3<Object, Object, Object, Object> iconContent = (scope, composer, changed) -> {
        TextCalls.text("Rename", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
        return Unit.INSTANCE;
    };

    /** The drive dialog's confirm label: upload the open diagram (a compiled RowScope content lambda). */
    public static final Function3<Object, Object, Object, Object> contextIconContent = (scope, composer, changed) -> {
        TextCalls.text("Upload", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
        return Unit.INSTANCE;
    };

    /** kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException: a lateinit read too early. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

/*
 * Stand-in: a minified static bucket; u = Result.throwOnFailure; q(composer, setter, value) =
 * Updater.set(value, setter), the node update of an inlined layout.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

public final class xi0 {
    private xi0() {
    }

    public static void u(Object result) {
        Results.throwOnFailure(result);
    }

    public static void q(Composer composer, y8 setter, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}

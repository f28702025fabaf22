/*
 * Stand-in: the runtime's updateChangedFlags, which compiled restart lambdas call on the $changed
 * bits they pass on (internal to Kotlin, public to Java).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RestartFlags {
    private RestartFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

/*
 * Stand-in: the stdlib's COROUTINE_SUSPENDED marker under a name of the first commit; the very
 * object the stdlib and kotlinx.coroutines return.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}

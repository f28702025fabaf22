/*
 * Stand-in: the stdlib's COROUTINE_SUSPENDED marker under a minified name; the very same object.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class zo {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private zo() {
    }
}

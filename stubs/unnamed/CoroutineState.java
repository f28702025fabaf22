/*
 * Stand-in: the stdlib's CoroutineSingletons markers under a name of the first commit;
 * COROUTINE_SUSPENDED is the very object the stdlib and kotlinx.coroutines return.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    public static final Object UNDECIDED = CoroutineSingletons.UNDECIDED;
    public static final Object RESUMED = CoroutineSingletons.RESUMED;

    private CoroutineState() {
    }
}

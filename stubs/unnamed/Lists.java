/*
 * Stand-in: merged static helpers. lastIndex = kotlin.collections.CollectionsKt.getLastIndex;
 * withScope = kotlinx.coroutines.CoroutineScopeKt.coroutineScope (block run with its continuation).
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Lists {
    private Lists() {
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static Object withScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}

/*
 * Stand-in: the stdlib's Result.throwOnFailure (internal, so Kotlin code cannot call it), which
 * compiled suspend lambdas call on the value they are resumed with.
 */
package unnamed;

import kotlin.ResultKt;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

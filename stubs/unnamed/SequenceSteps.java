/*
 * Stand-in helper: calls the stdlib's suspend SequenceScope.yield with an explicit continuation, which
 * Kotlin code cannot write (SequenceScopes.kt's yield hands on to it).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.sequences.SequenceScope;

public final class SequenceSteps {
    private SequenceSteps() {
    }

    public static Object yieldValue(SequenceScope scope, Object value, Continuation continuation) {
        return scope.yield(value, continuation);
    }
}

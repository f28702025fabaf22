/*
 * Stand-in: kotlinx.coroutines' SharedFlow.collect called with an explicit continuation, which Kotlin
 * code cannot write (collecting a shared flow never completes normally).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public final class SharedFlows {
    private SharedFlows() {
    }

    public static Object collect(SharedFlow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}

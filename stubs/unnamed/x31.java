/*
 * Stand-in: a minified static bucket; k is kotlinx.coroutines' SharedFlow.collect called with an explicit
 * continuation (collecting a shared flow never completes normally).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public final class x31 {
    private x31() {
    }

    public static Object k(SharedFlow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}

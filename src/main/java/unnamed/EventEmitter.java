/*
 * Passes EventValue objects to collectors of one shared flow, by suspending emit or by plain
 * tryEmit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventEmitter {
    /**
     * No replay and one slot that drops the oldest: late collectors miss past events, and bursts
     * keep the newest.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public final Object emit(EventValue eventValue, Continuation continuation) {
        Object outcome = this.events.emit(eventValue, continuation);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    public final void tryEmit(EventValue eventValue) {
        this.events.tryEmit(eventValue);
    }
}

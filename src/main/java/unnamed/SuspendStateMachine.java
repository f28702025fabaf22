/*
 * Continuation frame for a suspending StoreLock.take call. It keeps the result it resumed with and
 * its label, then calls take again with itself as the frame, after setting the label's sign bit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {

    public Object result;

    public int label;

    public StateHolder state;

    public StateLabel stateLabel;

    public SuspendStateMachine(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resumed call before re-entering the suspending function.
        this.label |= Integer.MIN_VALUE;
        return StoreLock.take(null, 0L, this);
    }

}

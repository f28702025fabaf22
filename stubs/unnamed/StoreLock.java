/*
 * Stand-in: a suspend function of the Compose gestures package that the first commit calls through a
 * minified file facade (the function is not identified). take(holder, value, continuation) is its
 * compiled form, with SuspendStateMachine as the continuation: it takes the holder's store for a new
 * label made from value, suspending while another label holds it, and returns that label. After a
 * suspension the machine re-enters it as take(null, 0L, machine); the holder and the label come back
 * from the machine.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class StoreLock {
    private StoreLock() {
    }

    public static Object take(Object receiver, long value, Continuation continuation) {
        SuspendStateMachine machine;
        if (continuation instanceof SuspendStateMachine
                && (((SuspendStateMachine) continuation).label & Integer.MIN_VALUE) != 0) {
            machine = (SuspendStateMachine) continuation;
            machine.label -= Integer.MIN_VALUE;
        } else {
            machine = new SuspendStateMachine(continuation);
        }
        Object result = machine.result;
        switch (machine.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                StateHolder holder = (StateHolder) receiver;
                StateLabel label = new StateLabel(value);
                machine.state = holder;
                machine.stateLabel = label;
                machine.label = 1;
                Object locked = holder.store.lock(label, machine);
                if (locked == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return locked;
                }
                return label;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return machine.stateLabel;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

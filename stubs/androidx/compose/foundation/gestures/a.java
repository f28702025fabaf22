/*
 * Stand-in: a minified file facade of the Compose gestures package (no real class has this name, and the
 * suspend function is not identified). a(holder, value, continuation) is its compiled form, with
 * unnamed.SuspendStateMachine as the continuation: it takes the holder's store for a new label made from
 * value, suspending while another label holds it, and returns that label. After a suspension the machine
 * re-enters it as a(null, 0L, machine); the holder and the label come back from the machine.
 */
package androidx.compose.foundation.gestures;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import unnamed.StateHolder;
import unnamed.StateLabel;
import unnamed.SuspendStateMachine;

public final class a {
    private a() {
    }

    public static Object a(Object receiver, long value, Continuation continuation) {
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

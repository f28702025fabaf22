/*
 * A no-argument action that gives the id of its item to one of two targets, chosen by which
 * constructor built it. Kind 0 passes the id to a callback, and kind 1 writes the id into a
 * MutableState. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class StateUpdateAction implements Function0<Object> {
    public final int kind;
    public final Object target;
    public final DiagramMeta item;

    public StateUpdateAction(Function1<Object, Object> callback, DiagramMeta item) {
        this.kind = 0;
        this.target = callback;
        this.item = item;
    }

    public StateUpdateAction(DiagramMeta item, MutableState state) {
        this.kind = 1;
        this.item = item;
        this.target = state;
    }

    @Override
    public Object invoke() {
        // Only the two constructors set kind, so it is always 0 or 1, and every value other than 0
        // takes the state branch.
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(this.item.id);
                return Unit.INSTANCE;
            default:
                MutableState state = (MutableState) this.target;
                String str = this.item.id;
                List list = DiagramUtils.namedColors;
                state.setValue(str);
                return Unit.INSTANCE;
        }
    }
}

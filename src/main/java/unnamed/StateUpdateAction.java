package unnamed;

import java.util.List;

/**
 * kind picks the behaviour: 0 passes item.label to a callback, and any other value writes it into
 * an observable state.
 */
public final class StateUpdateAction implements Action0 {
    public final int kind;
    public final Object target;
    public final LabeledItem item;

    public StateUpdateAction(Callback callback, LabeledItem item) {
        this.kind = 0;
        this.target = callback;
        this.item = item;
    }

    public StateUpdateAction(LabeledItem item, ObservableValue state) {
        this.kind = 1;
        this.item = item;
        this.target = state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ((Callback) this.target).invoke(this.item.label);
                return UnitValue.INSTANCE;
            default:
                ObservableValue state = (ObservableValue) this.target;
                String str = this.item.label;
                List list = DiagramUtils.namedColors;
                state.setValue(str);
                return UnitValue.INSTANCE;
        }
    }
}

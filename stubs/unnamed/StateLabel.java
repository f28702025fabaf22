/*
 * Stand-in: the label a SuspendStateMachine keeps across suspension (not identified): the owner token,
 * carrying the packed value it was made from, under which the holder's store is taken.
 */
package unnamed;

public final class StateLabel {
    public final long value;

    public StateLabel(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "StateLabel(" + value + ")";
    }
}

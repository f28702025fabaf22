/*
 * Stand-in: androidx.compose.ui.semantics.SemanticsPropertyReceiver. set(key, value) hands on to
 * the real receiver, with the first commit's AxisRange and CollectionShape given as the real values.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsReceiver {
    public final SemanticsPropertyReceiver receiver;

    public SemanticsReceiver(SemanticsPropertyReceiver receiver) {
        this.receiver = receiver;
    }

    public void set(SemanticsKey key, Object value) {
        if (value instanceof AxisRange) {
            value = ((AxisRange) value).range;
        } else if (value instanceof CollectionShape) {
            value = ((CollectionShape) value).info;
        }
        receiver.set(key.key, value);
    }
}

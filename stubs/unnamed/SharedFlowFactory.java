/*
 * Stand-in: a merged static bucket; create(capacity, overflow) is kotlinx.coroutines' MutableSharedFlow
 * with no replay and that many buffered events beyond the collectors.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SharedFlowFactory {
    private SharedFlowFactory() {
    }

    public static MutableSharedFlow create(int capacity, BufferOverflow overflow) {
        return SharedFlowKt.MutableSharedFlow(0, capacity, overflow);
    }

    /** androidx.compose.ui.unit.Density(1f): the density of an export drawing. */
    public static Size create() {
        return new Size(androidx.compose.ui.unit.DensityKt.Density(1f, 1f));
    }
}

/*
 * Stand-in: androidx.compose.ui.semantics.ScrollAxisRange built from its value and maxValue
 * (reverseScrolling false); SemanticsReceiver sets the real range.
 */
package unnamed;

import androidx.compose.ui.semantics.ScrollAxisRange;
import kotlin.jvm.functions.Function0;

public final class AxisRange {
    public final ScrollAxisRange range;

    public AxisRange(Function0 value, Function0 maxValue) {
        this.range = new ScrollAxisRange(value, maxValue, false);
    }
}

/*
 * Stand-in: Modifier.horizontalScroll(state) in compiled form, taking and returning the first
 * commit's modifier type.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static UiModifier horizontalScroll(UiModifier modifier, Object state) {
        return ModifierView.of(ScrollKt.horizontalScroll(ModifierView.unwrap(modifier), (ScrollState) state,
                true, null, false));
    }
}

/*
 * Stand-in: layout helpers in compiled form: sp = Int.sp (packed TextUnit), rememberScroll =
 * rememberScrollState(), horizontalScroll = Modifier.horizontalScroll(state).
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static ScrollState rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static UiModifier horizontalScroll(UiModifier modifier, Object state) {
        return ModifierView.of(ScrollKt.horizontalScroll(ModifierView.unwrap(modifier), (ScrollState) state,
                true, null, false));
    }
}

/*
 * Stand-in: an R8 static bucket. t = Int.sp (a packed TextUnit), G = rememberScrollState(),
 * v = Modifier.horizontalScroll(state).
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

public final class kj0 {
    private kj0() {
    }

    public static long t(int value) {
        return TextUnitKt.getSp(value);
    }

    public static ScrollState G(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static hj0 v(Modifier modifier, ScrollState state) {
        return ModifierView.of(ScrollKt.horizontalScroll(ModifierView.unwrap(modifier), state, true, null, false));
    }
}

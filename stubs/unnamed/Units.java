/*
 * Stand-in: Int.sp (TextUnitKt.getSp) as the packed TextUnit long.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public final class Units {
    private Units() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}

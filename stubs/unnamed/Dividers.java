/*
 * Stand-in: material3 HorizontalDivider in the compiled call form ThemeSettingsContent uses.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class Dividers {
    private Dividers() {
    }

    /**
     * material3 HorizontalDivider(modifier, thickness, color) in the compiled form R8 left without the
     * default mask: a null modifier, zero thickness or zero colour is the defaulted one.
     */
    public static void divider(Object modifier, float thickness, long color, Composer composer, int changed) {
        int defaults = (modifier == null ? 1 : 0) | (thickness == 0f ? 2 : 0) | (color == 0L ? 4 : 0);
        MenuCalls.divider((Modifier) modifier, thickness, color, composer, changed, defaults);
    }
}

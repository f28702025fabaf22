/*
 * Stand-in: the material icon getter R8 left under ScreenHost: resetIcon() = Icons.Filled.Refresh
 * (the "Reset view" and "Check for updates" icon).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;

public final class ScreenHost {
    private ScreenHost() {
    }

    public static IconVector resetIcon() {
        return new IconVector(RefreshKt.getRefresh(Icons.Filled.INSTANCE));
    }
}

/*
 * Stand-in: the material icon getter refresh() = Icons.Filled.Refresh
 * (the "Reset view" and "Check for updates" icon).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;

public final class RefreshIcons {
    private RefreshIcons() {
    }

    public static IconVector refresh() {
        return new IconVector(RefreshKt.getRefresh(Icons.Filled.INSTANCE));
    }
}

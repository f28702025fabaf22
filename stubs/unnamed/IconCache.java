/*
 * Stand-in: the icon caches of the menus (each built on first use by MenuActionContent or, for
 * check, ThemeSettingsContent) and the Icons.Filled.Delete and Icons.Filled.Refresh getters (Refresh is
 * the "Reset view" and "Check for updates" icon).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.RefreshKt;

public final class IconCache {
    public static IconVector cloudQueue;
    public static IconVector print;
    public static IconVector edit;
    public static IconVector settings;
    public static IconVector add;
    public static IconVector logout;
    public static VectorIcon check;

    private IconCache() {
    }

    public static IconVector deleteIcon() {
        return new IconVector(DeleteKt.getDelete(Icons.Filled.INSTANCE));
    }

    public static IconVector refreshIcon() {
        return new IconVector(RefreshKt.getRefresh(Icons.Filled.INSTANCE));
    }
}

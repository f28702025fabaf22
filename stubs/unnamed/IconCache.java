/*
 * Stand-in: a static bucket of MenuActionContent: the cache of Icons.Filled.CloudQueue (built on
 * first use) and the Icons.Filled.Delete getter.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;

public final class IconCache {
    public static IconVector cloudQueue;

    private IconCache() {
    }

    public static IconVector deleteIcon() {
        return new IconVector(DeleteKt.getDelete(Icons.Filled.INSTANCE));
    }
}

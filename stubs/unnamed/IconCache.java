/*
 * Stand-in: a static bucket of MenuActionContent: the cache of Icons.Filled.CloudQueue (built on
 * first use), the Icons.Filled.Delete getter, and rememberComposableLambda(key, tracked = true,
 * block) in the compiled form R8 left (tracked and $changed dropped). The block is a compiled
 * content lambda that takes the running Composer, so the runtime hands it on unwrapped.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class IconCache {
    public static IconVector cloudQueue;

    private IconCache() {
    }

    public static IconVector deleteIcon() {
        return new IconVector(DeleteKt.getDelete(Icons.Filled.INSTANCE));
    }

    public static Object composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}

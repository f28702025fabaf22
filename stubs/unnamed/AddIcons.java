/*
 * Stand-in: a merged static bucket. toMap = kotlin.collections.MapsKt.mapOf(vararg pairs).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AddIcons {
    private AddIcons() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> toMap(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** The cache of Icons.Filled.Add, built on first use by MenuActionContent. */
    public static IconVector add;

    /** Arrangement.Top, a Column's default. */
    public static final Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();

    /** Arrangement.Start, a Row's default. */
    public static final Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();

    /**
     * material3 HorizontalDivider(modifier, thickness, color) in the compiled form R8 left without the
     * default mask: a null modifier, zero thickness or zero colour is the defaulted one.
     */
    public static void divider(Object modifier, float thickness, long color, Composer composer, int changed) {
        int defaults = (modifier == null ? 1 : 0) | (thickness == 0f ? 2 : 0) | (color == 0L ? 4 : 0);
        MenuCalls.divider((Modifier) modifier, thickness, color, composer, changed, defaults);
    }
}

/*
 * Stand-in: a merged static bucket. pack = androidx.compose.ui.geometry.Size(width, height), packed.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.geometry.SizeKt;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static long pack(int width, int height) {
        return SizeKt.Size(width, height);
    }

    /** mutableStateOf(value, policy): a real snapshot MutableState. */
    @SuppressWarnings("unchecked")
    public static Object mutableStateOf(Object value, Object policy) {
        return SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<Object>) policy);
    }
}

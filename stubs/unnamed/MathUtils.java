/*
 * Stand-in: merged static helpers. clamp = kotlin.ranges.RangesKt.coerceIn.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The cache of Icons.Filled.Settings, built on first use by MenuActionContent. */
    public static IconVector settingsIcon;
}

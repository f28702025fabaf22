/*
 * Stand-in: Compose's Dp equality (Dp.equals-impl0), which compares the two floats with
 * Float.compare.
 */
package unnamed;

public final class FloatCompare {
    private FloatCompare() {
    }

    public static boolean same(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}

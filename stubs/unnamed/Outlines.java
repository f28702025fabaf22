/*
 * Stand-in: a merged static bucket of outlined helpers; format is an outlined string concatenation.
 */
package unnamed;

public final class Outlines {
    private Outlines() {
    }

    public static String format(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }

    /** The i-th of evenly spaced fractions (start, start + step, ...) scaled to size. */
    public static float offsetAt(int i, float step, float start, float size) {
        return (start + i * step) * size;
    }

    /** One step of a Kotlin data-class hash: (acc + Float.hashCode(value)) * multiplier. */
    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}

/*
 * Wraps a packed long and compares instances by exact value. toString maps 0 to Unspecified,
 * 0x100000000 to Sp and 0x200000000 to Em.
 */
package unnamed;

public final class TextSizeUnit {
    public final long packedValue;

    public TextSizeUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean same(long value, long other) {
        return value == other;
    }

    public static String describe(long value) {
        // Any other value, such as 0x300000000, is reported as Invalid.
        return same(value, 0L) ? "Unspecified" : same(value, 0x100000000L) ? "Sp" : same(value, 0x200000000L) ? "Em" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextSizeUnit) {
            return same(this.packedValue, ((TextSizeUnit) obj).packedValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}

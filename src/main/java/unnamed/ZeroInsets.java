/*
 * Has no fields, so equals holds for any two ZeroInsets. hashCode returns one fixed value built
 * from constant floats, which stays consistent with that equality.
 */
package unnamed;

public final class ZeroInsets {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && (obj instanceof ZeroInsets) && FloatCompare.same(0.0f, 0.0f) && FloatCompare.same(0.0f, 0.0f) && FloatCompare.same(0.0f, 0.0f) && FloatCompare.same(1.0f, 1.0f) && FloatCompare.same(0.0f, 0.0f));
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f) + Outlines.hashFloat(1.0f, Outlines.hashFloat(0.0f, Outlines.hashFloat(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31);
    }
}

/*
 * Stand-in: androidx.compose.ui.graphics.Color (its companion's constants as packed longs).
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorValue {
    /** Color.White. */
    public static final long background = ColorKt.Color(0xFFFFFFFF);

    private ColorValue() {
    }

    /** Color.Black, the material icons' path colour. */
    public static final long DefaultColor = ColorKt.Color(0xFF000000L);

    /** Color.Black, the check mark's path colour. */
    public static final long pathColor = ColorKt.Color(0xFF000000L);

    /** The muted grey of secondary menu text. */
    public static final long mutedColor = ColorKt.Color(0xFF64748BL);

    /** Color.White, the check mark on a theme swatch. */
    public static final long checkTint = ColorKt.Color(0xFFFFFFFFL);

    /** Color.Transparent. */
    public static final long transparent = ColorKt.Color(0x00000000L);

    /** Color.Gray, the fallback of the style panel's swatch colours. */
    public static final long gray = ColorKt.Color(0xFF888888L);

    /** The packed colour a box holds (the Color box of a MutableState or kotlin.Pair). */
    public long value;

    /** A Color box holding a packed colour. */
    public ColorValue(long value) {
        this.value = value;
    }

    /** The box of a real boxed Color. */
    public static ColorValue of(Object color) {
        return new ColorValue(ColorUtils.packed(color));
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }

    /** Color == Color. */
    public static boolean sameColor(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}

/*
 * Stand-in: Compose's BlendMode.toAndroidBlendMode, whose JVM name Java can't write (by the
 * Compose BlendMode value; unknown values give SRC_OVER).
 */
package unnamed;

import android.graphics.BlendMode;

/**
 * Looks up a Compose BlendMode value's platform mode by index, giving SRC_OVER outside the table.
 */
public final class BlendModes {
    private BlendModes() {
    }

    private static final BlendMode[] BY_VALUE = {
        BlendMode.CLEAR, BlendMode.SRC, BlendMode.DST, BlendMode.SRC_OVER, BlendMode.DST_OVER,
        BlendMode.SRC_IN, BlendMode.DST_IN, BlendMode.SRC_OUT, BlendMode.DST_OUT, BlendMode.SRC_ATOP,
        BlendMode.DST_ATOP, BlendMode.XOR, BlendMode.PLUS, BlendMode.MODULATE, BlendMode.SCREEN,
        BlendMode.OVERLAY, BlendMode.DARKEN, BlendMode.LIGHTEN, BlendMode.COLOR_DODGE,
        BlendMode.COLOR_BURN, BlendMode.HARD_LIGHT, BlendMode.SOFT_LIGHT, BlendMode.DIFFERENCE,
        BlendMode.EXCLUSION, BlendMode.MULTIPLY, BlendMode.HUE, BlendMode.SATURATION, BlendMode.COLOR,
        BlendMode.LUMINOSITY
    };

    public static BlendMode toAndroidBlendMode(int mode) {
        return mode >= 0 && mode < BY_VALUE.length ? BY_VALUE[mode] : BlendMode.SRC_OVER;
    }
}

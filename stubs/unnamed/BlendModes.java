/*
 * Stand-in: merged static helpers. toBlendMode = Compose's BlendMode.toAndroidBlendMode (by the
 * Compose BlendMode value; unknown values give SRC_OVER).
 */
package unnamed;

import android.graphics.BlendMode;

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

    public static BlendMode toBlendMode(int mode) {
        return mode >= 0 && mode < BY_VALUE.length ? BY_VALUE[mode] : BlendMode.SRC_OVER;
    }

    /** kotlin.io.CloseableKt.closeFinally: closes after a failure, keeping the failure. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** ImageBitmap(width, height) with its defaults (ARGB_8888, alpha, sRGB). */
    public static BitmapHolder createBitmap$default(int width, int height, int config, int mask) {
        return new BitmapHolder(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(
                android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)));
    }
}

package unnamed;

import android.graphics.Paint;

public final class BlendModeHelper {
    public static final BlendModeHelper INSTANCE = new BlendModeHelper();

    /**
     * The int mode is converted by BlendModes.toAndroidBlendMode first; Paint.setBlendMode requires API
     * level 29.
     */
    public final void applyBlendMode(Paint paint, int mode) {
        paint.setBlendMode(BlendModes.toAndroidBlendMode(mode));
    }
}

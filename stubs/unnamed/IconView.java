/*
 * Stand-in: material3 Icon (ImageVector overload) in the compiled call form ThemeSettingsContent
 * uses; the same call as IconButton.icon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IconView {
    private IconView() {
    }

    public static void draw(VectorIcon image, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        IconButton.icon(image, contentDescription, modifier, tint, composer, changed, defaults);
    }
}

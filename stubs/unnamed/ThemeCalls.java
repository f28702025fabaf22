/*
 * Stand-in: material3 MaterialTheme in the compiled call form MenuActionContent uses
 * (ThemeCalls.theme(colorScheme, shapes, typography, content, composer, $changed); R8 dropped the
 * default mask). Null shapes and typography are the defaulted ones; it hands on to MenuCalls.theme.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

public final class ThemeCalls {
    private ThemeCalls() {
    }

    public static void theme(ColorScheme colorScheme, Object shapes, Object typography, Object content,
            Composer composer, int changed) {
        int defaults = (shapes == null ? 2 : 0) | (typography == null ? 4 : 0);
        MenuCalls.theme(colorScheme, (Shapes) shapes, (Typography) typography, content, composer, changed, defaults);
    }
}

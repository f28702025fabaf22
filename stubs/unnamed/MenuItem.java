/*
 * Stand-in: material3 Text in the compiled call form ColorConverter uses (R8 dropped the fontStyle,
 * fontFamily and textDecoration slots). It hands on to MaterialCalls.text, filling the dropped
 * slots, which the default mask (numbered by Text's own slots) marks as defaulted.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class MenuItem {
    private MenuItem() {
    }

    public static void item(String text, Object modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        MaterialCalls.text(text, (Modifier) modifier, color, fontSize, null, (FontWeight) fontWeight, null,
                letterSpacing, null, (t81) textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null,
                (TextStyle) style, composer, changed, changed1, defaults);
    }
}

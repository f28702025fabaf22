/*
 * Stand-in: material3 Text in the compiled call form the first commit uses (R8 dropped the
 * fontStyle, fontFamily and textDecoration slots and merged onTextLayout/style into one). It hands
 * on to MaterialCalls.text, filling the dropped slots, which the default mask marks as defaulted.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextCalls {
    private TextCalls() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, TextAlignBox textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        MaterialCalls.text(text, modifier, color, fontSize, null,
                (androidx.compose.ui.text.font.FontWeight) fontWeight, null, letterSpacing, null, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, null,
                (androidx.compose.ui.text.TextStyle) style, composer, changed, changed1, defaults);
    }
}

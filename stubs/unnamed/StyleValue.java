/*
 * Stand-in: a library default style; STANDARD is Compose text's default TextStyle.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class StyleValue {
    public static final StyleValue STANDARD = new StyleValue(TextStyle.Companion.getDefault());

    public final TextStyle textStyle;

    public StyleValue(TextStyle textStyle) {
        this.textStyle = textStyle;
    }
}

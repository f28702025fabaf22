/*
 * Holds one shared default TextStyle, read once at class load.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public abstract class DefaultsHolder {

    public static final TextStyle defaultStyle = TextStyle.Companion.getDefault();
}

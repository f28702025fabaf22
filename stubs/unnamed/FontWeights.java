/*
 * Stand-in: androidx.compose.ui.text.font.FontWeight constants under the names of the first
 * commit: the account menu's name (titleWeight), plan (accentWeight) and THEME heading
 * (headerWeight), and the avatar initials (LABEL).
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    public static final FontWeight titleWeight = FontWeight.Companion.getSemiBold();
    public static final FontWeight accentWeight = FontWeight.Companion.getMedium();
    public static final FontWeight headerWeight = FontWeight.Companion.getSemiBold();
    public static final FontWeight LABEL = FontWeight.Companion.getBold();

    private FontWeights() {
    }
}

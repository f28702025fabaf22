/*
 * Stand-in: the FontWeight R8 left under FiniteDrawColors.colors: the app title's weight
 * (FontWeight.Bold), passed in Text's fontWeight slot.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class FiniteDrawColors {
    public static final FontWeight colors = FontWeight.Companion.getBold();

    private FiniteDrawColors() {
    }
}

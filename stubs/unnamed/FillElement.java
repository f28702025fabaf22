/*
 * Stand-in: foundation-layout's FillElement (private in Size.kt), here the element of
 * Modifier.fillMaxWidth() that Sizes.fillMaxWidth holds.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

public final class FillElement extends ModifierView {
    public FillElement() {
        super(SizeKt.fillMaxWidth(Modifier.Companion, 1f));
    }
}

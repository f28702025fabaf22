/*
 * Stand-in: foundation-layout Spacer(modifier), in the call form the first commit uses (composer
 * first, no $changed).
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;

public final class si0 {
    private si0() {
    }

    public static void d(Composer composer, hj0 modifier) {
        SpacerKt.Spacer(ModifierView.unwrap(modifier), composer, 0);
    }
}

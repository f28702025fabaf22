/*
 * Stand-in: a static bucket of packed Color longs. LABEL = Color.White, the avatar initials on
 * the accent bar.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class Palette {
    public static final long LABEL = ColorKt.Color(0xFFFFFFFFL);

    private Palette() {
    }
}

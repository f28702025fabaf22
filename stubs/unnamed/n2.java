/*
 * Stand-in: the Alignment companion under its minified name; o = Alignment.CenterVertically,
 * q = Alignment.Start.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class n2 {
    public static final Alignment.Vertical o = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal q = Alignment.Companion.getStart();

    private n2() {
    }
}

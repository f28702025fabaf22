/*
 * Stand-in: foundation-layout's Arrangement under its minified name; c = Arrangement.Top,
 * a_2 = Arrangement.Start.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class ei0 {
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal a_2 = Arrangement.INSTANCE.getStart();

    private ei0() {
    }
}

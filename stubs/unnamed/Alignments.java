/*
 * Stand-in: Alignment.Companion constants under the names of the first commit, which swap the
 * axes: verticalBiasTop = Alignment.Start (a Column's horizontal alignment), horizontalBiasStart
 * = Alignment.Top (a Row's vertical alignment); center = Alignment.Center.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final Alignment.Horizontal verticalBiasTop = Alignment.Companion.getStart();
    public static final Alignment.Vertical horizontalBiasStart = Alignment.Companion.getTop();
    public static final Alignment center = Alignment.Companion.getCenter();

    private Alignments() {
    }
}

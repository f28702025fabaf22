/*
 * Stand-in: androidx.compose.ui.graphics.SolidColor under its minified name, holding the packed
 * colour; brush() is the real SolidColor.
 */
package unnamed;

import androidx.compose.ui.graphics.SolidColor;

public final class i51 {
    public final long a;

    public i51(long color) {
        this.a = color;
    }

    public SolidColor brush() {
        return new SolidColor(a, null);
    }
}

/*
 * Interface with one arrange method taking a total size, density and two int arrays.
 * getDefaultScale returns 0 unless it is overridden.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface ScrollConsumer {
    void arrange(int totalSize, Density density, int[] sizes, int[] outPositions);

    default float getDefaultScale() {
        return 0.0f;
    }
}

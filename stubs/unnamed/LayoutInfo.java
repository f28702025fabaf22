/*
 * Stand-in: the LayoutCoordinates a node was placed with (the parameter of onPlaced).
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class LayoutInfo {
    public final LayoutCoordinates coordinates;

    public LayoutInfo(LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
    }
}

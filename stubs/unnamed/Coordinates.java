/*
 * Stand-in: a node's androidx.compose.ui.layout.LayoutCoordinates (R8 typed it as NodeCoordinator):
 * getNode() gives its attach state, localBoundsOf the bounding box of other coordinates in these.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class Coordinates {
    public final LayoutCoordinates coordinates;

    public Coordinates(LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    /** The attach state of the node these coordinates belong to. */
    public static final class Tail {
        public final boolean isAttached;

        Tail(boolean isAttached) {
            this.isAttached = isAttached;
        }
    }

    public Tail getNode() {
        return new Tail(coordinates.isAttached());
    }

    public Bounds localBoundsOf(Coordinates source, boolean clipBounds) {
        return new Bounds(coordinates.localBoundingBoxOf(source.coordinates, clipBounds));
    }
}

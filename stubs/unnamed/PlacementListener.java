/*
 * Stand-in: androidx.compose.ui.node.LayoutAwareModifierNode, whose onPlaced(LayoutCoordinates)
 * hands the placed coordinates on as a LayoutInfo.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutAwareModifierNode;

public interface PlacementListener extends LayoutAwareModifierNode {
    void onPlaced(LayoutInfo layoutInfo);

    @Override
    default void onPlaced(LayoutCoordinates coordinates) {
        onPlaced(new LayoutInfo(coordinates));
    }
}

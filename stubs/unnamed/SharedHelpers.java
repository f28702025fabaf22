/*
 * Stand-in: a merged static bucket of library helpers (each member says what it hands on to).
 */
package unnamed;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** DelegatableNode.requireLayoutCoordinates (throws unless the node is placed), as Coordinates. */
    public static Coordinates requireCoordinates(FocusableModifier node) {
        return new Coordinates(androidx.compose.ui.node.DelegatableNodeKt.requireLayoutCoordinates(node));
    }
}

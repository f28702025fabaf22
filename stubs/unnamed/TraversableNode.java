/*
 * Stand-in: androidx.compose.ui.node.TraversableNode with the key read as traverseKey() (real:
 * getTraverseKey(), which hands on to it).
 */
package unnamed;

public interface TraversableNode extends androidx.compose.ui.node.TraversableNode {
    Object traverseKey();

    @Override
    default Object getTraverseKey() {
        return traverseKey();
    }
}

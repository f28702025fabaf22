/*
 * Stand-in: androidx.compose.ui.node.SemanticsModifierNode; the real applySemantics hands the
 * receiver on as a SemanticsReceiver.
 */
package unnamed;

import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public interface SemanticsProvider extends SemanticsModifierNode {
    void applySemantics(SemanticsReceiver receiver);

    @Override
    default void applySemantics(SemanticsPropertyReceiver receiver) {
        applySemantics(new SemanticsReceiver(receiver));
    }
}

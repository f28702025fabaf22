/*
 * Stand-in: ComposeUiNode.Companion's SetModifier as a NodeSetter, which hands the real modifier
 * of a modifier view on.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodeSetters {
    public static final NodeSetter setModifier = new NodeSetter(ComposeUiNode.Companion.getSetModifier());

    private UiNodeSetters() {
    }
}

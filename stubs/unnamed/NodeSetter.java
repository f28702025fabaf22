/*
 * Stand-in: ComposeUiNode's modifier setter (ComposeUiNode.(Modifier) -> Unit) as a node setter
 * that hands the real modifier of a modifier view on.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeSetter implements Function2<ComposeUiNode, Object, Unit> {
    private final Function2<ComposeUiNode, Object, Unit> setter;

    @SuppressWarnings("unchecked")
    public NodeSetter(Function2<? super ComposeUiNode, ?, Unit> setter) {
        this.setter = (Function2<ComposeUiNode, Object, Unit>) setter;
    }

    @Override
    public Unit invoke(ComposeUiNode node, Object value) {
        if (value instanceof Modifier) {
            value = ModifierView.unwrap((Modifier) value);
        }
        return this.setter.invoke(node, value);
    }
}

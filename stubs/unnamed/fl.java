/*
 * Stand-in: the ComposeUiNode companion's node factory and setters under their minified names,
 * each handing on to the real one: b = Constructor, f = SetMeasurePolicy,
 * e = SetResolvedCompositionLocals, g = SetCompositeKeyHash, d = SetModifier.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class fl {
    public static final yl b = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final y8 f = (node, policy) ->
            ComposeUiNode.Companion.getSetMeasurePolicy().invoke((ComposeUiNode) node, (MeasurePolicy) policy);
    public static final y8 e = (node, locals) -> ComposeUiNode.Companion.getSetResolvedCompositionLocals()
            .invoke((ComposeUiNode) node, (CompositionLocalMap) locals);
    public static final y8 g = (node, hash) ->
            ComposeUiNode.Companion.getSetCompositeKeyHash().invoke((ComposeUiNode) node, (Integer) hash);
    public static final y8 d = (node, modifier) -> ComposeUiNode.Companion.getSetModifier()
            .invoke((ComposeUiNode) node, ModifierView.unwrap((Modifier) modifier));

    private fl() {
    }
}

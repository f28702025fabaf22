/*
 * Stand-in: the node updates of an inlined layout, which Java cannot call by their compiled name
 * (Updater.set-impl). set(composer, setter, value) = Updater.set(value, setter); rememberAndApply
 * is an R8 outline of Updater.set once its test has passed (remembers the value and applies it to
 * the node through the setter; used for the compound key hash). setModifier =
 * ComposeUiNode.SetModifier, given the real modifier behind a modifier view.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NodeUpdates {
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = (node, modifier) ->
            ComposeUiNode.Companion.getSetModifier().invoke(node, ModifierView.unwrap(modifier));

    private NodeUpdates() {
    }

    public static <T> void set(Composer composer, Function2<? super ComposeUiNode, ? super T, Unit> setter, T value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return ModifierView.of(ComposedModifierKt.materializeModifier(composer, ModifierView.unwrap(modifier)));
    }

    public static void rememberAndApply(int remembered, Composer composer, int value,
            Function2<? super ComposeUiNode, ? super Integer, Unit> setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, setter);
    }
}

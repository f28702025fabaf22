/*
 * Stand-in: the inlined node updates of Layout: set = Updater.set(value, block) (apply the value
 * to the node on insertion or when it changed), materialize = materializeModifier(composer,
 * modifier).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Objects;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static <T> void set(Composer composer, Function2<ComposeUiNode, T, Unit> setter, T value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return ModifierView.of(ComposedModifierKt.materializeModifier(composer, ModifierView.unwrap(modifier)));
    }
}

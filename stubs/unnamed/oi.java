/*
 * Stand-in: an R8 static bucket of Compose helpers. Y(durationMillis, defaults, marker) =
 * tween(durationMillis) with the default delay (0) and easing (FastOutSlowInEasing).
 * k(modifier, factory) = Modifier.composed(factory); I(composer, modifier) = materializeModifier.
 */
package unnamed;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

public final class oi {
    private oi() {
    }

    public static TweenSpec<Object> Y(int durationMillis, int defaults, Object marker) {
        return new TweenSpec<>(durationMillis, 0, EasingKt.getFastOutSlowInEasing());
    }

    public static hj0 k(Modifier modifier, l5 factory) {
        return ModifierView.of(ComposedModifierKt.composed(ModifierView.unwrap(modifier),
                InspectableValueKt.getNoInspectorInfo(), factory));
    }

    public static hj0 I(Composer composer, Modifier modifier) {
        return ModifierView.of(ComposedModifierKt.materializeModifier(composer, ModifierView.unwrap(modifier)));
    }
}

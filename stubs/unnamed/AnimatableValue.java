/*
 * Stand-in: a real androidx.compose.animation.core.Animatable of Float, with animateTo in its
 * compiled form (continuation passed in; mask 12: initial velocity = the current one, block as given).
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class AnimatableValue {
    public final Animatable animatable;

    public AnimatableValue(Animatable animatable) {
        this.animatable = animatable;
    }

    public static Object animateTo(AnimatableValue value, float target, AnimationSpec spec, Function1 block, Continuation continuation, int mask) {
        Animatable animatable = value.animatable;
        return animatable.animateTo(Float.valueOf(target), spec, animatable.getVelocity(), block, continuation);
    }
}

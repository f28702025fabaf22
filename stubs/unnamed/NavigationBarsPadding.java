/*
 * Stand-in: an R8 merged lambda class, built as (arity, variant). Variant 5, the one the first
 * commit builds, is the factory of a composed Modifier: the navigation-bar padding of the editor's
 * bottom panel (Modifier.navigationBarsPadding()).
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class NavigationBarsPadding implements Function3<Modifier, Composer, Integer, Modifier> {
    public final int arity;
    public final int variant;

    public NavigationBarsPadding(int arity, int variant) {
        this.arity = arity;
        this.variant = variant;
    }

    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }
}

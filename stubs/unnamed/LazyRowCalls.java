/*
 * Stand-in: foundation LazyRow in the compiled call form the first commit uses (R8 dropped the
 * reverseLayout slot, which the default mask marks as defaulted). It hands on to LazyRow.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyRowCalls {
    private LazyRowCalls() {
    }

    public static void lazyRow(Modifier modifier, Object state, Object contentPadding, Object arrangement,
            Object alignment, Object fling, boolean userScrollEnabled, Function1<? super LazyListScope, Unit> content,
            Composer composer, int changed, int defaults) {
        LazyDslKt.LazyRow(ModifierView.unwrap(modifier), (LazyListState) state, (PaddingValues) contentPadding,
                false, (Arrangement.Horizontal) arrangement, (Alignment.Vertical) alignment, (FlingBehavior) fling,
                userScrollEnabled, content, composer, changed, defaults);
    }
}

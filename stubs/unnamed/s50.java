/*
 * Stand-in: an R8 static bucket. G = foundation LazyRow in its compiled form (R8 dropped the
 * reverseLayout slot, which the default mask marks as defaulted), I = Intrinsics.areEqual (==),
 * B = Color(Long) as its packed value.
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
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class s50 {
    private s50() {
    }

    @SuppressWarnings("unchecked")
    public static void G(hj0 modifier, Object state, Object contentPadding, Object arrangement, Object alignment,
            Object fling, boolean userScrollEnabled, k00 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyRow(ModifierView.unwrap(modifier), (LazyListState) state, (PaddingValues) contentPadding,
                false, (Arrangement.Horizontal) arrangement, (Alignment.Vertical) alignment, (FlingBehavior) fling,
                userScrollEnabled, (Function1<? super LazyListScope, Unit>) (Function1<?, ?>) content, composer,
                changed, defaults);
    }

    public static boolean I(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static long B(long argb) {
        return ColorKt.Color(argb);
    }
}

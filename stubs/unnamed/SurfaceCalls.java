/*
 * Stand-in: material3 Surface in the compiled call form the first commit uses (R8 dropped the
 * tonalElevation and border slots). It hands on to MaterialCalls.surface, filling the dropped
 * slots, which the default mask marks as defaulted.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceCalls {
    private SurfaceCalls() {
    }

    @SuppressWarnings("unchecked")
    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float shadowElevation,
            Object content, Composer composer, int changed, int defaults) {
        MaterialCalls.surface(modifier, (Shape) shape, color, contentColor, 0f, shadowElevation, null,
                (Function2<Composer, Integer, Unit>) content, composer, changed, defaults);
    }
}

/*
 * Stand-in: Composer.Empty under its minified name (a), the marker rememberedValue() returns
 * for a slot with nothing remembered yet.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class jl {
    public static final Object a = Composer.Companion.getEmpty();

    private jl() {
    }
}

/*
 * Stand-in: Composer.Empty, the marker rememberedValue() returns for a slot never filled, under
 * the spellings of the first commit (Empty, EMPTY, empty).
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposerKeys {
    public static final Object Empty = Composer.Companion.getEmpty();
    public static final Object EMPTY = Empty;
    public static final Object empty = Empty;

    private ComposerKeys() {
    }
}

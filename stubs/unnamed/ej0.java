/*
 * Stand-in: the Modifier companion (the empty Modifier) under its minified name; d = Modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ej0 extends ModifierView {
    public static final ej0 d = new ej0();

    private ej0() {
        super(Modifier.Companion);
    }
}

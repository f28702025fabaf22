/*
 * Stand-in: the Modifier companion (the empty Modifier) under a name of the first commit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierRoot extends ModifierView {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {
        super(Modifier.Companion);
    }
}

/*
 * Stand-in: androidx.compose.ui.Modifier under a name of the first commit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface UiModifier extends Modifier {
}

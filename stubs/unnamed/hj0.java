/*
 * Stand-in: androidx.compose.ui.Modifier under its minified name; g = then.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface hj0 extends Modifier {
    default hj0 g(hj0 other) {
        return ModifierView.of(ModifierView.unwrap(this).then(ModifierView.unwrap(other)));
    }
}

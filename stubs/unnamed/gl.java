/*
 * Stand-in: ComposeUiNode under its minified name; b = its companion.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class gl {
    public static final ComposeUiNode.Companion b = ComposeUiNode.Companion;

    private gl() {
    }
}

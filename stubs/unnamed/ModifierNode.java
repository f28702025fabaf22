/*
 * Stand-in: androidx.compose.ui.Modifier.Node with the members the first commit reads: the field
 * isAttached (kept in step with the node's attach state) and shouldAutoInvalidate() (the real
 * getShouldAutoInvalidate() hands on to it).
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ModifierNode extends Modifier.Node {
    public boolean isAttached;

    @Override
    public void onAttach() {
        isAttached = true;
    }

    @Override
    public void onDetach() {
        isAttached = false;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return shouldAutoInvalidate();
    }

    public boolean shouldAutoInvalidate() {
        return true;
    }
}

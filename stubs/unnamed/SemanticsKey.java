/*
 * Stand-in: a real androidx.compose.ui.semantics.SemanticsPropertyKey under a name of the first commit.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class SemanticsKey {
    public final SemanticsPropertyKey key;

    public SemanticsKey(SemanticsPropertyKey key) {
        this.key = key;
    }
}

/*
 * Stand-in: androidx.compose.ui.semantics.CollectionInfo(rowCount, columnCount); SemanticsReceiver
 * sets the real one.
 */
package unnamed;

import androidx.compose.ui.semantics.CollectionInfo;

public final class CollectionShape {
    public final CollectionInfo info;

    public CollectionShape(int rowCount, int columnCount) {
        this.info = new CollectionInfo(rowCount, columnCount);
    }
}

/*
 * Stand-in: the keys of androidx.compose.ui.semantics.SemanticsProperties the first commit sets.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;

public final class SemanticsKeys {
    public static final SemanticsKey TRAVERSAL_GROUP = new SemanticsKey(SemanticsProperties.INSTANCE.getIsTraversalGroup());
    public static final SemanticsKey INDEX_FOR_KEY = new SemanticsKey(SemanticsProperties.INSTANCE.getIndexForKey());
    public static final SemanticsKey VERTICAL_SCROLL_AXIS_RANGE = new SemanticsKey(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
    public static final SemanticsKey HORIZONTAL_SCROLL_AXIS_RANGE = new SemanticsKey(SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange());
    public static final SemanticsKey COLLECTION_INFO = new SemanticsKey(SemanticsProperties.INSTANCE.getCollectionInfo());

    private SemanticsKeys() {
    }
}

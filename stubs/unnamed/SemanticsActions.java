/*
 * Stand-in: the keys of androidx.compose.ui.semantics.SemanticsActions the first commit sets.
 */
package unnamed;

public final class SemanticsActions {
    public static final SemanticsKey SCROLL_TO_INDEX = new SemanticsKey(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollToIndex());
    public static final SemanticsKey GET_SCROLL_VIEWPORT_LENGTH = new SemanticsKey(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getGetScrollViewportLength());

    private SemanticsActions() {
    }
}

/*
 * Semantics modifier node for a scrollable list. applySemantics publishes cached values from
 * updateCachedSemanticsValues, plus a viewport-length action made fresh on each call.
 * itemProviderLambda, state, orientation and userScrollEnabled are mutable, so the node can be
 * updated in place. The axis range and the scroll action change only when
 * updateCachedSemanticsValues runs.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the scroll semantics of one node. These are a traversal group, an index lookup, the axis
 * range for one orientation, an optional scroll-to-index action, the viewport length, and the collection
 * shape.
 */
public final class ScrollableSemantics extends Modifier.Node implements SemanticsModifierNode {

    /**
     * Built once in the constructor and published unchanged on every applySemantics call.
     */
    public final SemanticsFunction indexForKeyMapping;
    public Function0 itemProviderLambda;
    public ListSemanticState state;

    /**
     * Read on each applySemantics call, so a new orientation takes effect there without rebuilding
     * the cached values.
     */
    public Orientation orientation;
    public boolean userScrollEnabled;
    /**
     * null only before the constructor's update runs. applySemantics throws an
     * uninitialized-property error if it is ever read while null.
     */
    public ScrollAxisRange scrollAxisRange;

    public SemanticsFunction scrollToIndexAction;

    public ScrollableSemantics(Function0 itemProviderLambda, ListSemanticState state, Orientation orientation, boolean userScrollEnabled) {
        this.itemProviderLambda = itemProviderLambda;
        this.state = state;
        this.orientation = orientation;
        this.userScrollEnabled = userScrollEnabled;
        // Made once per instance. updateCachedSemanticsValues() below only rebuilds the range and the scroll action.
        this.indexForKeyMapping = new SemanticsFunction(this, 0);
        // Has to run in the constructor, because applySemantics needs scrollAxisRange to be set.
        updateCachedSemanticsValues();
    }

    /**
     * Call again after changing userScrollEnabled, so that scrollToIndexAction follows it. The constructor
     * calls this, so scrollAxisRange is set once construction completes.
     */
    public final void updateCachedSemanticsValues() {
        // Both lambdas read from this node. false sets reverseScrolling off for the range.
        this.scrollAxisRange = new ScrollAxisRange(new SemanticsLambda(this, 1), new SemanticsLambda(this, 2), false);
        this.scrollToIndexAction = this.userScrollEnabled ? new SemanticsFunction(this, 1) : null;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        SemanticsPropertyKey traversalKey = SemanticsProperties.INSTANCE.getIsTraversalGroup();
        Boolean bool = Boolean.TRUE;
        receiver.set(traversalKey, bool);
        SemanticsFunction indexAction = this.indexForKeyMapping;
        SemanticsPropertyKey indexKey = SemanticsProperties.INSTANCE.getIndexForKey();
        receiver.set(indexKey, indexAction);
        // Vertical uses the vertical key. Any other orientation uses the horizontal key.
        if (this.orientation == Orientation.Vertical) {
            ScrollAxisRange verticalRange = this.scrollAxisRange;
            if (verticalRange == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }
            SemanticsPropertyKey verticalKey = SemanticsProperties.INSTANCE.getVerticalScrollAxisRange();
            receiver.set(verticalKey, verticalRange);
        } else {
            ScrollAxisRange horizontalRange = this.scrollAxisRange;
            if (horizontalRange == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }
            SemanticsPropertyKey horizontalKey = SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange();
            receiver.set(horizontalKey, horizontalRange);
        }
        SemanticsFunction action = this.scrollToIndexAction;
        // When scrolling is disabled, the action is null and no ScrollToIndex action is published.
        if (action != null) {
            receiver.set(SemanticsActions.INSTANCE.getScrollToIndex(), new AccessibilityAction(null, action));
        }
        // A new viewport-length lambda and action are created on every call. Unlike the range,
        // they are not cached.
        SemanticsLambda viewportLength = new SemanticsLambda(this, 0);
        receiver.set(SemanticsActions.INSTANCE.getGetScrollViewportLength(), new AccessibilityAction(null, new ScrollViewportLengthAction(2, viewportLength)));
        // The shape follows state.isVertical, separately from the orientation field that picks the
        // axis key. Vertical gives -1 rows and 1 column, otherwise 1 row and -1 columns.
        CollectionInfo shape = this.state.isVertical ? new CollectionInfo(-1, 1) : new CollectionInfo(1, -1);
        SemanticsPropertyKey shapeKey = SemanticsProperties.INSTANCE.getCollectionInfo();
        receiver.set(shapeKey, shape);
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        // false means field changes do not re-run applySemantics on their own, so the owner has to
        // invalidate semantics after updating the node.
        return false;
    }
}

package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.semantics.AccessibilityAction;

/**
 * Sets the scroll semantics of one node. These are a traversal group, an index lookup, the axis
 * range for one orientation, an optional scroll-to-index action, the viewport length, and the collection
 * shape.
 */
public final class ScrollableSemantics extends ModifierNode implements SemanticsProvider {

    public final SemanticsFunction scrollByAction;
    public NoArgFunction interactionSource;
    public ListSemanticState reverseScrolling;

    public Orientation orientation;
    public boolean hasScrollAction;
    public AxisRange scrollAxisRange;

    public SemanticsFunction scrollAction;

    public ScrollableSemantics(NoArgFunction interactionSource, ListSemanticState reverseScrolling, Orientation orientation, boolean hasScrollAction) {
        this.interactionSource = interactionSource;
        this.reverseScrolling = reverseScrolling;
        this.orientation = orientation;
        this.hasScrollAction = hasScrollAction;
        // Made once per instance. initState() below only rebuilds the range and the scroll action.
        this.scrollByAction = new SemanticsFunction(this, 0);
        initState();
    }

    /**
     * Call again after changing hasScrollAction, so that scrollAction follows it. The constructor
     * calls this, so scrollAxisRange is set once construction completes.
     */
    public final void initState() {
        this.scrollAxisRange = new AxisRange(new SemanticsLambda(this, 1), new SemanticsLambda(this, 2));
        this.scrollAction = this.hasScrollAction ? new SemanticsFunction(this, 1) : null;
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        PropertyRef[] properties = SemanticsProps.PROPERTIES;
        SemanticsKey traversalKey = SemanticsKeys.TRAVERSAL_GROUP;
        PropertyRef traversalProperty = SemanticsProps.PROPERTIES[6];
        Boolean bool = Boolean.TRUE;
        receiver.set(traversalKey, bool);
        SemanticsFunction indexAction = this.scrollByAction;
        SemanticsKey indexKey = SemanticsKeys.INDEX_FOR_KEY;
        receiver.set(indexKey, indexAction);
        // Only one range key is set. Any orientation other than Vertical is published as
        // horizontal.
        if (this.orientation == Orientation.Vertical) {
            AxisRange verticalRange = this.scrollAxisRange;
            if (verticalRange == null) {
                ColorConverter.throwUninitialized("scrollAxisRange");
                throw null;
            }
            SemanticsKey verticalKey = SemanticsKeys.VERTICAL_SCROLL_AXIS_RANGE;
            PropertyRef verticalProperty = SemanticsProps.PROPERTIES[11];
            receiver.set(verticalKey, verticalRange);
        } else {
            AxisRange horizontalRange = this.scrollAxisRange;
            if (horizontalRange == null) {
                ColorConverter.throwUninitialized("scrollAxisRange");
                throw null;
            }
            SemanticsKey horizontalKey = SemanticsKeys.HORIZONTAL_SCROLL_AXIS_RANGE;
            PropertyRef horizontalProperty = SemanticsProps.PROPERTIES[10];
            receiver.set(horizontalKey, horizontalRange);
        }
        SemanticsFunction action = this.scrollAction;
        if (action != null) {
            receiver.set(SemanticsActions.SCROLL_TO_INDEX, new AccessibilityAction(null, action));
        }
        SemanticsLambda scrollToIndex = new SemanticsLambda(this, 0);
        receiver.set(SemanticsActions.GET_SCROLL_VIEWPORT_LENGTH, new AccessibilityAction(null, new LambdaAdapter(2, scrollToIndex)));
        // One dimension is -1 and the other 1. Which is which flips with isVertical.
        CollectionShape shape = this.reverseScrolling.isVertical ? new CollectionShape(-1, 1) : new CollectionShape(1, -1);
        SemanticsKey shapeKey = SemanticsKeys.COLLECTION_INFO;
        PropertyRef shapeProperty = SemanticsProps.PROPERTIES[20];
        receiver.set(shapeKey, shape);
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}

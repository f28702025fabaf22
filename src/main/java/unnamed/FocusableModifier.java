package unnamed;

import kotlin.coroutines.Continuation;

public final class FocusableModifier extends ModifierNode implements ChildBoundsResponder, PlacementListener, TraversableNode {
    public static final EmptyMarker TRAVERSE_KEY = new EmptyMarker(15);
    public ResponderNode node;
    public boolean wasFocused;

    /**
     * Gives the child's rectangle in this node's coordinates. Returns null when this node is
     * detached or not yet placed, when the child is detached, or when the provider returns null.
     */
    public static final Bounds localRectOf(FocusableModifier focusableModifier, Coordinates childCoordinates, NoArgFunction boundsProvider) {
        if (focusableModifier.isAttached && focusableModifier.wasFocused) {
            Coordinates ownCoordinates = SharedHelpers.requireCoordinates(focusableModifier);
            if (!childCoordinates.getNode().isAttached) {
                childCoordinates = null;
            }
            if (childCoordinates != null) {
                Bounds bounds = (Bounds) boundsProvider.invoke();
                if (bounds != null) {
                    Bounds childBounds = ownCoordinates.localBoundsOf(childCoordinates, false);
                    // The provided bounds are shifted by the child's top-left offset within this
                    // node.
                    return bounds.translate(OffsetPacker.pack(childBounds.left, childBounds.top));
                }
            }
        }
        return null;
    }

    @Override
    public final Object bringIntoView(Coordinates coordinates, NoArgFunction boundsProvider, Continuation continuation) {
        BoundsProvider provider = new BoundsProvider(this, coordinates, boundsProvider, 1);
        Object result = Lists.withScope(new BringIntoViewTask(this, coordinates, boundsProvider, provider, null), continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final void onPlaced(LayoutInfo layoutInfo) {
        // Set on first placement and never cleared in this class, which lets localRectOf compute
        // bounds.
        this.wasFocused = true;
    }

    @Override
    public final Object traverseKey() {
        return TRAVERSE_KEY;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}

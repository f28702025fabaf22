/*
 * Compose modifier node that answers bring-into-view requests from its children. It converts a
 * child's rectangle into its own coordinates and runs a BringIntoViewTask inside a child coroutine
 * scope. It exposes a fixed traversal key so other nodes can find it. It produces bounds only
 * after it has been attached and placed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutAwareModifierNode;
import androidx.compose.ui.node.TraversableNode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;

public final class FocusableModifier extends Modifier.Node implements ChildBoundsResponder, LayoutAwareModifierNode, TraversableNode {
    public static final EmptyMarker TRAVERSE_KEY = new EmptyMarker(15);
    public BoundsResponder responder;
    public boolean hasBeenPlaced;

    /**
     * Returns null in four cases: this node is not attached, it has not been placed yet, the
     * child's node is detached, or the provider returns null. Otherwise the provided rect is
     * shifted by the child's top-left within this node. Example: child at (10, 20) and rect at (5,
     * 5) gives (15, 25).
     */
    public static final Bounds localRectOf(FocusableModifier focusableModifier, Coordinates childCoordinates, Function0 boundsProvider) {
        // hasBeenPlaced becomes true in onPlaced, and nothing shown sets it back to false.
        if (focusableModifier.isAttached() && focusableModifier.hasBeenPlaced) {
            Coordinates ownCoordinates = SharedHelpers.requireCoordinates(focusableModifier);
            if (!childCoordinates.getNode().isAttached) {
                childCoordinates = null;
            }
            if (childCoordinates != null) {
                Bounds bounds = (Bounds) boundsProvider.invoke();
                if (bounds != null) {
                    Bounds childBounds = ownCoordinates.localBoundsOf(childCoordinates, false);
                    return bounds.translate(OffsetKt.Offset(childBounds.left, childBounds.top));
                }
            }
        }
        return null;
    }

    @Override
    public final Object bringIntoView(Coordinates coordinates, Function0 boundsProvider, Continuation continuation) {
        BoundsProvider provider = new BoundsProvider(this, coordinates, boundsProvider, 1);
        // Passes the coroutine-suspended marker back while the scope is still running, and returns
        // Unit once it has finished.
        Object result = CoroutineScopeKt.coroutineScope(new BringIntoViewTask(this, coordinates, boundsProvider, provider, null), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onPlaced(LayoutCoordinates coordinates) {
        this.hasBeenPlaced = true;
    }

    @Override
    public final Object getTraverseKey() {
        return TRAVERSE_KEY;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }
}

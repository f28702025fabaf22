/*
 * Stand-in: R8 merged lambdas of BringIntoViewResponderNode.bringChildIntoView. Variant 0 is the
 * child's rectangle in the node (localRectOf); variant 1 that rectangle as the responder asks its
 * parent to show it (calculateRectForParent).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BoundsProvider implements Function0 {
    public final FocusableModifier owner;
    public final Coordinates child;
    public final Function0 boundsProvider;
    public final int variant;

    public BoundsProvider(FocusableModifier owner, Coordinates child, Function0 boundsProvider, int variant) {
        this.owner = owner;
        this.child = child;
        this.boundsProvider = boundsProvider;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        Bounds local = FocusableModifier.localRectOf(owner, child, boundsProvider);
        if (variant == 0 || local == null) {
            return local;
        }
        return owner.responder.calculateRectForParent(local);
    }
}

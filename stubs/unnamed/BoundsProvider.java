/*
 * Stand-in: R8 merged lambdas of BringIntoViewResponderNode.bringChildIntoView. Variant 0 is the
 * child's rectangle in the node (localRectOf); variant 1 that rectangle as the responder asks its
 * parent to show it (calculateRectForParent).
 */
package unnamed;

public final class BoundsProvider implements NoArgFunction {
    public final FocusableModifier owner;
    public final Coordinates child;
    public final NoArgFunction boundsProvider;
    public final int variant;

    public BoundsProvider(FocusableModifier owner, Coordinates child, NoArgFunction boundsProvider, int variant) {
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
        return owner.node.calculateRectForParent(local);
    }
}

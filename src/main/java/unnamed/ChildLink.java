package unnamed;

/**
 * Exposes a parent TaskJob and takes a child's cancellation cause.
 */
public interface ChildLink extends Releasable {
    boolean childCancelled(Throwable th);

    TaskJob getParent();
}

package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * Exposes a parent TaskJob and takes a child's cancellation cause.
 */
public interface ChildLink extends DisposableHandle {
    boolean childCancelled(Throwable th);

    Job getParent();
}

package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * Exposes a parent Job and takes a child's cancellation cause.
 */
public interface ChildLink extends DisposableHandle {
    boolean childCancelled(Throwable cause);

    Job getParent();
}

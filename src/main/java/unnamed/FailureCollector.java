/*
 * A Collector that is also an ErrorListener, and onError discards every error it receives.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class FailureCollector extends Collector implements ErrorListener {
    public FailureCollector(CoroutineContext parent) {
        super(parent);
    }

    /** Ignores the error. */
    @Override public final void onError(Throwable error) {
    }
}

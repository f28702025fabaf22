/*
 * Stand-in: a kotlinx.coroutines coroutine (AbstractCoroutine, as launch's StandaloneCoroutine) started in
 * its parent context, whose uncaught failure goes to its own onError instead of the context's exception
 * handler. The first commit names only its constructor and onError; the library class is not identified.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public abstract class Collector extends AbstractCoroutine<Object> {
    protected Collector(CoroutineContext parent) {
        super(parent, true, true);
    }

    public abstract void onError(Throwable error);

    @Override
    protected boolean handleJobException(Throwable exception) {
        onError(exception);
        return true;
    }
}

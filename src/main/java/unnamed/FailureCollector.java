package unnamed;

/**
 * A Collector whose error listener discards every error it receives.
 */
public final class FailureCollector extends Collector implements ErrorListener {
    public FailureCollector(ParentContext parent) {
        super(parent);
    }

    /** Ignores the error. */
    @Override public final void onError(Throwable error) {
    }
}

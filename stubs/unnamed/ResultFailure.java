/*
 * Stand-in: kotlin.Result.Failure (internal to the stdlib), the boxed failure of a runCatching
 * block: it carries the exception.
 */
package unnamed;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}

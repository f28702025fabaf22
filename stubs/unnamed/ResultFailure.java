/*
 * Stand-in: kotlin.Result.Failure (internal to the stdlib, so Kotlin code cannot name it), the boxed
 * failure of a runCatching block: it carries the exception. exceptionOrNull is Result.exceptionOrNull
 * on such a boxed outcome.
 */
package unnamed;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof ResultFailure ? ((ResultFailure) outcome).exception : null;
    }
}

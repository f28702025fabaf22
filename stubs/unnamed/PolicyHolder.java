/*
 * Stand-in: a merged helper class; error is Kotlin's error(message), which throws
 * IllegalStateException.
 */
package unnamed;

public final class PolicyHolder {
    private PolicyHolder() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}

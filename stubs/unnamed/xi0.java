/*
 * Stand-in: a minified static bucket; u = Result.throwOnFailure.
 */
package unnamed;

public final class xi0 {
    private xi0() {
    }

    public static void u(Object result) {
        Results.throwOnFailure(result);
    }
}

/*
 * Stand-in: a minified merged class; g throws IllegalStateException like Kotlin's error().
 * Instances (n9(20)..n9(23)) are the merged class's singletons, told apart by id.
 */
package unnamed;

public final class n9 {
    public final int id;

    public n9(int id) {
        this.id = id;
    }

    public static void g(String message) {
        Errors.throwIllegalState(message);
    }
}

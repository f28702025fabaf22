/*
 * Stand-in: the cache of Icons.Filled.Print, built on first use by MenuActionContent.
 */
package unnamed;

public final class PrintIcons {
    public static IconVector print;

    private PrintIcons() {
    }
}

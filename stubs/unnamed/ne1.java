/*
 * Stand-in: kotlin.Unit under its minified name (a = INSTANCE).
 */
package unnamed;

import kotlin.Unit;

public final class ne1 {
    public static final Unit a = Unit.INSTANCE;

    private ne1() {
    }
}

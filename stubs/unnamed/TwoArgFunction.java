/*
 * Stand-in: kotlin.jvm.functions.Function2 under a name of the first commit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
}

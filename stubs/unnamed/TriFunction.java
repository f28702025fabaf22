/*
 * Stand-in: kotlin.jvm.functions.Function3 under a name of the first commit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3<Object, Object, Object, Object> {
}

/*
 * Stand-in: kotlin.jvm.functions.Function1 under a name of the first commit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback extends Function1<Object, Object> {
}

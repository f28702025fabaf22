/*
 * Stand-in: kotlin.jvm.functions.Function0 under a name of the first commit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface i00 extends Function0<Object> {
}

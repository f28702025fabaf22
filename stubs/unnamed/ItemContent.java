/*
 * Stand-in: a compiled @Composable () -> Unit lambda (Function2 of composer and $changed) under a
 * name of the first commit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ItemContent extends Function2<Object, Object, Object> {
}

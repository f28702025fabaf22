/*
 * Stand-in: a node factory (Function0 returning the new ComposeUiNode) under its minified name.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface yl extends Function0<Object> {
}

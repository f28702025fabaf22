/*
 * Stand-in: a node setter (Function2 of ComposeUiNode and value) under its minified name.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface y8 extends Function2<Object, Object, Unit> {
}

/*
 * Stand-in: kotlin.jvm.functions.Function2 under a name of the first commit, whose method e is invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface m00 extends Function2<Object, Object, Object> {
    Object e(Object a, Object b);

    @Override
    default Object invoke(Object a, Object b) {
        return e(a, b);
    }
}

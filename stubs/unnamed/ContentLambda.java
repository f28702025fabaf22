/*
 * Stand-in: kotlin.jvm.functions.Function2 under a name of the first commit, whose method render is invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ContentLambda extends Function2<Object, Object, Object> {
    Object render(Object a, Object b);

    @Override
    default Object invoke(Object a, Object b) {
        return render(a, b);
    }
}

/*
 * Stand-in: rememberComposableLambda(key, tracked = true, block) in the compiled call form the
 * first commit uses. The block is a compiled content class that casts its composer to ol, so it is
 * wrapped: the runtime's composer reaches it as an ol view.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class t4 {
    private t4() {
    }

    public static Object J(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, new OlBlock((Function2<Object, Object, Object>) block),
                composer, 0);
    }

    /** Hands the running composer to the content class as an ol. */
    static final class OlBlock implements Function2<Composer, Integer, Object> {
        final Function2<Object, Object, Object> block;

        OlBlock(Function2<Object, Object, Object> block) {
            this.block = block;
        }

        @Override
        public Object invoke(Composer composer, Integer changed) {
            return block.invoke(new ol(composer), changed);
        }
    }
}

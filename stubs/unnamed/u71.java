/*
 * Stand-in: SuspendLambda under its minified name and members (k = create, n = invokeSuspend);
 * the compiled lambdas that use it implement m00 (e = invoke) themselves.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class u71 extends SuspendLambda {
    protected u71(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation k(Continuation completion, Object value);

    public abstract Object n(Object result);

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return k(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return n(result);
    }
}

/*
 * Stand-in: the stdlib's kotlin.coroutines.jvm.internal.SuspendLambda (internal, so Kotlin classes
 * cannot extend it) under the name the code uses, with the first commit's create(completion, value)
 * order. kotlinx.coroutines calls the stdlib's
 * create(value, completion), which hands on to it. invokeSuspend is widened to public so the
 * compiled lambdas can override and call it. Kotlin subclasses suppress the compiler's view that
 * the stdlib's invokeSuspend(Result) is still unimplemented: on the JVM this method is that one.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}

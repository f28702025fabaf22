/*
 * A two-argument suspend lambda that refreshes the owner's store: variant 0 calls
 * store.primary.refresh and any other variant calls store.secondary.reload. invoke builds a fresh
 * copy through create and runs that copy's invokeSuspend, which is a two-step state machine.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class BackgroundRefresher(
    val owner: SyncController,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    var step: Int = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(continuation as Continuation<Any?>, scope as CoroutineScope) as BackgroundRefresher).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        // Any variant other than 0 becomes 1 in the copy.
        return when (variant) {
            0 -> BackgroundRefresher(owner, completion, 0)
            else -> BackgroundRefresher(owner, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (step) {
            0 -> {
                Results.throwOnFailure(result)
                val source = owner.store
                // Step is set before the call, so if the call suspends, the later resumption takes
                // step 1, which only rethrows a failure and returns Unit.
                step = 1
                val outcome = when (variant) {
                    0 -> source.primary.refresh(this)
                    else -> source.secondary.reload(this)
                }
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> Results.throwOnFailure(result)
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}

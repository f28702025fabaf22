@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * variant picks the EventCollector mode that forwards store.events into target. Variants other than
 * 0 use mode 1.
 */
class DiagramLoader(
    val store: EventStore,
    val target: EventTarget,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    var step: Int = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(continuation as Continuation<Any?>, scope as CoroutineScope) as DiagramLoader).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (variant) {
            0 -> DiagramLoader(store, target, completion, 0)
            else -> DiagramLoader(store, target, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (step != 0) {
            if (step == 1) {
                Results.throwOnFailure(result)
                return Unit
            }
            error("call to 'resume' before 'invoke' with coroutine")
        }
        Results.throwOnFailure(result)
        val bus = store.events
        val collector = when (variant) {
            0 -> EventCollector(target, 0)
            else -> EventCollector(target, 1)
        }
        // step is set before collecting, so any resumption takes branch 1 and ends with Unit.
        step = 1
        // Collecting never completes normally, so this always suspends.
        SharedFlows.collect(bus, collector, this)
        return COROUTINE_SUSPENDED
    }
}

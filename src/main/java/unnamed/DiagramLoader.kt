@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS", "ACCIDENTAL_OVERRIDE")
package unnamed

/**
 * variant picks the EventCollector mode that forwards store.events into flow. Variants other than
 * 0 use mode 1.
 */
class DiagramLoader(
    val store: EventStore,
    val flow: EventTarget,
    completion: on,
    val variant: Int
) : u71(2, completion), m00 {

    var step: Int = 0

    override fun e(scope: Any?, continuation: Any?): Any? {
        return (k(continuation as on, scope as yo) as DiagramLoader).n(ne1.a)
    }

    override fun k(completion: on, value: Any?): on {
        return when (variant) {
            0 -> DiagramLoader(store, flow, completion, 0)
            else -> DiagramLoader(store, flow, completion, 1)
        }
    }

    override fun n(result: Any?): Any? {
        if (step != 0) {
            if (step == 1) {
                xi0.u(result)
                return ne1.a
            }
            n9.g("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        xi0.u(result)
        val bus = store.events
        val collector = when (variant) {
            0 -> EventCollector(flow, 0)
            else -> EventCollector(flow, 1)
        }
        // step is set before collecting, so any resumption takes branch 1 and ends with ne1.a.
        step = 1
        // Collecting never completes normally, so this always suspends.
        x31.k(bus, collector, this)
        return zo.COROUTINE_SUSPENDED
    }
}

package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each collected event into target. Mode 0 keeps the latest event; mode 1 counts the events.
 */
class EventCollector(val target: EventTarget, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> target.latest.value = value as EventValue
            else -> target.count.value = target.count.value + 1
        }
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * What a BackgroundRefresher keeps fresh: store.primary is refreshed (variant 0) and store.secondary
 * reloaded (variant 1).
 */
class SyncController(@JvmField val store: Store) {

    class Store(@JvmField val primary: Source, @JvmField val secondary: Source)

    /**
     * One suspending load. refresh and reload run it for compiled callers that pass their own
     * continuation; the result is the load's value or COROUTINE_SUSPENDED.
     */
    class Source(private val load: suspend () -> Unit) {
        fun refresh(continuation: Continuation<Any?>): Any? = load.startCoroutineUninterceptedOrReturn(continuation)

        fun reload(continuation: Continuation<Any?>): Any? = load.startCoroutineUninterceptedOrReturn(continuation)
    }
}

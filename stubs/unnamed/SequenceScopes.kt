/*
 * Stand-in: the suspend SequenceScope.yield (the receiver of sequence {} and iterator {} bodies) called
 * with an explicit continuation (it stores both and suspends until the iterator asks for the next value).
 */
package unnamed

import kotlin.coroutines.Continuation

fun SequenceScope<Any?>.yield(value: Any?, continuation: Continuation<Any?>): Any? =
    SequenceSteps.yieldValue(this, value, continuation)

/*
 * Stand-in: kotlin.sequences.SequenceScope (the receiver of sequence {} and iterator {} bodies) under the
 * name the code uses; yield(value, continuation) is its suspend yield called with an explicit continuation
 * (it stores both and suspends until the iterator asks for the next value).
 */
package unnamed

typealias SequenceBuilder = SequenceScope<Any?>

fun SequenceBuilder.yield(value: Any?, continuation: Continuation): Any? =
    SequenceSteps.yieldValue(this, value, continuation)

/*
 * Stand-ins for the overscroll pieces merged into DiagramApi (NoOpOverscrollEffect), around the
 * real scroll and fling functions:
 *   PerformScroll  the performScroll lambda handed to applyToScroll; logic = its scrolling logic
 *   ScrollingLogic  perform(delta) scrolls; scope = its scroll scope, source = the scroll source;
 *        performScroll(logic, scope, delta, source) = performScroll(delta) with the packed Offset
 *   OffsetBox  Offset box (value = packed value)
 *   PerformFling  the performFling suspend lambda: block = the real suspend (Velocity) -> Velocity,
 *        velocity = the packed velocity; run(result) runs it with the completion given to the
 *        constructor
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private fun high(packed: Long) = Float.fromBits((packed ushr 32).toInt())

private fun low(packed: Long) = Float.fromBits(packed.toInt())

class PerformScroll(@JvmField val logic: Any?)

class ScrollingLogic(private val perform: (Offset) -> Offset, @JvmField val scope: Any?, @JvmField val source: Int) {
    companion object {
        @JvmStatic
        fun performScroll(logic: ScrollingLogic, scope: Any?, delta: Long, source: Int): Long {
            val consumed = logic.perform(Offset(high(delta), low(delta)))
            return (consumed.x.toRawBits().toLong() shl 32) or (consumed.y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}

class OffsetBox(@JvmField val value: Long)

class PerformFling(@JvmField val block: Any?, private val completion: Continuation<Any?>?) {
    @JvmField
    var velocity: Long = 0L

    @Suppress("UNCHECKED_CAST")
    fun run(result: Any?): Any? =
        (block as suspend (Velocity) -> Velocity).startCoroutineUninterceptedOrReturn(Velocity(high(velocity), low(velocity)), completion!!)
}

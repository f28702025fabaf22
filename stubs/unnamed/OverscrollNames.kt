/*
 * Stand-ins for the overscroll pieces merged into DiagramApi (NoOpOverscrollEffect), under their
 * minified names, around the real scroll and fling functions:
 *   f11  the performScroll lambda handed to applyToScroll; f = its scrolling logic (g11)
 *   g11  the scrolling logic: perform(delta) scrolls; h = its scroll scope, g = the scroll
 *        source; a(logic, h, delta, g) = performScroll(delta) with the packed Offset
 *   vm0  Offset box (a = packed value)
 *   e11  the performFling suspend lambda: k = the real suspend (Velocity) -> Velocity, j = the
 *        packed velocity; n(result) runs it with the completion given to the constructor
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private fun high(packed: Long) = Float.fromBits((packed ushr 32).toInt())

private fun low(packed: Long) = Float.fromBits(packed.toInt())

class f11(@JvmField val f: Any?)

class g11(private val perform: (Offset) -> Offset, @JvmField val h: Any?, @JvmField val g: Int) {
    companion object {
        @JvmStatic
        fun a(logic: g11, h: Any?, delta: Long, g: Int): Long {
            val consumed = logic.perform(Offset(high(delta), low(delta)))
            return (consumed.x.toRawBits().toLong() shl 32) or (consumed.y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}

class vm0(@JvmField val a: Long)

class e11(@JvmField val k: Any?, private val completion: on?) {
    @JvmField
    var j: Long = 0L

    @Suppress("UNCHECKED_CAST")
    fun n(result: Any?): Any? =
        (k as suspend (Velocity) -> Velocity).startCoroutineUninterceptedOrReturn(Velocity(high(j), low(j)), completion!!)
}

/*
 * Stand-in: Compose foundation's ScrollingLogic (internal), reduced to what a fling reads: the
 * fling, the orientation and the reverse-direction sign rule.
 */
package unnamed

class ScrollLogic(val orientation: Axis, val reverseDirection: Boolean, val fling: DefaultFling) {
    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value
}

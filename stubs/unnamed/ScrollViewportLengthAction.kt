/*
 * Stand-in: the lambda that SemanticsPropertyReceiver.getScrollViewportLength(action) builds: it adds
 * the action's value to the given list and answers whether there was one (variant is R8's merge tag).
 */
package unnamed

class ScrollViewportLengthAction(val variant: Int, val inner: () -> Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val value = inner() as Float? ?: return false
        (p1 as MutableList<Float>).add(value)
        return true
    }
}

/*
 * Stand-in: R8 merged lambdas of Compose's LazyLayoutSemanticsModifierNode reading the list state:
 * 1 the scroll offset, 2 the largest scroll offset, 0 the viewport length less the content padding.
 */
package unnamed

class SemanticsLambda(val owner: ScrollableSemantics, val variant: Int) : () -> Float {
    override fun invoke(): Float {
        val state = owner.state
        return when (variant) {
            1 -> state.scrollOffset
            2 -> state.maxScrollOffset
            else -> (state.viewport - state.contentPadding).toFloat()
        }
    }
}

/*
 * Stand-in: R8 merged lambdas of Compose's LazyLayoutSemanticsModifierNode. Variant 0 maps an item
 * key to its index (-1 when absent); variant 1 scrolls the list to an index on the node's scope.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
class SemanticsFunction(val owner: ScrollableSemantics, val variant: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val provider = owner.itemProviderLambda.invoke() as LazyLayoutItemProvider
        if (variant == 0) {
            for (index in 0 until provider.itemCount) {
                if (provider.getKey(index) == p1) return index
            }
            return -1
        }
        val index = p1 as Int
        require(index >= 0 && index < provider.itemCount) {
            "Can't scroll to index $index, it is out of bounds [0, ${provider.itemCount})"
        }
        owner.coroutineScope.launch { owner.state.scrollToItem(index) }
        return true
    }
}

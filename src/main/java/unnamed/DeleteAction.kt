package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState

/**
 * Content of the category tab row shown while nothing is selected: a chip per category of
 * ShapeLibrary.SHAPE_CATEGORIES, marked when it is modeState (the editor's selectedTab); a tap
 * chooses it. variant is R8's selector of the merged lambda class (the first commit builds 4).
 */
class DeleteAction(private val variant: Int, private val modeState: MutableState<Int>) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val categories = ShapeLibrary.SHAPE_CATEGORIES as List<Pair<String, List<Pair<String, String>>>>
        scope.itemsIndexed(categories) { index, category ->
            SelectableOption(category.first, modeState.value == index) { modeState.value = index }
        }
    }
}

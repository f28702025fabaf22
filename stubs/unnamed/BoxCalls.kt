/*
 * Stand-in: foundation-layout's content-less Box(modifier), run with the composer a compiled call
 * site holds; box(modifier, composer, changed) = Box(modifier).
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object BoxCalls {
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) {
        composer.call { Box(ModifierView.unwrap(modifier)) }
    }
}

/*
 * Stand-in: foundation-layout's BoxKt under its minified name; a(modifier, composer, changed) =
 * the content-less Box(modifier).
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object zd {
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        composer.call { Box(ModifierView.unwrap(modifier)) }
    }
}

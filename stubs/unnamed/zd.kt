/*
 * Stand-in: foundation-layout's BoxKt under its minified name; a(modifier, composer, changed) =
 * the content-less Box(modifier).
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer

object zd {
    @JvmStatic
    fun a(modifier: hj0, composer: Composer, changed: Int) {
        composer.call { Box(ModifierView.unwrap(modifier)) }
    }
}

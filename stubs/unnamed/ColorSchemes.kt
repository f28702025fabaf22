/*
 * Stand-in: material3 lightColorScheme(primary, primaryContainer) in the compiled call form
 * MenuActionContent uses (ColorSchemes.light(primary, primaryContainer, $default)); the colours are
 * packed Color longs and the mask (-6) leaves every other role at its default.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

object ColorSchemes {
    @JvmStatic
    fun light(primary: Long, primaryContainer: Long, @Suppress("UNUSED_PARAMETER") defaults: Int): ColorScheme =
        lightColorScheme(primary = Color(primary.toULong()), primaryContainer = Color(primaryContainer.toULong()))
}

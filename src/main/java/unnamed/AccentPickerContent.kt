package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * The root content inside the app theme (MenuActionContent case 3): the app in the remembered
 * accent. A changed accent goes into the same state, so the theme follows it, and into fo_prefs
 * under "fo_accent", so the next start opens in it. The state holds the colour boxed as ColorValue.
 */
class AccentPickerContent(
    private val accent: MutableState<Any?>,
    private val prefs: SharedPreferences,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        DiagramApp(Color((accent.value as ColorValue).value.toULong())) { color ->
            accent.value = ColorValue(color.value.toLong())
            prefs.edit().putInt("fo_accent", color.toArgb()).apply()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

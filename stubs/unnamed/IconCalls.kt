/*
 * Stand-in: material3 Icon (ImageVector overload) in the compiled call form MenuActionContent and
 * ThemeSettingsContent use as IconCalls.icon(image, contentDescription, modifier, tint, composer,
 * $changed, $default). The slots are Icon's own, so the default mask reads as Icon's.
 */
@file:JvmName("IconCalls")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@JvmName("icon")
fun vectorIcon(
    image: IconVector,
    contentDescription: String?,
    modifier: Modifier?,
    tint: Long,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    defaults: Int,
) = composeIn(composer) {
    Icon(
        image.vector,
        contentDescription,
        if (defaults and 4 != 0 || modifier == null) Modifier else ModifierView.unwrap(modifier),
        if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
    )
}

/*
 * Stand-in: foundation's background and clickable modifiers in the compiled call forms that Java
 * code uses: background(color, shape), clickable(enabled, onClickLabel, onClick) with its default
 * mask (R8 dropped role). Each hands on to the real modifier.
 */
@file:JvmName("Backgrounds")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@JvmName("background")
fun backgroundOf(modifier: Modifier, color: Color, shape: Shape): ModifierView =
    ModifierView.of(ModifierView.unwrap(modifier).background(color, shape))

@JvmName("clickable")
@Suppress("UNCHECKED_CAST")
fun clickableWithMask(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): ModifierView =
    ModifierView.of(
        ModifierView.unwrap(modifier).clickable(
            enabled = mask and 1 != 0 || enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick as () -> Unit,
        ),
    )

/*
 * Stand-in: R8's minified name for foundation's background and clickable modifiers, called from
 * Java: a = background(color, shape), d = clickable(enabled, onClickLabel, onClick) with its
 * default mask (R8 dropped role). Each hands on to the real modifier.
 */
@file:JvmName("a")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import unnamed.ModifierView

@JvmName("a")
fun minifiedBackground(modifier: Modifier, color: Color, shape: Shape): ModifierView =
    ModifierView.of(ModifierView.unwrap(modifier).background(color, shape))

@JvmName("d")
@Suppress("UNCHECKED_CAST")
fun minifiedClickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): ModifierView =
    ModifierView.of(
        ModifierView.unwrap(modifier).clickable(
            enabled = mask and 1 != 0 || enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick as () -> Unit,
        ),
    )

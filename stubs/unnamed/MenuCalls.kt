/*
 * Stand-in bridges for the compiled calls of material3 HorizontalDivider, DropdownMenuItem and
 * MaterialTheme (Dividers.divider, DropdownItems.item, ThemeCalls.theme). Java cannot name their
 * compiled forms (HorizontalDivider-9IZ8Weo) or pass Kotlin lambdas as slots, so these composables
 * take the real parameters in the real slots, with the real defaults, under plain JVM names; the
 * callers pass the first commit's $changed and $default masks through, since those name the real
 * slots. Slot contents arrive as compiled content lambdas (Function2 of composer and $changed).
 */
@file:JvmName("MenuCalls")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** material3 HorizontalDivider. */
@JvmName("divider")
@Composable
fun menuDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) = HorizontalDivider(ModifierView.unwrap(modifier), thickness, color)

/** material3 DropdownMenuItem; text, leadingIcon and trailingIcon are compiled content lambdas. */
@JvmName("dropdownItem")
@Composable
fun menuDropdownItem(
    text: Any,
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
    leadingIcon: Any? = null,
    trailingIcon: Any? = null,
    enabled: Boolean = true,
    colors: MenuItemColors = MenuDefaults.itemColors(),
    contentPadding: PaddingValues = MenuDefaults.DropdownMenuItemContentPadding,
    interactionSource: MutableInteractionSource? = null,
) = DropdownMenuItem(
    contentSlot(text), { onClick() }, ModifierView.unwrap(modifier), leadingIcon?.let { contentSlot(it) },
    trailingIcon?.let { contentSlot(it) }, enabled, colors, contentPadding, interactionSource,
)

/** material3 MaterialTheme; content is a compiled content lambda. */
@JvmName("theme")
@Composable
fun menuTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    shapes: Shapes = MaterialTheme.shapes,
    typography: Typography = MaterialTheme.typography,
    content: Any,
) = MaterialTheme(colorScheme, shapes, typography, contentSlot(content))

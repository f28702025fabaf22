/*
 * Stand-in: foundation-layout's size modifiers (SizeKt) in the forms that Java code uses:
 * fillMaxWidth = Modifier.fillMaxWidth(), size(dp), width(dp). Each hands on to the real modifier.
 */
@file:JvmName("Sizes")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@JvmField
val fillMaxWidth = FillElement()

@JvmName("size")
fun sizeOf(modifier: Modifier, size: Float): ModifierView = ModifierView.of(ModifierView.unwrap(modifier).size(size.dp))

@JvmName("width")
fun widthOf(modifier: Modifier, width: Float): ModifierView =
    ModifierView.of(ModifierView.unwrap(modifier).width(width.dp))

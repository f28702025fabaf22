/*
 * Stand-in: foundation-layout's padding modifiers (PaddingKt) in the compiled call forms that Java
 * code uses: all = padding(all), symmetric = padding(horizontal, vertical), symmetricDefault = the
 * same with a default mask, sides = padding(start, top, end, bottom), sidesDefault = padding(start,
 * top, end) with a default mask (R8 dropped bottom). Defaulted sides are 0.dp. Each hands on to Modifier.padding.
 */
@file:JvmName("Paddings")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ModifierView

@JvmName("all")
fun paddingAll(modifier: Modifier, all: Float): ModifierView =
    ModifierView.of(ModifierView.unwrap(modifier).padding(all.dp))

@JvmName("symmetric")
fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): ModifierView =
    ModifierView.of(ModifierView.unwrap(modifier).padding(horizontal.dp, vertical.dp))

@JvmName("symmetricDefault")
fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): ModifierView =
    paddingSymmetric(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

@JvmName("sides")
fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): ModifierView =
    ModifierView.of(ModifierView.unwrap(modifier).padding(start.dp, top.dp, end.dp, bottom.dp))

@JvmName("sidesDefault")
fun paddingSidesDefault(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int): ModifierView =
    paddingSides(
        modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
        if (mask and 4 != 0) 0f else end, 0f,
    )

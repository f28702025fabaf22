/*
 * Stand-in: R8's minified name for foundation-layout's padding modifiers (PaddingKt), called from
 * Java: f = padding(all), g = padding(horizontal, vertical), h = padding(horizontal, vertical) with
 * a default mask, i = padding(start, top, end, bottom), j = padding(start, top, end) with a
 * default mask (R8 dropped bottom). Defaulted sides are 0.dp. Each hands on to Modifier.padding.
 */
@file:JvmName("a")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ModifierView

@JvmName("f")
fun minifiedPaddingAll(modifier: Modifier, all: Float): ModifierView =
    ModifierView.of(ModifierView.unwrap(modifier).padding(all.dp))

@JvmName("g")
fun minifiedPaddingHv(modifier: Modifier, horizontal: Float, vertical: Float): ModifierView =
    ModifierView.of(ModifierView.unwrap(modifier).padding(horizontal.dp, vertical.dp))

@JvmName("h")
fun minifiedPaddingHvDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): ModifierView =
    minifiedPaddingHv(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

@JvmName("i")
fun minifiedPaddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): ModifierView =
    ModifierView.of(ModifierView.unwrap(modifier).padding(start.dp, top.dp, end.dp, bottom.dp))

@JvmName("j")
fun minifiedPaddingSidesDefault(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int): ModifierView =
    minifiedPaddingSides(
        modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
        if (mask and 4 != 0) 0f else end, 0f,
    )

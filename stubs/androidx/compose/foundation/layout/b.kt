/*
 * Stand-in: R8's minified name for foundation-layout's size modifiers (SizeKt), called from Java:
 * a = Modifier.fillMaxWidth(), g = size(dp), k = width(dp). Each hands on to the real modifier.
 */
@file:JvmName("b")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.FillElement
import unnamed.ModifierView

@JvmField
val a = FillElement()

@JvmName("g")
fun minifiedSize(modifier: Modifier, size: Float): ModifierView = ModifierView.of(ModifierView.unwrap(modifier).size(size.dp))

@JvmName("k")
fun minifiedWidth(modifier: Modifier, width: Float): ModifierView =
    ModifierView.of(ModifierView.unwrap(modifier).width(width.dp))

/*
 * Stand-in: the minified DrawModifierKt of compose-ui; b(modifier, block) =
 * modifier.drawWithCache(block).
 */
package androidx.compose.ui.draw

import unnamed.ModifierView
import unnamed.hj0
import unnamed.y4

object a {
    @JvmStatic
    fun b(modifier: hj0, block: y4): hj0 = ModifierView.of(ModifierView.unwrap(modifier).drawWithCache(block))
}

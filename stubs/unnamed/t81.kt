/*
 * Stand-in: androidx.compose.ui.text.style.TextAlign as its box under the minified name (t81(3) =
 * TextAlign.Center); align() is the real TextAlign, by its value (1 Left ... 6 End).
 */
package unnamed

import androidx.compose.ui.text.style.TextAlign

class t81(@JvmField val a: Int) {
    fun align(): TextAlign = TextAlign.values()[a - 1]
}

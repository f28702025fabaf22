/*
 * Stand-in: androidx.compose.ui.text.style.TextAlign boxed by its value, as Java code can build it
 * (TextAlignBox(3) = TextAlign.Center); align() is the real TextAlign (1 Left ... 6 End).
 */
package unnamed

import androidx.compose.ui.text.style.TextAlign

class TextAlignBox(@JvmField val value: Int) {
    fun align(): TextAlign = TextAlign.values()[value - 1]
}

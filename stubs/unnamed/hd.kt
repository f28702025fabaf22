/*
 * Stand-in: androidx.compose.ui.BiasAlignment.Vertical (Alignment.Top / CenterVertically /
 * Bottom) under its minified name. Java code uses it as a type, so it is a class that hands on to
 * the real vertical alignment and can be given to a Row.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

data class hd(val bias: Float) : Alignment.Vertical by BiasAlignment.Vertical(bias)

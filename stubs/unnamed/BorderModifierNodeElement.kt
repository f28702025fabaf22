/*
 * Stand-in: the border modifier element that Modifier.border builds (internal in
 * compose-foundation), made from a width in dp, a solid brush and a shape; it hands on to
 * Modifier.border.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class BorderModifierNodeElement(width: Float, brush: SolidColorBox, shape: Shape) :
    ModifierView(Modifier.border(width.dp, brush.brush(), shape))

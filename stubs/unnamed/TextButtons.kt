/*
 * Stand-in: material3 TextButton in a compiled call form of the first commit.
 */
package unnamed

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.material3.TextButton
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonColors

object TextButtons {
    /**
     * material3 TextButton in the compiled call form FileNodeContent and LabelContent use
     * (onClick, modifier, enabled, shape, colors, elevation, content; R8 dropped border,
     * contentPadding and interactionSource). The default mask names TextButton's own slots; content
     * is a compiled RowScope content lambda.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun textButton(
        onClick: () -> Any?,
        modifier: Any?,
        enabled: Boolean,
        shape: Any?,
        colors: Any?,
        elevation: Any?,
        content: Any,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
        TextButton(
            onClick = { onClick() },
            modifier = if (defaults and 2 != 0) Modifier else ModifierView.unwrap(modifier as Modifier),
            enabled = if (defaults and 4 != 0) true else enabled,
            shape = if (defaults and 8 != 0) ButtonDefaults.textShape else shape as Shape,
            colors = if (defaults and 16 != 0) ButtonDefaults.textButtonColors() else colors as ButtonColors,
            elevation = if (defaults and 32 != 0) null else elevation as ButtonElevation?,
        ) {
            (content as (Any?, Any?, Any?) -> Any?).invoke(this, currentComposer, 0)
        }
    }
}

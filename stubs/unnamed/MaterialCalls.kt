/*
 * Stand-in bridges for the compiled calls of material3 Text and Surface (TextCalls.text, SurfaceCalls.surface). Java cannot
 * name their compiled forms (Text--4IGK_g, Surface-T9BRK9s), so these composables take the same
 * parameters in the same slots, with the same defaults, under plain JVM names. The callers pass the
 * first commit's $changed and $default masks through unchanged, since those name the real slots.
 */
@file:JvmName("MaterialCalls")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** material3 Text; textAlign arrives boxed as a TextAlignBox. */
@JvmName("text")
@Composable
fun materialText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlignBox? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = Text(
    text, ModifierView.unwrap(modifier), color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
    textDecoration, textAlign?.align(), lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
)

/** material3 Surface. */
@JvmName("surface")
@Composable
fun materialSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = Surface(
    ModifierView.unwrap(modifier), shape, color, contentColor, tonalElevation, shadowElevation, border, content,
)

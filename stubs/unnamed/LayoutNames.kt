/*
 * Stand-ins: minified names of real Compose types used by DiagramApi (Kotlin only, so typealiases),
 * and constructor forms that hand on to the real constructors: hr(density, fontScale) =
 * Density(density, fontScale), pp0(start, top, end, bottom) = PaddingValues in dp.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Alignment.TopStart ... BottomEnd */
typealias id = BiasAlignment
/** Alignment.Start / CenterHorizontally / End */
typealias gd = BiasAlignment.Horizontal
typealias gr = Density
typealias c90 = LayoutDirection
typealias p31 = Shape
typealias mh1 = VisualTransformation
typealias kk0 = InteractionSource
typealias bb1 = TextSelectionColors
typealias wi = ColorScheme
/** The container slot of a decoration box. */
typealias lk = @Composable () -> Unit

fun hr(density: Float, fontScale: Float): gr = Density(density, fontScale)

typealias pp0 = PaddingValues

fun pp0(start: Float, top: Float, end: Float, bottom: Float): pp0 = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

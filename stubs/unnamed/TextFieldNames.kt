/*
 * Stand-ins for the OutlinedTextFieldDefaults pieces merged into DiagramApi (outlinedColors =
 * colors(), outlinedContainer = Container, outlinedDecorationBox = DecorationBox), handing on to
 * material3, foundation, animation and runtime:
 *   OutlinedFieldColors  TextFieldColors (a view of the real one, with its indicator and container
 *        colours packed)
 *   cachedOutlinedFieldColors  ColorScheme's cache of the outlined text field colours
 *   FocusState.collectIsFocused = collectIsFocusedAsState; ColorAnimation.animateColor =
 *        animateColorAsState (its value boxed as ColorValue); UpdatedState.rememberUpdated =
 *        rememberUpdatedState; ValueAnimation.animateValue = animateValueAsState;
 *        DpBoxConverter.converter = Dp.VectorConverter over the DpBox box
 *   DpBox  Dp box; BorderStrokeBox = BorderStroke(width dp, solid brush), equal by width and colour
 *   StateValueReference  the bound property reference state::value; ReferenceColorProducer = its
 *        ColorProducer; FieldBackgroundBlock = the drawWithCache block of material3's
 *        textFieldBackground (fills the shape's outline)
 *   OutlinedDecoration  TextFieldImpl: padding = TextFieldPadding, decorationBox =
 *        CommonDecorationBox(Outlined, ...)
 *   ContainerRestart, DecorationBoxRestart  the restart lambdas of outlinedContainer and
 *        outlinedDecorationBox
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Packed Long colours become Color on the way in and go back to Long on the way out, and each
 * member hands on to the real material3, foundation or animation function.
 */
private fun Long.color() = Color(toULong())

private fun Color.packed() = value.toLong()

class OutlinedFieldColors(@JvmField val colors: TextFieldColors) {
    constructor(
        focusedText: Long, unfocusedText: Long, disabledText: Long, errorText: Long,
        focusedContainer: Long, unfocusedContainer: Long, disabledContainer: Long, errorContainer: Long,
        cursor: Long, errorCursor: Long, selection: TextSelectionColors,
        focusedIndicator: Long, unfocusedIndicator: Long, disabledIndicator: Long, errorIndicator: Long,
        focusedLeadingIcon: Long, unfocusedLeadingIcon: Long, disabledLeadingIcon: Long, errorLeadingIcon: Long,
        focusedTrailingIcon: Long, unfocusedTrailingIcon: Long, disabledTrailingIcon: Long, errorTrailingIcon: Long,
        focusedLabel: Long, unfocusedLabel: Long, disabledLabel: Long, errorLabel: Long,
        focusedPlaceholder: Long, unfocusedPlaceholder: Long, disabledPlaceholder: Long, errorPlaceholder: Long,
        focusedSupportingText: Long, unfocusedSupportingText: Long, disabledSupportingText: Long, errorSupportingText: Long,
        focusedPrefix: Long, unfocusedPrefix: Long, disabledPrefix: Long, errorPrefix: Long,
        focusedSuffix: Long, unfocusedSuffix: Long, disabledSuffix: Long, errorSuffix: Long,
    ) : this(
        TextFieldColors(
            focusedText.color(), unfocusedText.color(), disabledText.color(), errorText.color(),
            focusedContainer.color(), unfocusedContainer.color(), disabledContainer.color(), errorContainer.color(),
            cursor.color(), errorCursor.color(), selection,
            focusedIndicator.color(), unfocusedIndicator.color(), disabledIndicator.color(), errorIndicator.color(),
            focusedLeadingIcon.color(), unfocusedLeadingIcon.color(), disabledLeadingIcon.color(), errorLeadingIcon.color(),
            focusedTrailingIcon.color(), unfocusedTrailingIcon.color(), disabledTrailingIcon.color(), errorTrailingIcon.color(),
            focusedLabel.color(), unfocusedLabel.color(), disabledLabel.color(), errorLabel.color(),
            focusedPlaceholder.color(), unfocusedPlaceholder.color(), disabledPlaceholder.color(), errorPlaceholder.color(),
            focusedSupportingText.color(), unfocusedSupportingText.color(), disabledSupportingText.color(), errorSupportingText.color(),
            focusedPrefix.color(), unfocusedPrefix.color(), disabledPrefix.color(), errorPrefix.color(),
            focusedSuffix.color(), unfocusedSuffix.color(), disabledSuffix.color(), errorSuffix.color(),
        ),
    )

    val focusedContainer: Long get() = colors.focusedContainerColor.packed()
    val unfocusedContainer: Long get() = colors.unfocusedContainerColor.packed()
    val disabledContainer: Long get() = colors.disabledContainerColor.packed()
    val focusedIndicator: Long get() = colors.focusedIndicatorColor.packed()
    val unfocusedIndicator: Long get() = colors.unfocusedIndicatorColor.packed()
    val disabledIndicator: Long get() = colors.disabledIndicatorColor.packed()

    override fun equals(other: Any?) = other is OutlinedFieldColors && other.colors == colors

    override fun hashCode() = colors.hashCode()
}

var ColorScheme.cachedOutlinedFieldColors: OutlinedFieldColors?
    get() = ColorSchemeCalls.cached(this)?.let { OutlinedFieldColors(it) }
    set(value) = ColorSchemeCalls.cache(this, value?.colors)

object FocusState {
    @JvmStatic
    fun collectIsFocused(interactionSource: InteractionSource, composer: Composer, changed: Int): State<Any?> =
        composer.call { interactionSource.collectIsFocusedAsState() }
}

/** A State of a packed colour whose value is seen boxed as ColorValue. */
private class ColorStateView(private val state: State<Color>) : State<Any?> {
    override val value: Any?
        get() = ColorValue(state.value.packed())
}

object ColorAnimation {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animateColor(color: Long, spec: TweenSpec<Any?>, composer: Composer): State<Any?> =
        ColorStateView(composer.call { animateColorAsState(color.color(), spec as AnimationSpec<Color>) })
}

object UpdatedState {
    @JvmStatic
    fun rememberUpdated(value: Any?, composer: Composer): State<Any?> = composer.call { rememberUpdatedState(value) }
}

data class DpBox(@JvmField val value: Float)

object DpBoxConverter {
    @JvmField
    val converter: TwoWayConverter<DpBox, AnimationVector1D> = TwoWayConverter(
        { Dp.VectorConverter.convertToVector(it.value.dp) },
        { DpBox(Dp.VectorConverter.convertFromVector(it).value) },
    )
}

object ValueAnimation {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animateValue(target: DpBox, converter: TwoWayConverter<DpBox, AnimationVector1D>, spec: TweenSpec<Any?>, label: String, composer: Composer, changed: Int): State<Any?> =
        composer.call { animateValueAsState(target, converter, spec as AnimationSpec<DpBox>, label = label) }
}

class BorderStrokeBox(@JvmField val width: Float, @JvmField val brush: SolidColorBox) {
    // Equal like BorderStroke (width and brush), so rememberUpdatedState(BorderStrokeBox(...)) in outlinedContainer writes
    // only on a real change instead of invalidating outlinedContainer again after every recomposition.
    override fun equals(other: Any?) = other is BorderStrokeBox && other.width == width && other.brush.color == brush.color

    override fun hashCode() = 31 * width.hashCode() + brush.color.hashCode()
}

class StateValueReference(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, id: Int) :
    PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (boundReceiver as State<*>).value
}

class ReferenceColorProducer(private val reference: StateValueReference) : ColorProducer {
    override fun invoke(): Color = ((reference.get() as ColorValue).value).color()
}

/**
 * variant is ignored here: the block always fills the shape's outline with the producer's current
 * colour, which is all material3's textFieldBackground block does.
 */
class FieldBackgroundBlock(private val shape: Shape, private val variant: Int, private val color: ReferenceColorProducer) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val outline = shape.createOutline(scope.size, scope.layoutDirection, scope)
        return scope.onDrawBehind { drawOutline(outline, color = color.invoke()) }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
object OutlinedDecoration {
    @JvmField
    val padding: Float = OutlinedTextFieldDefaults.contentPadding().calculateTopPadding().value

    @JvmStatic
    fun decorationBox(
        text: String, innerTextField: (Composer, Int) -> Unit, visualTransformation: VisualTransformation, label: (Composer, Int) -> Unit, singleLine: Boolean,
        enabled: Boolean, interactionSource: InteractionSource, contentPadding: PaddingValues, colors: OutlinedFieldColors, container: @Composable () -> Unit,
        composer: Composer, changed: Int, changed1: Int,
    ) {
        composer.call {
            // isError is always false here, unlike material3's DecorationBox, which takes it from
            // its caller; placeholder, the icons, prefix, suffix and supporting text stay at their
            // defaults.
            OutlinedTextFieldDefaults.DecorationBox(
                value = text,
                innerTextField = slot(innerTextField),
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = false,
                label = slot(label),
                colors = colors.colors,
                contentPadding = contentPadding,
                container = container,
            )
        }
    }
}

class ContainerRestart(
    private val api: DiagramApi, private val enabled: Boolean, private val interactionSource: InteractionSource,
    private val modifier: Modifier, private val colors: OutlinedFieldColors, private val shape: Shape,
    private val focusedWidth: Float, private val unfocusedWidth: Float, private val changed: Int, private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        api.outlinedContainer(enabled, interactionSource, modifier, colors, shape, focusedWidth, unfocusedWidth, composer,
            RestartFlags.update(changed or 1), changed1)
    }
}

class DecorationBoxRestart(
    private val api: DiagramApi, private val text: String, private val innerContent: (Composer, Int) -> Unit, private val enabled: Boolean,
    private val singleLine: Boolean, private val transformation: VisualTransformation, private val interactionSource: InteractionSource,
    private val label: (Composer, Int) -> Unit, private val colors: OutlinedFieldColors, private val padding: PaddingValues, private val container: @Composable () -> Unit, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        api.outlinedDecorationBox(text, innerContent, enabled, singleLine, transformation, interactionSource, label, colors, padding, container,
            composer, RestartFlags.update(changed or 1))
    }
}

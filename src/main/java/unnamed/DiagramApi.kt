/*
 * Combines three roles in one class. First, a snapshot mutation policy whose equality test and
 * name depend on policyId, with shared instances kept in the companion. Second, fixed or no-op
 * answers for several layout, overscroll and prefetch interfaces. Third, Compose code for an
 * outlined text field's border, background and decoration, plus suspend calls to a diagram server.
 * Every server call except the upload goes through request, and the JSON responses become model
 * objects through parseDiagram, jsonString and jsonFloat. login writes the token into the shared
 * companion field authToken, where any code in the program can read it.
 */
package unnamed

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * policyId selects the behavior of equivalent and toString. Only 18, 24 and 29 differ from the defaults.
 */
class DiagramApi(val policyId: Int) : DrawCacheParams, PrefetchHandle, KeyIndexMap, Overscroll, t30, ip0, SnapshotMutationPolicy<Any?> {

    /**
     * Everything here is created once when the class loads, so the policies, alignments and
     * fullSize are single shared instances that callers can compare by identity.
     */
    companion object {
        /** Token from [login]. */
        @JvmField var authToken: String? = null

        /**
         * The two-axis alignments use -1 for start or top, 0 for center and 1 for end or bottom on
         * each axis, so bottomStart is (-1, 1).
         */
        val topStart = BiasAlignment(-1f, -1f)
        val topCenter = BiasAlignment(0f, -1f)
        val topEnd = BiasAlignment(1f, -1f)
        val centerStart = BiasAlignment(-1f, 0f)
        val center = BiasAlignment(0f, 0f)
        val centerEnd = BiasAlignment(1f, 0f)
        val bottomStart = BiasAlignment(-1f, 1f)
        val bottomCenter = BiasAlignment(0f, 1f)
        val bottomEnd = BiasAlignment(1f, 1f)

        /**
         * The one-axis alignments use the same -1, 0 and 1 scale for a single direction.
         */
        val top = BiasAlignment.Vertical(-1f)
        val centerVertically = BiasAlignment.Vertical(0f)
        val bottom = BiasAlignment.Vertical(1f)
        val start = BiasAlignment.Horizontal(-1f)
        val centerHorizontally = BiasAlignment.Horizontal(0f)
        val end = BiasAlignment.Horizontal(1f)

        /**
         * Ids not matched in equivalent fall back to structural equality and the default toString.
         */
        val policyOther1 = DiagramApi(1)
        val policyOther2 = DiagramApi(2)
        val policyOther3 = DiagramApi(3)
        val policyOther4 = DiagramApi(4)
        val policyOther5 = DiagramApi(5)
        val policyOther6 = DiagramApi(6)
        val policyOther7 = DiagramApi(7)
        val policyOther8 = DiagramApi(8)

        /**
         * fullSize has density 1 and font scale 1; density() returns it for every instance.
         */
        val fullSize = Density(1f, 1f)
        val policyOther9 = DiagramApi(9)
        val policyOther10 = DiagramApi(10)
        val policyOther11 = DiagramApi(11)
        val policyOther12 = DiagramApi(12)
        val policyOther13 = DiagramApi(13)
        val policyOther14 = DiagramApi(14)
        val policyOther15 = DiagramApi(15)
        val policyOther16 = DiagramApi(16)
        val policyOther17 = DiagramApi(17)
        /**
         * With id 18, equivalent returns false even for the same object, so every write counts as
         * a change.
         */
        val neverEqualPolicy = DiagramApi(18)
        val policyOther19 = DiagramApi(19)
        val policyOther20 = DiagramApi(20)
        val policyOther21 = DiagramApi(21)
        val policyOther22 = DiagramApi(22)
        val policyOther23 = DiagramApi(23)
        /**
         * With id 24, values are equal only when they are the same instance, so an equal copy
         * still counts as a change.
         */
        val referentialEqualityPolicy = DiagramApi(24)
        val policyOther25 = DiagramApi(25)
        val policyOther26 = DiagramApi(26)
        val policyOther27 = DiagramApi(27)
        val textStyleA = MergedSingleton(20)
        val textStyleB = MergedSingleton(21)
        val textStyleC = MergedSingleton(22)
        val textStyleD = MergedSingleton(23)
        /**
         * Id 29 uses the else branch of equivalent (==) and is the only other id that gets its own
         * toString name.
         */
        @JvmField val structuralEquality = DiagramApi(29)

        /** String content of [key], or [fallback] when the key is missing or JSON null. */
        fun jsonString(json: JsonObject, key: String, fallback: String): String =
            json[key]?.jsonPrimitive?.contentOrNull ?: fallback

        /**
         * Sends the whole diagram as one JSON object with title, nodes and edges; the response
         * text is discarded, so the call just completes once request returns.
         */
        suspend fun saveDiagram(
            id: String,
            title: String,
            nodes: List<DiagramNode>,
            edges: List<DiagramEdge>,
        ) {
            val body = buildJsonObject {
                put("title", title)
                // Each node is written into its own fresh JSON object by a DiagramJsonWriter built
                // with 2; edges below use 3. Array order matches list order.
                put("nodes", JsonArray(nodes.map { node -> buildJsonObject { DiagramJsonWriter(2, node).writeTo(this) } }))
                put("edges", JsonArray(edges.map { edge -> buildJsonObject { DiagramJsonWriter(3, edge).writeTo(this) } }))
            }.toString()
            // The id is placed in the path exactly as given.
            request("PUT", "/api/diagrams/$id", body)
        }

        /**
         * The built colors are cached on scheme.cachedOutlinedFieldColors, so only the first call constructs them. The
         * startReplaceGroup(...)/endReplaceGroup() pair wraps both paths and must stay balanced.
         */
        @OptIn(InternalComposeApi::class)
        fun outlinedColors(composer: Composer): OutlinedFieldColors {
            // Reads the color scheme of the current composition, so the cache below is held per
            // scheme object, and a different scheme builds its own colors.
            val scheme = composer.consume(ColorSchemeCalls.localColorScheme)
            var colors = scheme.cachedOutlinedFieldColors
            composer.startReplaceGroup(1540400102)
            if (colors == null) {
                // Every argument comes from a scheme token or a transparent constant. Some are
                // copies with alpha 0.38 or 0.12, made by ColorValue.withAlpha; the argument order
                // must match OutlinedFieldColors' constructor.
                val created = OutlinedFieldColors(ColorSchemeCalls.fromToken(scheme, 18), ColorSchemeCalls.fromToken(scheme, 18), ColorValue.withAlpha(0.38f, ColorSchemeCalls.fromToken(scheme, 18)), ColorSchemeCalls.fromToken(scheme, 18), ColorValue.transparent, ColorValue.transparent, ColorValue.transparent, ColorValue.transparent,
                    ColorSchemeCalls.fromToken(scheme, 26), ColorSchemeCalls.fromToken(scheme, 2), composer.consume(LocalTextSelectionColors), ColorSchemeCalls.fromToken(scheme, 26), ColorSchemeCalls.fromToken(scheme, 24),
                    ColorValue.withAlpha(0.12f, ColorSchemeCalls.fromToken(scheme, 18)), ColorSchemeCalls.fromToken(scheme, 2), ColorSchemeCalls.fromToken(scheme, 19), ColorSchemeCalls.fromToken(scheme, 19), ColorValue.withAlpha(0.38f, ColorSchemeCalls.fromToken(scheme, 18)),
                    ColorSchemeCalls.fromToken(scheme, 19), ColorSchemeCalls.fromToken(scheme, 19), ColorSchemeCalls.fromToken(scheme, 19), ColorValue.withAlpha(0.38f, ColorSchemeCalls.fromToken(scheme, 18)), ColorSchemeCalls.fromToken(scheme, 2),
                    ColorSchemeCalls.fromToken(scheme, 26), ColorSchemeCalls.fromToken(scheme, 19), ColorValue.withAlpha(0.38f, ColorSchemeCalls.fromToken(scheme, 18)), ColorSchemeCalls.fromToken(scheme, 2), ColorSchemeCalls.fromToken(scheme, 19),
                    ColorSchemeCalls.fromToken(scheme, 19), ColorValue.withAlpha(0.38f, ColorSchemeCalls.fromToken(scheme, 18)), ColorSchemeCalls.fromToken(scheme, 19), ColorSchemeCalls.fromToken(scheme, 19), ColorSchemeCalls.fromToken(scheme, 19),
                    ColorValue.withAlpha(0.38f, ColorSchemeCalls.fromToken(scheme, 18)), ColorSchemeCalls.fromToken(scheme, 2), ColorSchemeCalls.fromToken(scheme, 19), ColorSchemeCalls.fromToken(scheme, 19), ColorValue.withAlpha(0.38f, ColorSchemeCalls.fromToken(scheme, 19)),
                    ColorSchemeCalls.fromToken(scheme, 19), ColorSchemeCalls.fromToken(scheme, 19), ColorSchemeCalls.fromToken(scheme, 19), ColorValue.withAlpha(0.38f, ColorSchemeCalls.fromToken(scheme, 19)), ColorSchemeCalls.fromToken(scheme, 19))
                // Storing the result on the scheme lets later calls that get the same scheme skip
                // the construction step and return the stored object.
                scheme.cachedOutlinedFieldColors = created
                colors = created
            }
            composer.endReplaceGroup()
            return colors
        }

        /** Float parsed from the string content of [key], or [fallback]. */
        fun jsonFloat(json: JsonObject, key: String, fallback: Float): Float =
            json[key]?.let { it.jsonPrimitive.content.toFloatOrNull() } ?: fallback

        /**
         * The id key is required: a missing key throws from !!, and a non-primitive value throws
         * from jsonPrimitive. Every other field falls back to a default.
         */
        fun parseDiagram(json: JsonObject): DiagramFile {
            val id = json["id"]!!.jsonPrimitive.content
            val title = jsonString(json, "title", "Untitled diagram")
            // A missing nodes key gives an empty list, and each element must be a JSON object.
            // Several JSON keys differ from the field names: w→width, h→height, text→label,
            // lineWidth→strokeWidth and dash→strokeStyle. For example, {"id":"a","x":"10"} gives
            // x=10f, because jsonFloat parses string content, plus y=0, width=120, height=64,
            // shape "rect" and rot=0.
            val nodes = json["nodes"]?.jsonArray?.map { element ->
                val node = element.jsonObject
                DiagramNode(
                    id = jsonString(node, "id", ""),
                    x = jsonFloat(node, "x", 0f),
                    y = jsonFloat(node, "y", 0f),
                    width = jsonFloat(node, "w", 120f),
                    height = jsonFloat(node, "h", 64f),
                    shape = jsonString(node, "shape", "rect"),
                    label = jsonString(node, "text", ""),
                    fillColor = jsonString(node, "fill", "#ffffff"),
                    strokeColor = jsonString(node, "stroke", "#334155"),
                    fontSize = jsonFloat(node, "fontSize", 14f),
                    strokeWidth = jsonFloat(node, "lineWidth", 2f),
                    strokeStyle = jsonString(node, "dash", "solid"),
                    rot = jsonFloat(node, "rot", 0f),
                )
            } ?: emptyList()
            // Edges read from→source, to→target, arrow→arrowHead (default "end"), dash→lineStyle
            // and width/color→strokeWidth/strokeColor, and an absent edges key gives an empty
            // list.
            val edges = json["edges"]?.jsonArray?.map { element ->
                val edge = element.jsonObject
                DiagramEdge(
                    id = jsonString(edge, "id", ""),
                    source = jsonString(edge, "from", ""),
                    target = jsonString(edge, "to", ""),
                    label = jsonString(edge, "label", ""),
                    arrowHead = jsonString(edge, "arrow", "end"),
                    lineStyle = jsonString(edge, "dash", "solid"),
                    strokeWidth = jsonFloat(edge, "width", 2f),
                    strokeColor = jsonString(edge, "color", "#334155"),
                )
            } ?: emptyList()
            // Passing the lists to the ArrayList constructor copies them, so the DiagramFile holds
            // its own mutable lists.
            return DiagramFile(
                id = id,
                title = title,
                nodes = ArrayList(nodes),
                edges = ArrayList(edges),
            )
        }

        // Runs the call on the background dispatcher and returns the raw response text.
        @Suppress("UNCHECKED_CAST")
        suspend fun request(method: String, path: String, body: String?): String =
            withContext(Dispatchers.IO, ApiRequest(path, method, body, null, 0) as suspend CoroutineScope.() -> String)
    }

    /**
     * Always the shared companion instance rather than a new Density per call.
     */
    override fun density(): Density {
        return fullSize
    }

    // Packs two NaN floats into one Long.
    override fun size(): Long {
        return 9205357640488583168L
    }

    override fun markAsUrgent() {
    }

    override fun cancel() {
    }

    /**
     * This returns -1 for every key.
     */
    override fun getIndex(key: Any?): Int {
        return -1
    }

    /**
     * Casts performScroll.logic to ScrollingLogic, so any other type throws ClassCastException.
     * The scroll runs with the logic's own scope and source, and the result is wrapped in
     * OffsetBox to return its packed Long.
     */
    override fun applyToScroll(delta: Long, source: Int, performScroll: PerformScroll): Long {
        val logic = performScroll.logic as ScrollingLogic
        val result = ScrollingLogic.performScroll(logic, logic.scope, delta, logic.source)
        return OffsetBox(result).value
    }

    override fun f(scope: r90) {
        scope.c()
    }

    override fun g(frameInfo: i71) {
        frameInfo.clear()
    }

    /**
     * Layout direction is fixed at left-to-right whatever the locale.
     */
    override fun getLayoutDirection(): LayoutDirection {
        return LayoutDirection.Ltr
    }

    /**
     * Reports no overscroll in progress; effectModifier below likewise returns the empty Modifier,
     * which adds nothing when chained.
     */
    override fun isInProgress(): Boolean {
        return false
    }

    override fun effectModifier(): Modifier {
        return Modifier
    }

    /**
     * performFling is copied with the velocity set, so the passed one is not mutated.
     * COROUTINE_SUSPENDED is passed through so the caller resumes later; otherwise this returns
     * Unit.
     */
    override fun applyToFling(velocity: Long, performFling: PerformFling, continuation: Continuation<Any?>): Any? {
        val copy = PerformFling(performFling.block, continuation)
        copy.velocity = velocity
        // Runs the copied block with the caller's continuation, so a suspension resumes the caller
        // directly.
        val result = copy.run(Unit)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun k(
        existing: Any?,
        new: Any?,
    ): Boolean {
        return false
    }

    /**
     * Ids 18 and 24 have their own tests and all other ids fall to ==. For two distinct but equal
     * lists, id 24 returns false while id 29 returns true.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean {
        return when (policyId) {
            18 -> false
            24 -> a === b
            else -> a == b
        }
    }

    /**
     * Only the three named policy ids get fixed names; other ids print the default Any.toString.
     */
    override fun toString(): String {
        return when (policyId) {
            18 -> "NeverEqualPolicy"
            24 -> "ReferentialEqualityPolicy"
            29 -> "StructuralEqualityPolicy"
            else -> super.toString()
        }
    }

    /**
     * Draws an outlined field container, with border color, border width and background animated
     * between the disabled, focused and unfocused states. Change tracking is written by hand: each
     * parameter takes a slot of bits in dirty, and composer.changed picks the "changed" or "same"
     * value for that slot.
     */
    fun outlinedContainer(
        enabled: Boolean,
        interactionSource: InteractionSource,
        modifier: Modifier,
        colors: OutlinedFieldColors,
        shape: Shape,
        focusedBorderWidth: Float,
        unfocusedBorderWidth: Float,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        var focusedWidth = focusedBorderWidth
        var unfocusedWidth = unfocusedBorderWidth
        // The restart group lets this function be run again alone; the lambda registered through
        // updateScope at the end supplies the arguments for that rerun.
        composer.startRestartGroup(1035477640)
        // Slots are filled for enabled, a constant false and interactionSource; the bits the
        // caller passed in changed are merged in as well.
        var dirty = (if (composer.changed(enabled)) 4 else 2) or changed or (if (composer.changed(false)) 32 else 16) or
            (if (composer.changed(interactionSource)) 256 else 128)
        // Bit 8 of changed1 marks the modifier as omitted; in that case its slot is set to a fixed
        // value rather than compared.
        val modifierDefault = changed1 and 8
        var resolvedModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
        }
        dirty = dirty or (if (composer.changed(colors)) 16384 else 8192) or (if (composer.changed(shape)) 131072 else 65536)
        // The width slots are compared only when the caller gave no state for them, and changed1
        // bits 0x40 and 0x80 mark the two widths as defaulted, which forces the "same" value.
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if ((changed1 and 0x40) == 0 && composer.changed(focusedWidth)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if ((changed1 and 0x80) == 0 && composer.changed(unfocusedWidth)) 8388608 else 4194304)
        }
        // The function skips only when every slot reads "same" and the composer allows skipping;
        // the previous output is then kept.
        if ((0x2492493 and dirty) == 38347922 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            // With changed bit 1 set and valid defaults, the defaults from the last run are kept,
            // so the defaulted width slots are only cleared and not recomputed.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                if ((changed1 and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                }
                if ((changed1 and 0x80) != 0) {
                    dirty = dirty and 0x1c00000.inv()
                }
            } else {
                // changed1 bit 8 marks the modifier as defaulted, so it becomes Modifier.
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier
                }
                // Defaulted widths become 2 when focused and 1 when unfocused; both are read as dp
                // through DpBox below.
                if ((changed1 and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                    focusedWidth = 2.0f
                }
                if ((changed1 and 0x80) != 0) {
                    dirty = dirty and 0x1c00000.inv()
                    unfocusedWidth = 1.0f
                }
            }
            composer.endDefaults()
            // The shift moves interactionSource's change bits into the first slot of
            // collectIsFocused; the returned State is read at once, so a focus change recomposes
            // this function.
            val focused = FocusState.collectIsFocused(interactionSource, composer, (dirty shr 6) and 0xe).value as Boolean
            // Disabled uses colors.disabledIndicator whatever the focus. Enabled uses focusedIndicator when focused and unfocusedIndicator
            // otherwise.
            val borderColor = if (!enabled) colors.disabledIndicator else if (focused) colors.focusedIndicator else colors.unfocusedIndicator
            val animatedColor: State<Any?>
            if (enabled) {
                composer.startReplaceGroup(1023053998)
                // When enabled, color changes animate with tween(150). When disabled, the
                // value is held without animation.
                animatedColor = ColorAnimation.animateColor(borderColor, tween(150), composer)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1023165505)
                animatedColor = UpdatedState.rememberUpdated(ColorValue(borderColor), composer)
                composer.endReplaceGroup()
            }
            val animatedWidth: State<Any?>
            // An enabled field animates toward the focused or unfocused width over 150 ms, so with
            // the defaults, gaining focus moves the border from 1 to 2 dp. A disabled field holds
            // unfocusedWidth at once.
            if (enabled) {
                composer.startReplaceGroup(1023269417)
                val targetWidth = if (focused) focusedWidth else unfocusedWidth
                val widthSpec: TweenSpec<Any?> = tween(150)
                animatedWidth = ValueAnimation.animateValue(DpBox(targetWidth), DpBoxConverter.converter, widthSpec, "DpAnimation", composer, 384)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1023478388)
                animatedWidth = UpdatedState.rememberUpdated(DpBox(unfocusedWidth), composer)
                composer.endReplaceGroup()
            }
            // These read the current animation frame, so the border built next changes on each
            // frame while a transition runs.
            val width = (animatedWidth.value as DpBox).value
            val color = (animatedColor.value as ColorValue).value
            val border = UpdatedState.rememberUpdated(BorderStrokeBox(width, SolidColorBox(color)), composer)
            // The container color follows the same disabled, focused, unfocused choice over disabledContainer, focusedContainer
            // and unfocusedContainer, and always animates.
            val containerColor = ColorAnimation.animateColor(if (!enabled) colors.disabledContainer else if (focused) colors.focusedContainer else colors.unfocusedContainer, tween(150), composer)
            val stroke = border.value as BorderStrokeBox
            val strokeWidth = stroke.width
            val brush = stroke.brush
            // The border element is appended after the resolved modifier and draws with the same
            // shape as the background.
            val bordered = resolvedModifier.then(BorderModifierNodeElement(strokeWidth, brush, shape))
            // A reference to containerColor's value getter is passed on in place of a color read
            // here, so the color is read wherever ReferenceColorProducer calls it.
            val containerReference = StateValueReference(containerColor, State::class.java, "value", "getValue()Ljava/lang/Object;", 0, 2)
            val containerProducer = ReferenceColorProducer(containerReference)
            BoxCalls.box(bordered.drawWithCache(FieldBackgroundBlock(shape, 29, containerProducer)), composer, 0)
        }
        // endRestartGroup returns null when no rerun scope is needed. The restart lambda gets the
        // resolved modifier and widths, not the raw arguments.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ContainerRestart(this, enabled, interactionSource, resolvedModifier, colors, shape, focusedWidth, unfocusedWidth, changed, changed1))
        }
    }

    /**
     * Handles change tracking for the outlined decoration box and hands every argument on to
     * OutlinedDecoration.decorationBox. Some slots are filled from constants (false and null)
     * instead of real parameters.
     */
    fun outlinedDecorationBox(
        text: String,
        innerContent: (Composer, Int) -> Unit,
        enabled: Boolean,
        singleLine: Boolean,
        transformation: VisualTransformation,
        interactionSource: InteractionSource,
        label: (Composer, Int) -> Unit,
        colors: OutlinedFieldColors,
        contentPadding: PaddingValues,
        container: @Composable () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-350442135)
        // A parameter is compared only when the caller's bits for its slot are zero; otherwise the
        // caller's value is kept as given.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(innerContent)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(singleLine)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(transformation)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.changed(interactionSource)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changed(false)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changedInstance(label)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(null)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(null)) 536870912 else 268435456)
        }
        // A second word, dirty1, holds the slots after the tenth. Those slots compare null
        // constants and colors, with fixed bits for the rest.
        val dirty1 = 0xd80000 or (if (composer.changedInstance(null)) 4 else 2) or (if (composer.changedInstance(null)) 32 else 16) or
            (if (composer.changedInstance(null)) 256 else 128) or (if (composer.changedInstance(null)) 2048 else 1024) or
            (if (composer.changed(colors)) 16384 else 8192) or 0x10000
        val padding: PaddingValues
        // Both words must read unchanged and the composer must be skipping; on a skip, the
        // previous contentPadding stays in use.
        if ((0x12492493 and dirty) == 306783378 && (0x492493 and dirty1) == 4793490 && composer.skipping) {
            composer.skipToGroupEnd()
            padding = contentPadding
        } else {
            composer.startDefaults()
            val dirty2: Int
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                dirty2 = dirty1 and 0x70000.inv()
                padding = contentPadding
            } else {
                // This branch builds uniform padding with OutlinedDecoration.padding on all four sides.
                val defaultPadding = OutlinedDecoration.padding
                padding = PaddingValues(defaultPadding.dp, defaultPadding.dp, defaultPadding.dp, defaultPadding.dp)
                // Both branches clear the same slot of dirty1, so the padding slot never reads as
                // changed in the bits passed on.
                dirty2 = dirty1 and 0x70000.inv()
            }
            composer.endDefaults()
            // Change bits remapped to the parameter order of the call below.
            val dirtyShl3 = dirty shl 3
            val dirtyShr3 = dirty shr 3
            val dirtyShr9 = dirty shr 9
            val dirty2Shl21 = dirty2 shl 21
            // The callee takes the parameters in a different order (transformation and label come
            // before singleLine and enabled), which is why the shifts above move each slot to its
            // new position.
            OutlinedDecoration.decorationBox(text, innerContent, transformation, label, singleLine, enabled, interactionSource, padding, colors, container, composer,
                (dirtyShl3 and 0x380) or ((dirtyShl3 and 0x70) or 6) or (dirtyShr3 and 0x1c00) or (dirtyShr9 and 0xe000) or
                    (dirtyShr9 and 0x70000) or (dirtyShr9 and 0x380000) or (dirty2Shl21 and 0x1c00000) or
                    (dirty2Shl21 and 0xe000000) or (dirty2Shl21 and 0x70000000),
                ((dirty2 shr 9) and 0xe) or ((dirty shr 6) and 0x70) or (dirty and 0x380) or (dirtyShr9 and 0x1c00) or
                    (dirtyShr3 and 0xe000) or ((dirty2 shl 6) and 0x380000) or 0xc00000)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The rerun captures the resolved padding and the original changed bits.
            scope.updateScope(DecorationBoxRestart(this, text, innerContent, enabled, singleLine, transformation, interactionSource, label, colors, padding, container, changed))
        }
    }

    /**
     * Sends only the title, then parses the response as a full diagram, so the response must
     * contain an id or parseDiagram throws.
     */
    suspend fun createDiagram(title: String): DiagramFile {
        val body = buildJsonObject { put("title", title) }.toString()
        val response = request("POST", "/api/diagrams", body)
        return parseDiagram(Json.parseToJsonElement(response).jsonObject)
    }

    /** Lists the files of the drive endpoint. */
    suspend fun listDriveFiles(): List<DriveFileMeta> {
        val response = request("GET", "/api/diagrams/drive/files", null)
        // A missing files key gives an empty result, but each entry must still have an id. The
        // title key becomes name, defaulting to "Untitled".
        val files = Json.parseToJsonElement(response).jsonObject["files"]?.jsonArray ?: JsonArray(emptyList())
        return files.map { element ->
            val entry = element.jsonObject
            DriveFileMeta(id = entry["id"]!!.jsonPrimitive.content, name = jsonString(entry, "title", "Untitled"))
        }
    }

    /** Imports a drive file; returns its id and title. */
    suspend fun importDriveFile(fileId: String): Pair<String, String> {
        val body = buildJsonObject { put("file_id", fileId) }.toString()
        // The id key is required in the response. A missing or JSON-null title becomes "Imported".
        val response = request("POST", "/api/diagrams/drive/import", body)
        val json = Json.parseToJsonElement(response).jsonObject
        val id = json["id"]!!.jsonPrimitive.content
        val title = json["title"]?.jsonPrimitive?.contentOrNull ?: "Imported"
        return Pair(id, title)
    }

    /**
     * The id is placed in the path as given, and the response goes through the same parsing and
     * defaults as createDiagram.
     */
    suspend fun getDiagram(id: String): DiagramFile {
        val response = request("GET", "/api/diagrams/$id", null)
        return parseDiagram(Json.parseToJsonElement(response).jsonObject)
    }

    /** Uploads the bytes; returns the id and title from the response. */
    @Suppress("UNCHECKED_CAST")
    suspend fun uploadDriveFile(bytes: ByteArray, fileName: String): Pair<String, String> {
        // Runs ApiUploadBlock on the IO dispatcher directly rather than through request, while
        // still returning the response text.
        val response = withContext(Dispatchers.IO, ApiUploadBlock(fileName, bytes, null, 0) as suspend CoroutineScope.() -> String)
        val json = Json.parseToJsonElement(response).jsonObject
        val id = json["id"]!!.jsonPrimitive.content
        val title = json["title"]?.jsonPrimitive?.contentOrNull ?: "Imported"
        return Pair(id, title)
    }

    suspend fun listDiagrams(): List<DiagramMeta> {
        val response = request("GET", "/api/diagrams", null)
        // The diagrams key is required here: unlike listDriveFiles, a missing key throws from !!.
        val list = Json.parseToJsonElement(response).jsonObject["diagrams"]!!.jsonArray
        return list.map { element ->
            val entry = element.jsonObject
            DiagramMeta(
                id = entry["id"]!!.jsonPrimitive.content,
                title = jsonString(entry, "title", "Untitled diagram"),
                nodeCount = entry["node_count"]?.jsonPrimitive?.intOrNull ?: 0,
            )
        }
    }

    suspend fun login(email: String, password: String): UserInfo {
        val body = buildJsonObject {
            put("email", email)
            put("password", password)
        }.toString()
        val response = request("POST", "/api/auth/native-login", body)
        val json = Json.parseToJsonElement(response).jsonObject
        // The token key is required; without it !! throws before authToken is touched.
        val token = json["token"]!!.jsonPrimitive.content
        // The token goes into the companion field, so it replaces any earlier token for all
        // instances.
        authToken = token
        // Name and email come from the nested user object when present; otherwise both fall back
        // to the email that was passed in.
        val name = json["user"]?.jsonObject?.get("name")?.jsonPrimitive?.contentOrNull ?: email
        val userEmail = json["user"]?.jsonObject?.get("email")?.jsonPrimitive?.contentOrNull ?: email
        // A missing or null plan_label gives an empty string.
        val planLabel = json["plan_label"]?.jsonPrimitive?.contentOrNull ?: ""
        return UserInfo(
            token = token,
            name = name,
            email = userEmail,
            plan = planLabel,
        )
    }

    suspend fun getCurrentUser(): JsonObject {
        // The JSON object is returned as parsed, with no fields checked or converted.
        val response = request("GET", "/api/me", null)
        return Json.parseToJsonElement(response).jsonObject
    }

    /** Removes the diagram from the server; the response text is ignored. */
    suspend fun deleteDiagram(id: String) {
        // The id is placed in the path as given.
        request("DELETE", "/api/diagrams/$id", null)
    }
}

/*
 * Acts as a two-argument Compose content lambda whose behaviour is fixed by the constructor's
 * index and picked in invoke by a switch. Index 0 is not composable: it appends a Participant to a
 * comma-separated string. All other indexes take a Composer and an Integer change mask, skip their
 * body when the composer allows it, and otherwise emit one text label or one icon. Several icons
 * are built from path commands on first use and kept in static IconCache fields. Case 3 keeps
 * preferences and a colour state in remembered slots and themes AccentPickerContent with that
 * colour.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * Draws one fixed piece of menu, header or icon content, chosen by index. Every composable case
 * returns Unit.INSTANCE; only case 0 returns a String.
 */
public final class MenuActionContent implements Function2<Object, Object, Object> {
    /**
     * Set once and read on each invoke. Values 0 to 28 reach a named case; any other value,
     * negative or larger, falls through to the default delete icon instead of failing.
     */
    public final int index;

    /**
     * Takes any int without a range check, so a wrong index shows up only as the delete icon when
     * invoke runs.
     */
    public MenuActionContent(int index) {
        this.index = index;
    }

    // Each index selects which piece of menu, header or icon content this lambda draws.
    @Override
    public final Object invoke(Object obj, final Object obj2) {
        int index = this.index;
        // Every composable path returns this same Unit, both when it draws and when it skips, so
        // callers get no signal of which happened.
        Unit unitValue = Unit.INSTANCE;
        switch (index) {

            // Works as a string accumulator: obj is the text so far, obj2 the next Participant. It
            // uses no Composer, so it can be called outside composition.
            case 0: {
                String str = (String) obj;
                Participant participant = (Participant) obj2;
                // The getClass calls act as null checks: a null str or participant throws
                // NullPointerException here, before any string is built.
                str.getClass();
                participant.getClass();
                // The empty check keeps a leading separator out of the result. With str "" and a
                // participant printing as "p", the result is "p". With str "p" and the next
                // printing as "q", it is "p, q". Feeding each result back in as str gives "p, q,
                // r" after three calls.
                return str.length() == 0 ? participant.toString() : str + ", " + participant;
            }
            case 1:
                // obj must be a Composer and obj2 a boxed Integer here and in every later case, or
                // the casts throw ClassCastException.
                final Composer composer = (Composer) obj;
                // When the low two bits of the mask equal 2 and the composer reports it may skip,
                // skipToGroupEnd leaves the earlier output of this group in place and nothing is
                // redrawn. In every other case, including a first composition, the label is
                // emitted.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the label and the composer vary across the plain text items. The
                    // remaining arguments are the same nulls, zeros and false used in cases 2, 6
                    // to 13, 16 to 18, 20, 21, 24 and the update item.
                    TextCalls.text("Work email", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unitValue;
            case 2:
                final Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextCalls.text("Password", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                }
                return unitValue;
            case 3: {
                final Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // LocalContext is read through consume, so this case needs a composition that
                    // provides that local. In practice the Context is what supplies the
                    // preferences file below.
                    Context context = (Context) composer3.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // Remembered slots are read in sequence, so the preferences slot must stay
                    // ahead of the colour slot. Inserting or reordering rememberedValue calls here would
                    // misalign the stored values.
                    Object prefsSlot = composer3.rememberedValue();
                    // rememberedValue returns this marker when the slot has nothing stored yet.
                    // The identity check tells a first composition apart from a recomposition.
                    Object emptyMarker = Composer.Companion.getEmpty();
                    if (prefsSlot == emptyMarker) {
                        // Mode 0 is Context.MODE_PRIVATE. The handle is stored in the slot, so
                        // later recompositions reuse it instead of calling getSharedPreferences
                        // again.
                        prefsSlot = context.getSharedPreferences("fo_prefs", 0);
                        composer3.updateRememberedValue(prefsSlot);
                    }
                    final SharedPreferences sharedPreferences = (SharedPreferences) prefsSlot;
                    // Second slot, read right after the preferences slot in every non-skipped
                    // pass, so both reads stay paired with their stored values.
                    Object accentSlot = composer3.rememberedValue();
                    if (accentSlot == emptyMarker) {
                        // Stored accent colour, falling back to the first named colour.
                        accentSlot = SnapshotStateKt.mutableStateOf(new ColorValue(ColorKt.Color(sharedPreferences.getInt("fo_accent", ColorUtils.toArgb(ColorValue.of(((Pair) DiagramUtils.namedColors.get(0)).getSecond()).value)))), DiagramApi.structuralEquality);
                        // Storing the state keeps one MutableState across recompositions. Colour
                        // changes made through it then survive redraws without rereading the
                        // preferences.
                        composer3.updateRememberedValue(accentSlot);
                    }
                    // Reading getValue during composition ties this case to the state, so a new
                    // colour recomposes it with a fresh scheme.
                    final MutableState accentState = (MutableState) accentSlot;
                    // The light scheme gets the accent plus a copy of it at 0.12 alpha. The picker
                    // lambda gets the same state and preferences objects, so the theme and the
                    // picker share one remembered colour. The fixed key lets
                    // rememberComposableLambda return the same lambda across recompositions.
                    ThemeCalls.theme(ColorSchemes.light(((ColorValue) accentState.getValue()).value, ColorValue.withAlpha(0.12f, ((ColorValue) accentState.getValue()).value), -6), null, null, ComposableLambdaKt.rememberComposableLambda(2034458378, true, new AccentPickerContent(accentState, sharedPreferences), composer3, 0), composer3, 3072);
                }
                return unitValue;
            }
            case 4: {
                final Composer composer4 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Lazy cache: the vector is built only while the static field is null. After
                    // that, every composition reuses the stored IconVector. Cases 15, 19, 22, 23
                    // and 27 follow the same null check, build and store steps with their own
                    // fields.
                    IconVector iconVector = IconCache.cloudQueue;
                    if (iconVector == null) {
                        // The second builder argument is false here and in the other cached icons
                        // except case 27, which passes true.
                        VectorBuilder vectorBuilder = new VectorBuilder("Filled.CloudQueue", false);
                        SolidBrush solidBrush = new SolidBrush(ColorValue.DefaultColor);
                        PathBuilder pathBuilder = new PathBuilder();
                        // Absolute calls take coordinates; the Relative ones take offsets from the
                        // current point. For example, after the curve ending at (0, 14),
                        // curveToRelative ending at offset (6, 6) lands on (6, 20), and
                        // horizontalLineToRelative(13) then moves to (19, 20).
                        pathBuilder.moveTo(19.35f, 10.04f);
                        pathBuilder.curveTo(18.67f, 6.59f, 15.64f, 4f, 12f, 4f);
                        pathBuilder.curveTo(9.11f, 4f, 6.6f, 5.64f, 5.35f, 8.04f);
                        pathBuilder.curveTo(2.34f, 8.36f, 0f, 10.91f, 0f, 14f);
                        pathBuilder.curveToRelative(0f, 3.31f, 2.69f, 6f, 6f, 6f);
                        pathBuilder.horizontalLineToRelative(13f);
                        pathBuilder.curveToRelative(2.76f, 0f, 5f, -2.24f, 5f, -5f);
                        pathBuilder.curveToRelative(0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                        // close ends the outer outline. The next moveTo starts a second closed
                        // subpath inside it, drawn with the same brush.
                        pathBuilder.close();
                        pathBuilder.moveTo(19f, 18f);
                        pathBuilder.horizontalLineTo(6f);
                        pathBuilder.curveToRelative(-2.21f, 0f, -4f, -1.79f, -4f, -4f);
                        // A reflective curve mirrors the previous curve's second control point for
                        // its first one, so only one control point and the end point are given.
                        pathBuilder.reflectiveCurveToRelative(1.79f, -4f, 4f, -4f);
                        pathBuilder.horizontalLineToRelative(0.71f);
                        pathBuilder.curveTo(7.37f, 7.69f, 9.48f, 6f, 12f, 6f);
                        pathBuilder.curveToRelative(3.04f, 0f, 5.5f, 2.46f, 5.5f, 5.5f);
                        pathBuilder.verticalLineToRelative(0.5f);
                        pathBuilder.horizontalLineTo(19f);
                        pathBuilder.curveToRelative(1.66f, 0f, 3f, 1.34f, 3f, 3f);
                        pathBuilder.reflectiveCurveToRelative(-1.34f, 3f, -3f, 3f);
                        pathBuilder.close();
                        // Both subpaths go into a single path filled with one SolidBrush of
                        // ColorValue.DefaultColor.
                        VectorBuilder.addPath(vectorBuilder, pathBuilder.getNodes(), solidBrush);
                        iconVector = vectorBuilder.build();
                        IconCache.cloudQueue = iconVector;
                    }
                    // No content description is passed. The trailing 48 and 12 are the same values
                    // used by the other plain icon calls in this switch.
                    IconCalls.icon(iconVector, null, null, 0L, composer4, 48, 12);
                }
                return unitValue;
            }
            case 5:
                final Composer composer5 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    // This early-return form behaves the same as the if and else form of cases 1
                    // to 4: skip, or draw and then return Unit.
                    return unitValue;
                }
                // FiniteDraw is the only item that passes FontWeight.Bold in the fifth
                // argument. Its trailing values are 196614 and 131038 instead of 6 and 131070.
                TextCalls.text("FiniteDraw", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composer5, 196614, 0, 131038);
                return unitValue;
            case 6:
                final Composer composer6 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return unitValue;
                }
                // Cases 6 to 13 differ only in their label string. Each passes the same null, zero
                // and false arguments and the same trailing 6, 0 and 131070 as case 1.
                TextCalls.text("Export PNG", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                return unitValue;
            case 7:
                final Composer composer7 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    return unitValue;
                }
                TextCalls.text("Export JPEG", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                return unitValue;
            case 8:
                final Composer composer8 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    return unitValue;
                }
                TextCalls.text("Export PDF", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                return unitValue;
            case 9:
                final Composer composer9 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    return unitValue;
                }
                TextCalls.text("Export .drawio (Draw.io)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                return unitValue;
            case 10:
                final Composer composer10 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    return unitValue;
                }
                TextCalls.text("Export .vsdx (Visio)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                return unitValue;
            case 11:
                final Composer composer11 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    return unitValue;
                }
                TextCalls.text("Import .vsdx (Visio)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                return unitValue;
            case 12:
                final Composer composer12 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                    return unitValue;
                }
                TextCalls.text("Import .drawio", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                return unitValue;
            case 13:
                final Composer composer13 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                    return unitValue;
                }
                TextCalls.text("Print", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                return unitValue;
            case 14:
                final Composer composer14 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                    return unitValue;
                }
                // refreshIcon is a method call rather than a cached field read. The same icon
                // appears in case 25 without a content description, while this one carries "Reset
                // view".
                IconCalls.icon(IconCache.refreshIcon(), "Reset view", null, 0L, composer14, 48, 12);
                return unitValue;
            case 15:
                final Composer composer15 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    // Same lazy cache pattern as case 4, held in IconCache.print.
                    IconVector iconVector2 = IconCache.print;
                    if (iconVector2 == null) {
                        VectorBuilder vectorBuilder2 = new VectorBuilder("Filled.Print", false);
                        SolidBrush solidBrush2 = new SolidBrush(ColorValue.DefaultColor);
                        PathBuilder pathBuilder2 = new PathBuilder();
                        // Relative steps trace the outline from the start. For example, from (5,
                        // 8) the curve ends at (2, 11), verticalLineToRelative(6) reaches (2, 17),
                        // then (6, 17), (6, 21) and horizontalLineToRelative(12) reaches (18, 21).
                        pathBuilder2.moveTo(19.0f, 8.0f);
                        pathBuilder2.lineTo(5.0f, 8.0f);
                        pathBuilder2.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        pathBuilder2.verticalLineToRelative(6.0f);
                        pathBuilder2.horizontalLineToRelative(4.0f);
                        pathBuilder2.verticalLineToRelative(4.0f);
                        pathBuilder2.horizontalLineToRelative(12.0f);
                        pathBuilder2.verticalLineToRelative(-4.0f);
                        pathBuilder2.horizontalLineToRelative(4.0f);
                        pathBuilder2.verticalLineToRelative(-6.0f);
                        pathBuilder2.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                        pathBuilder2.close();
                        // Second subpath: an inner rectangle from x 8 to 16, going up 5 from y 19
                        // to 14 and back down.
                        pathBuilder2.moveTo(16.0f, 19.0f);
                        pathBuilder2.lineTo(8.0f, 19.0f);
                        pathBuilder2.verticalLineToRelative(-5.0f);
                        pathBuilder2.horizontalLineToRelative(8.0f);
                        pathBuilder2.verticalLineToRelative(5.0f);
                        pathBuilder2.close();
                        // Third subpath: four reflective quarter-curves about (19, 11) with a
                        // radius of 1, ending back at (19, 12).
                        pathBuilder2.moveTo(19.0f, 12.0f);
                        pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder2.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder2.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder2.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(18.0f, 3.0f);
                        pathBuilder2.lineTo(6.0f, 3.0f);
                        pathBuilder2.verticalLineToRelative(4.0f);
                        pathBuilder2.horizontalLineToRelative(12.0f);
                        // This returns to the subpath's start (18, 3) explicitly before close, so
                        // the closing segment has zero length.
                        pathBuilder2.lineTo(18.0f, 3.0f);
                        pathBuilder2.close();
                        VectorBuilder.addPath(vectorBuilder2, pathBuilder2.getNodes(), solidBrush2);
                        iconVector2 = vectorBuilder2.build();
                        IconCache.print = iconVector2;
                    }
                    IconCalls.icon(iconVector2, null, null, 0L, composer15, 48, 12);
                }
                return unitValue;
            case 16:
                final Composer composer16 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                    return unitValue;
                }
                // Cases 16, 17, 18, 20, 21 and 24 are further plain labels with the same arguments
                // as case 1.
                TextCalls.text("New diagram", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                return unitValue;
            case 17:
                final Composer composer17 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                    return unitValue;
                }
                TextCalls.text("Edit text", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                return unitValue;
            case 18:
                final Composer composer18 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                    return unitValue;
                }
                TextCalls.text("Rename diagram", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                return unitValue;
            case 19:
                final Composer composer19 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    // Same lazy cache pattern, held in IconCache.edit.
                    IconVector iconVector3 = IconCache.edit;
                    if (iconVector3 == null) {
                        VectorBuilder vectorBuilder3 = new VectorBuilder("Filled.Edit", false);
                        SolidBrush solidBrush3 = new SolidBrush(ColorValue.DefaultColor);
                        PathBuilder pathBuilder3 = new PathBuilder();
                        // Two closed subpaths. The first runs from (3, 17.25) down to (3, 21) and
                        // back along two slanted lines. The second starts at (20.71, 7.04) and
                        // steps through relative offsets back to where it began.
                        pathBuilder3.moveTo(3.0f, 17.25f);
                        pathBuilder3.verticalLineTo(21.0f);
                        pathBuilder3.horizontalLineToRelative(3.75f);
                        pathBuilder3.lineTo(17.81f, 9.94f);
                        pathBuilder3.lineToRelative(-3.75f, -3.75f);
                        pathBuilder3.lineTo(3.0f, 17.25f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(20.71f, 7.04f);
                        pathBuilder3.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder3.lineToRelative(-2.34f, -2.34f);
                        pathBuilder3.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        pathBuilder3.lineToRelative(-1.83f, 1.83f);
                        pathBuilder3.lineToRelative(3.75f, 3.75f);
                        pathBuilder3.lineToRelative(1.83f, -1.83f);
                        pathBuilder3.close();
                        VectorBuilder.addPath(vectorBuilder3, pathBuilder3.getNodes(), solidBrush3);
                        iconVector3 = vectorBuilder3.build();
                        IconCache.edit = iconVector3;
                    }
                    // Unlike the other cached icons, this one is drawn with the content
                    // description "Text".
                    IconCalls.icon(iconVector3, "Text", null, 0L, composer19, 48, 12);
                }
                return unitValue;
            case 20:
                final Composer composer20 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                    return unitValue;
                }
                TextCalls.text("FiniteDrive", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                return unitValue;
            case 21:
                final Composer composer21 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                    return unitValue;
                }
                TextCalls.text("Profile settings", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                return unitValue;
            case 22:
                final Composer composer22 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    // Same lazy cache pattern, held in IconCache.settings.
                    IconVector iconVector4 = IconCache.settings;
                    if (iconVector4 == null) {
                        VectorBuilder vectorBuilder4 = new VectorBuilder("Filled.Settings", false);
                        SolidBrush solidBrush4 = new SolidBrush(ColorValue.DefaultColor);
                        PathBuilder pathBuilder4 = new PathBuilder();
                        // A long single outline that alternates absolute and relative segments.
                        // Each relative step is measured from wherever the previous call ended, so
                        // reordering or deleting one call shifts every later point.
                        pathBuilder4.moveTo(19.14f, 12.94f);
                        pathBuilder4.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        pathBuilder4.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        pathBuilder4.lineToRelative(2.03f, -1.58f);
                        pathBuilder4.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        pathBuilder4.lineToRelative(-1.92f, -3.32f);
                        pathBuilder4.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        pathBuilder4.lineToRelative(-2.39f, 0.96f);
                        pathBuilder4.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        pathBuilder4.lineTo(14.4f, 2.81f);
                        pathBuilder4.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        pathBuilder4.horizontalLineToRelative(-3.84f);
                        pathBuilder4.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        pathBuilder4.lineTo(9.25f, 5.35f);
                        pathBuilder4.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        pathBuilder4.lineTo(5.24f, 5.33f);
                        pathBuilder4.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        pathBuilder4.lineTo(2.74f, 8.87f);
                        pathBuilder4.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        pathBuilder4.lineToRelative(2.03f, 1.58f);
                        pathBuilder4.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        pathBuilder4.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
                        pathBuilder4.lineToRelative(-2.03f, 1.58f);
                        pathBuilder4.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        pathBuilder4.lineToRelative(1.92f, 3.32f);
                        pathBuilder4.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        pathBuilder4.lineToRelative(2.39f, -0.96f);
                        pathBuilder4.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        pathBuilder4.lineToRelative(0.36f, 2.54f);
                        pathBuilder4.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        pathBuilder4.horizontalLineToRelative(3.84f);
                        pathBuilder4.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        pathBuilder4.lineToRelative(0.36f, -2.54f);
                        pathBuilder4.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        pathBuilder4.lineToRelative(2.39f, 0.96f);
                        pathBuilder4.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        pathBuilder4.lineToRelative(1.92f, -3.32f);
                        pathBuilder4.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        pathBuilder4.lineTo(19.14f, 12.94f);
                        pathBuilder4.close();
                        // Inner circle: from (12, 15.6) the relative curves reach (8.4, 12), then
                        // (12, 8.4), then (15.6, 12). The absolute reflective curve added below
                        // ends back at (12, 15.6).
                        pathBuilder4.moveTo(12.0f, 15.6f);
                        pathBuilder4.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        pathBuilder4.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
                        pathBuilder4.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
                        // Closing curve of the centre circle is appended to the node list directly.
                        PathNode.ReflectiveCurveTo curveNode = new PathNode.ReflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f);
                        // addPath receives nodes4, the list the extra curve was added to, rather
                        // than a fresh getNodes call made after close.
                        List nodes4 = pathBuilder4.getNodes();
                        nodes4.add(curveNode);
                        pathBuilder4.close();
                        VectorBuilder.addPath(vectorBuilder4, nodes4, solidBrush4);
                        iconVector4 = vectorBuilder4.build();
                        IconCache.settings = iconVector4;
                    }
                    IconCalls.icon(iconVector4, null, null, 0L, composer22, 48, 12);
                }
                return unitValue;
            case 23:
                final Composer composer23 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    // Same lazy cache pattern, held in IconCache.add.
                    IconVector iconVector5 = IconCache.add;
                    if (iconVector5 == null) {
                        VectorBuilder vectorBuilder5 = new VectorBuilder("Filled.Add", false);
                        SolidBrush solidBrush5 = new SolidBrush(ColorValue.DefaultColor);
                        PathBuilder pathBuilder5 = new PathBuilder();
                        // Traced point by point, the outline goes (19, 13), (13, 13), (13, 19),
                        // (11, 19), (11, 13), (5, 13), (5, 11), (11, 11), (11, 5), (13, 5), (13,
                        // 11), (19, 11) and back to (19, 13). That gives a cross with arms two
                        // units wide.
                        pathBuilder5.moveTo(19.0f, 13.0f);
                        pathBuilder5.horizontalLineToRelative(-6.0f);
                        pathBuilder5.verticalLineToRelative(6.0f);
                        pathBuilder5.horizontalLineToRelative(-2.0f);
                        pathBuilder5.verticalLineToRelative(-6.0f);
                        pathBuilder5.horizontalLineTo(5.0f);
                        pathBuilder5.verticalLineToRelative(-2.0f);
                        pathBuilder5.horizontalLineToRelative(6.0f);
                        pathBuilder5.verticalLineTo(5.0f);
                        pathBuilder5.horizontalLineToRelative(2.0f);
                        pathBuilder5.verticalLineToRelative(6.0f);
                        pathBuilder5.horizontalLineToRelative(6.0f);
                        pathBuilder5.verticalLineToRelative(2.0f);
                        pathBuilder5.close();
                        VectorBuilder.addPath(vectorBuilder5, pathBuilder5.getNodes(), solidBrush5);
                        iconVector5 = vectorBuilder5.build();
                        IconCache.add = iconVector5;
                    }
                    IconCalls.icon(iconVector5, null, null, 0L, composer23, 48, 12);
                }
                return unitValue;
            case 24:
                final Composer composer24 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                    return unitValue;
                }
                TextCalls.text("Check for updates", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                return unitValue;
            case 25:
                final Composer composer25 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                    return unitValue;
                }
                // Same refreshIcon as case 14, but with a null content description.
                IconCalls.icon(IconCache.refreshIcon(), null, null, 0L, composer25, 48, 12);
                return unitValue;
            case 26:
                final Composer composer26 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                    return unitValue;
                }
                // Adds a colour argument that the other labels leave at 0, with trailing values
                // 390 and 131066. The same colour literal is passed as the icon tint in case 27.
                TextCalls.text("Sign out", null, ColorKt.Color(4289724448L), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 390, 0, 131066);
                return unitValue;
            case 27:
                final Composer composer27 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                    return unitValue;
                }
                // Same lazy cache as case 4, written after an early return instead of inside an
                // else block.
                IconVector iconVector6 = IconCache.logout;
                if (iconVector6 == null) {
                    // The only builder in this switch created with true as its second argument.
                    VectorBuilder vectorBuilder6 = new VectorBuilder("AutoMirrored.Filled.Logout", true);
                    SolidBrush solidBrush6 = new SolidBrush(ColorValue.DefaultColor);
                    PathBuilder pathBuilder6 = new PathBuilder();
                    pathBuilder6.moveTo(17.0f, 7.0f);
                    pathBuilder6.lineToRelative(-1.41f, 1.41f);
                    pathBuilder6.lineTo(18.17f, 11.0f);
                    pathBuilder6.horizontalLineTo(8.0f);
                    pathBuilder6.verticalLineToRelative(2.0f);
                    pathBuilder6.horizontalLineToRelative(10.17f);
                    pathBuilder6.lineToRelative(-2.58f, 2.58f);
                    pathBuilder6.lineTo(17.0f, 17.0f);
                    pathBuilder6.lineToRelative(5.0f, -5.0f);
                    pathBuilder6.close();
                    pathBuilder6.moveTo(4.0f, 5.0f);
                    pathBuilder6.horizontalLineToRelative(8.0f);
                    pathBuilder6.verticalLineTo(3.0f);
                    pathBuilder6.horizontalLineTo(4.0f);
                    pathBuilder6.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder6.verticalLineToRelative(14.0f);
                    pathBuilder6.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder6.horizontalLineToRelative(8.0f);
                    pathBuilder6.verticalLineToRelative(-2.0f);
                    pathBuilder6.horizontalLineTo(4.0f);
                    pathBuilder6.verticalLineTo(5.0f);
                    pathBuilder6.close();
                    VectorBuilder.addPath(vectorBuilder6, pathBuilder6.getNodes(), solidBrush6);
                    iconVector6 = vectorBuilder6.build();
                    IconCache.logout = iconVector6;
                }
                // The colour is passed where the other icon calls pass 0L, and the trailing values
                // change to 3120 and 4 to go with it.
                IconCalls.icon(iconVector6, null, null, ColorKt.Color(4289724448L), composer27, 3120, 4);
                return unitValue;
            case 28:
                // Index 28 is handled in a separate method, with the same skip guard and Unit
                // result as the inline cases.
                return renderUpdateAvailable(obj, obj2);
            // Reached by any index outside 0 to 28, so an unexpected index still draws this icon
            // rather than throwing.
            default:
                final Composer composer28 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                    return unitValue;
                }
                // deleteIcon is called on every non-skipped pass; no caching of it happens here.
                IconCalls.icon(IconCache.deleteIcon(), "Delete", null, 0L, composer28, 48, 12);
                return unitValue;
        }
    }

    /**
     * Draws the Update available item behind the same guard as the inline cases. It returns
     * Unit.INSTANCE on both paths.
     */
    private final Object renderUpdateAvailable(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Same arguments as the plain labels in invoke, so this item matches them in style.
            TextCalls.text("Update available", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}

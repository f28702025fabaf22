package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ThemeSettingsContent implements Function3<Object, Object, Object, Object> {
    public final Context context;
    public final CoroutineScope toastBus;
    public final UserInfo profile;
    public final long selectedTheme;
    public final MutableState hoverPart;
    public final MutableState tooltip;
    public final MutableState dragPart;
    public final Function1<Object, Object> onThemeSelected;

    public ThemeSettingsContent(Context context, CoroutineScope toastBus, UserInfo profile, long selectedTheme, MutableState hoverPart, MutableState tooltip, MutableState dragPart, Function1<Object, Object> onThemeSelected) {
        this.context = context;
        this.toastBus = toastBus;
        this.profile = profile;
        this.selectedTheme = selectedTheme;
        this.hoverPart = hoverPart;
        this.tooltip = tooltip;
        this.dragPart = dragPart;
        this.onThemeSelected = onThemeSelected;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope scope = (ColumnScope) p1;
        Composer p0 = (Composer) p2;
        int changedFlags = (Integer) p3;
        // The body runs unless bit 0x10 is set, bit 0x1 is clear and the composer allows skipping;
        // a skipped pass re-runs nothing below.
        if ((changedFlags & 0x11) == 16 && p0.getSkipping()) {
            p0.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            UiModifier headerModifier = androidx.compose.foundation.layout.a.i(modifier, 14.0F, 8.0F, 14.0F, 6.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(AddIcons.columnArrangement, Alignment.Companion.getStart(), p0, 0);
            int keyHash = p0.getCompoundKeyHash();
            CompositionLocalMap locals = p0.getCurrentCompositionLocalMap();
            UiModifier materialized = LogoutIcons.materialize(p0, headerModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Every reusable node follows the same order: create the node on first insertion,
            // otherwise reuse it, then apply policy, locals, key hash and modifier.
            p0.startReusableNode();
            if (p0.getInserting()) {
                p0.createNode(factory);
            } else {
                p0.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(p0, setPolicy, columnPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(p0, setLocals, locals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only on insertion or when the remembered value differs, so
            // unchanged passes skip the setter.
            if (p0.getInserting() || !Objects.equals(p0.rememberedValue(), keyHash)) {
                KeyHashHelper.applyKeyHash(keyHash, p0, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(p0, setModifier, materialized);
            UserInfo profile = this.profile;
            String name;
            // A null profile or a null first field both fall back to the literal "You".
            if (profile == null || (name = (String) profile.name) == null) {
                name = "You";
            }
            MaterialText.text(name, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, p0, 196608, 0, 131038);
            String secondary;
            if (profile != null) {
                secondary = (String) profile.email;
            } else {
                secondary = null;
            }
            // A null or blank second field shows no line. Both branches open a group with its own
            // key, so the endReplaceGroup() below always has a matching start.
            if (secondary != null && !StringsKt.isBlank(secondary)) {
                p0.startReplaceGroup(-366422078);
                // Here profile is non-null, because a non-null secondary could only come from it.
                String secondaryText = (String) profile.email;
                long secondarySize = TextUnitKt.getSp(12);
                MaterialText.text(secondaryText, null, ColorValue.mutedColor, secondarySize, null, 0L, null, 0L, 0, false, 0, 0, null, p0, 3456, 0, 131058);
            } else {
                p0.startReplaceGroup(-366369223);
            }
            p0.endReplaceGroup();
            String accent;
            if (profile != null) {
                accent = (String) profile.plan;
            } else {
                accent = null;
            }
            long themeColor = this.selectedTheme;
            if (accent != null && !StringsKt.isBlank(accent)) {
                p0.startReplaceGroup(-366318073);
                MaterialText.text((String) profile.plan, null, themeColor, TextUnitKt.getSp(12), FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, p0, 199680, 0,
                        131026);
            } else {
                p0.startReplaceGroup(-366239271);
            }
            p0.endReplaceGroup();
            // Closes the reusable column node opened for the header.
            p0.endNode();
            AddIcons.divider(null, 0.0F, 0L, p0, 0);
            Function2<Object, Object, Object> firstLeading = AccountMenuSlots.profileSettingsText;
            Context context = this.context;
            boolean contextChanged = p0.changed(context);
            Object firstAction = p0.rememberedValue();
            MutableState hoverPart = this.hoverPart;
            Object empty = Composer.Companion.getEmpty();
            // The action is rebuilt only on first composition or when the context changes;
            // otherwise the remembered instance is reused.
            if (contextChanged || firstAction == empty) {
                firstAction = new ContextStateAction(context, 3, hoverPart);
                p0.updateRememberedValue(firstAction);
            }
            ActionRows.row(firstLeading, (Function0) firstAction, null, AccountMenuSlots.profileSettingsIcon, false, null, null, p0, 3078, 500);
            Function2<Object, Object, Object> secondLeading = AccountMenuSlots.signInOutText;
            CoroutineScope toastBus = this.toastBus;
            // The non-short-circuit | makes both changed() calls run on every pass, in the same
            // order.
            boolean busChanged = p0.changed(toastBus) | p0.changed(context);
            Object secondAction = p0.rememberedValue();
            MutableState tooltipState = this.tooltip;
            MutableState message;
            // Both branches leave message pointing at the tooltip state, so it is read below
            // whether or not the action was rebuilt.
            if (!busChanged && secondAction != empty) {
                message = tooltipState;
            } else {
                ContextStatesAction action = new ContextStatesAction(toastBus, message = tooltipState, context, dragPart, hoverPart);
                p0.updateRememberedValue(action);
                secondAction = action;
            }
            ActionRows.row(secondLeading, (Function0) secondAction, null, AccountMenuSlots.signInOutIcon, false, null, null, p0, 3078, 500);
            // A null tooltip value shows no message text; each case still opens and closes its own
            // keyed group.
            String value = (String) message.getValue();
            if (value == null) {
                p0.startReplaceGroup(817920876);
                p0.endReplaceGroup();
            } else {
                p0.startReplaceGroup(817920877);
                UiModifier messageModifier = androidx.compose.foundation.layout.a.i(modifier, 16.0F, 2.0F, 16.0F, 6.0F);
                long messageSize = TextUnitKt.getSp(12);
                MaterialText.text(value, messageModifier, ColorValue.mutedColor, messageSize, null, 0L, null, 0L, 0, false, 0, 0, null, p0, 3504, 0, 131056);
                p0.endReplaceGroup();
            }
            AddIcons.divider(null, 0.0F, 0L, p0, 0);
            UiModifier headingModifier = androidx.compose.foundation.layout.a.i(modifier, 16.0F, 8.0F, 16.0F, 4.0F);
            long headingSize = TextUnitKt.getSp(11);
            MaterialText.text("THEME", headingModifier, ColorValue.mutedColor, headingSize, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, p0, 200118, 0, 131024);
            // The swatch row scrolls horizontally, so any number of named colours fits in one
            // line.
            UiModifier rowModifier = LayoutUtils.horizontalScroll(androidx.compose.foundation.layout.a.i(modifier, 12.0F, 2.0F, 12.0F, 8.0F), ScrollKt.rememberScrollState(0, p0, 0, 1));
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(AddIcons.rowArrangement, Alignment.Companion.getTop(), p0, 0);
            int rowKeyHash = p0.getCompoundKeyHash();
            CompositionLocalMap rowLocals = p0.getCurrentCompositionLocalMap();
            UiModifier rowMaterialized = LogoutIcons.materialize(p0, rowModifier);
            p0.startReusableNode();
            if (p0.getInserting()) {
                p0.createNode(factory);
            } else {
                p0.useNode();
            }
            NodeUpdater.set(p0, setPolicy, rowPolicy);
            NodeUpdater.set(p0, setLocals, rowLocals);
            if (p0.getInserting() || !Objects.equals(p0.rememberedValue(), rowKeyHash)) {
                KeyHashHelper.applyKeyHash(rowKeyHash, p0, rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(p0, setModifier, rowMaterialized);
            // This group wraps the whole swatch loop and is closed by the endReplaceGroup() after it.
            p0.startReplaceGroup(472007488);
            Iterator iterator = DiagramUtils.namedColors.iterator();
            while (iterator.hasNext()) {
                long color = ColorValue.of(((Pair) iterator.next()).getSecond()).value;
                // Each swatch is a 26 size box inside 3 padding.
                UiModifier swatchSize = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.a.f(modifier, 3.0F), 26.0F);
                CornerSize corner = CornerSizeKt.CornerSize(50);
                UiModifier swatchBackground = androidx.compose.foundation.a.a(swatchSize, color, new RoundedCornerShape(corner, corner, corner, corner));
                Function1<Object, Object> onThemeSelected = this.onThemeSelected;
                // The click handler is rebuilt when the callback instance or this swatch's colour
                // changes.
                boolean swatchChanged = p0.changedInstance(onThemeSelected) | p0.changed(color);
                Object onClick = p0.rememberedValue();
                if (swatchChanged || onClick == empty) {
                    onClick = new ColorClickAction(color, onThemeSelected);
                    p0.updateRememberedValue(onClick);
                }
                UiModifier swatchModifier = androidx.compose.foundation.a.d(swatchBackground, false, null, (Function0) onClick, 7);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxKeyHash = p0.getCompoundKeyHash();
                CompositionLocalMap boxLocals = p0.getCurrentCompositionLocalMap();
                UiModifier boxMaterialized = LogoutIcons.materialize(p0, swatchModifier);
                Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.getConstructor();
                p0.startReusableNode();
                if (p0.getInserting()) {
                    p0.createNode(boxFactory);
                } else {
                    p0.useNode();
                }
                NodeUpdater.set(p0, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                NodeUpdater.set(p0, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
                Function2<ComposeUiNode, Integer, Unit> boxKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (p0.getInserting() || !Objects.equals(p0.rememberedValue(), boxKeyHash)) {
                    KeyHashHelper.applyKeyHash(boxKeyHash, p0, boxKeyHash, boxKeySetter);
                }
                NodeUpdater.set(p0, UiNodeSetters.setModifier, boxMaterialized);
                // Only the swatch whose colour matches the selected theme gets the check mark.
                if (ColorValue.sameColor(color, themeColor)) {
                    p0.startReplaceGroup(-1890246780);
                    // Builds the check mark icon once and caches it
                    VectorIcon checkIcon = LogoutIcons.checkIcon;
                    if (checkIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Check", false);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush brush = new SolidBrush(ColorValue.pathColor);
                        ArrayList list = new ArrayList<>(32);
                        list.add(new PathMove(9.0F, 16.17F));
                        list.add(new PathLine(4.83F, 12.0F));
                        list.add(new PathRelativeLine(-1.42F, 1.41F));
                        list.add(new PathLine(9.0F, 19.0F));
                        list.add(new PathLine(21.0F, 7.0F));
                        list.add(new PathRelativeLine(-1.41F, -1.41F));
                        list.add(PathClose.INSTANCE);
                        VectorIconBuilder.addPath(builder, list, brush);
                        checkIcon = builder.build();
                        LogoutIcons.checkIcon = checkIcon;
                    }
                    long tint = ColorValue.checkTint;
                    IconCalls.icon(checkIcon, null, androidx.compose.foundation.layout.b.g(modifier, 16.0F), tint, p0, 3504, 0);
                } else {
                    p0.startReplaceGroup(-1890166056);
                }
                p0.endReplaceGroup();
                // Closes this swatch's box node; the loop must open and close exactly one node per
                // colour.
                p0.endNode();
            }
            // Closes the loop group, then endNode() closes the row node.
            p0.endReplaceGroup();
            p0.endNode();
            AddIcons.divider(null, 0.0F, 0L, p0, 0);
            Function2<Object, Object, Object> thirdLeading = AccountMenuSlots.checkForUpdatesText;
            boolean contextChangedAgain = p0.changed(context);
            Object thirdAction = p0.rememberedValue();
            // This action depends only on the context, so a context change alone rebuilds it.
            if (contextChangedAgain || thirdAction == empty) {
                thirdAction = new ContextAction(2, context);
                p0.updateRememberedValue(thirdAction);
            }
            ActionRows.row(thirdLeading, (Function0) thirdAction, null, AccountMenuSlots.checkForUpdatesIcon, false, null, null, p0, 3078, 500);
        }
        return UnitValue.INSTANCE;
    }
}

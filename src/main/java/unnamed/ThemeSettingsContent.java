/*
 * Composes the body of a column-scoped menu. It shows a header column with the user's name, email
 * and plan, then items added through DropdownItems.item, an optional status message, a
 * horizontally scrolling row of color swatches and a last item. Each layout node is emitted by
 * hand in the same order: create or reuse the node, then set the measure policy, locals, key hash
 * and modifier, then endNode. Click actions are kept in the composer's remembered slots and
 * rebuilt only when a checked input changes. Tapping a swatch sends its color to onThemeSelected,
 * and the swatch matching selectedTheme shows a check mark.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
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
import androidx.compose.ui.graphics.vector.PathNode;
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

/**
 * Holds the inputs captured for one composable lambda, and invoke reads them again on every
 * recomposition. The MutableState fields are handed into the remembered actions, so those actions
 * and this content work on the same state objects.
 */
public final class ThemeSettingsContent implements Function3<Object, Object, Object, Object> {
    public final Context context;
    public final CoroutineScope scope;
    public final UserInfo user;
    /**
     * A packed color value. It colors the plan text and, through ColorValue.sameColor, decides
     * which swatch gets the check mark.
     */
    public final long selectedTheme;
    public final MutableState expanded;
    public final MutableState accountStatus;
    public final MutableState accountDialog;
    public final Function1<Object, Object> onThemeSelected;

    public ThemeSettingsContent(Context context, CoroutineScope scope, UserInfo user, long selectedTheme, MutableState expanded, MutableState accountStatus, MutableState accountDialog, Function1<Object, Object> onThemeSelected) {
        this.context = context;
        this.scope = scope;
        this.user = user;
        this.selectedTheme = selectedTheme;
        this.expanded = expanded;
        this.accountStatus = accountStatus;
        this.accountDialog = accountDialog;
        this.onThemeSelected = onThemeSelected;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // The body is skipped only when the masked flags equal 16 (bit 4 set, bit 0 clear) and the
        // composer allows skipping. For example, flags 0x10 with skipping on skip, while flags
        // 0x11 or 0x00 recompose.
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            UiModifier headerModifier = Paddings.sides(modifier, 14.0F, 8.0F, 14.0F, 6.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The key hash and the locals are read before the node starts, so they describe this
            // position in the composition.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = NodeUpdates.materialize(composer, headerModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // This call and the endNode after the plan text bracket the header column. createNode
            // runs only while new content is being inserted; otherwise the existing node is
            // reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdates.set(composer, setPolicy, columnPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdates.set(composer, setLocals, locals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only when inserting or when the remembered value differs, so
            // an unchanged hash adds no node update.
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
                NodeUpdates.rememberAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = NodeUpdates.setModifier;
            NodeUpdates.set(composer, setModifier, materialized);
            UserInfo user = this.user;
            String name;
            // A null user or a null name both fall back to the literal "You".
            if (user == null || (name = user.name) == null) {
                name = "You";
            }
            TextCalls.text(name, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
            String email;
            if (user != null) {
                email = user.email;
            } else {
                email = null;
            }
            // A null or blank email shows no line. Both branches open a group with its own
            // key, so the endReplaceGroup() below always has a matching start.
            if (email != null && !StringsKt.isBlank(email)) {
                composer.startReplaceGroup(-366422078);
                // Here user is non-null, because a non-null email could only come from it.
                String emailText = user.email;
                long emailSize = TextUnitKt.getSp(12);
                TextCalls.text(emailText, null, ColorValue.mutedColor, emailSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            } else {
                composer.startReplaceGroup(-366369223);
            }
            composer.endReplaceGroup();
            String plan;
            if (user != null) {
                plan = user.plan;
            } else {
                plan = null;
            }
            long themeColor = this.selectedTheme;
            // Plan text follows the same rule as the email and is drawn at 12sp medium in the
            // selected theme color. user is non-null here because a non-null plan could only come
            // from it.
            if (plan != null && !StringsKt.isBlank(plan)) {
                composer.startReplaceGroup(-366318073);
                TextCalls.text(user.plan, null, themeColor, TextUnitKt.getSp(12), FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                        131026);
            } else {
                composer.startReplaceGroup(-366239271);
            }
            composer.endReplaceGroup();
            // Closes the header column, so the divider and the items after it are placed directly
            // in the enclosing column scope.
            composer.endNode();
            Dividers.divider(null, 0.0F, 0L, composer, 0);
            Function2<Object, Object, Object> profileSettingsText = AccountMenuSlots.profileSettingsText;
            Context context = this.context;
            // Each remembered action follows one pattern: read the slot, rebuild when a checked
            // input changed or the slot is still empty, then store the result. This action is
            // checked only against context.
            boolean contextChanged = composer.changed(context);
            Object profileSettingsAction = composer.rememberedValue();
            MutableState expanded = this.expanded;
            Object empty = Composer.Companion.getEmpty();
            if (contextChanged || profileSettingsAction == empty) {
                profileSettingsAction = new ContextStateAction(context, 3, expanded);
                composer.updateRememberedValue(profileSettingsAction);
            }
            DropdownItems.item(profileSettingsText, (Function0) profileSettingsAction, null, AccountMenuSlots.profileSettingsIcon, false, null, null, composer, 3078, 500);
            Function2<Object, Object, Object> signInOutText = AccountMenuSlots.signInOutText;
            CoroutineScope scope = this.scope;
            // The single | makes both changed() calls run every time. Each call records its
            // argument in its own slot, so a short-circuit would shift the slots read after it.
            boolean scopeChanged = composer.changed(scope) | composer.changed(context);
            Object signInOutAction = composer.rememberedValue();
            MutableState accountStatus = this.accountStatus;
            MutableState message;
            // Both branches leave message pointing at the account status, so it is read below
            // whether or not the action was rebuilt.
            if (!scopeChanged && signInOutAction != empty) {
                message = accountStatus;
            } else {
                // The rebuilt action captures scope, account status, context, accountDialog and
                // expanded, though only scope and context are checked for change.
                ContextStatesAction action = new ContextStatesAction(scope, message = accountStatus, context, accountDialog, expanded);
                composer.updateRememberedValue(action);
                signInOutAction = action;
            }
            DropdownItems.item(signInOutText, (Function0) signInOutAction, null, AccountMenuSlots.signInOutIcon, false, null, null, composer, 3078, 500);
            // A null account status shows no message text; each case still opens and closes its own
            // keyed group.
            String status = (String) message.getValue();
            if (status == null) {
                composer.startReplaceGroup(817920876);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(817920877);
                // The message is drawn at 12sp in the muted color, with its own padding on the
                // shared base modifier.
                UiModifier messageModifier = Paddings.sides(modifier, 16.0F, 2.0F, 16.0F, 6.0F);
                long messageSize = TextUnitKt.getSp(12);
                TextCalls.text(status, messageModifier, ColorValue.mutedColor, messageSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056);
                composer.endReplaceGroup();
            }
            Dividers.divider(null, 0.0F, 0L, composer, 0);
            UiModifier headingModifier = Paddings.sides(modifier, 16.0F, 8.0F, 16.0F, 4.0F);
            long headingSize = TextUnitKt.getSp(11);
            // The section heading is the literal "THEME" at 11sp semi-bold in the muted color.
            TextCalls.text("THEME", headingModifier, ColorValue.mutedColor, headingSize, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 200118, 0, 131024);
            // The swatch row scrolls horizontally with a remembered scroll state that starts at
            // offset 0.
            UiModifier rowModifier = LayoutUtils.horizontalScroll(Paddings.sides(modifier, 12.0F, 2.0F, 12.0F, 8.0F), ScrollKt.rememberScrollState(0, composer, 0, 1));
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            UiModifier rowMaterialized = NodeUpdates.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                // Reuses the node factory and setters read for the header column, because every
                // layout node here uses the same ComposeUiNode constructor.
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, rowPolicy);
            NodeUpdates.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), rowKeyHash)) {
                NodeUpdates.rememberAndApply(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeUpdates.set(composer, setModifier, rowMaterialized);
            // This group wraps the whole swatch loop and is closed by the endReplaceGroup() after it.
            composer.startReplaceGroup(472007488);
            Iterator iterator = DiagramUtils.namedColors.iterator();
            while (iterator.hasNext()) {
                // Each namedColors entry is a Pair. Its second element is turned into a color
                // through ColorValue.of, and its first element is not read here.
                long color = ColorValue.of(((Pair) iterator.next()).getSecond()).value;
                // Each swatch is a 26-unit square inside 3 units of padding on every side.
                // CornerSize(50) is a percentage, so the shape is a circle.
                UiModifier swatchSize = Sizes.size(Paddings.all(modifier, 3.0F), 26.0F);
                CornerSize corner = CornerSizeKt.CornerSize(50);
                UiModifier swatchBackground = Backgrounds.background(swatchSize, color, new RoundedCornerShape(corner, corner, corner, corner));
                Function1<Object, Object> onThemeSelected = this.onThemeSelected;
                // changedInstance on the callback and changed on the color decide whether this
                // swatch's remembered click action is rebuilt. Both calls always run because of
                // the single |.
                boolean swatchChanged = composer.changedInstance(onThemeSelected) | composer.changed(color);
                Object onClick = composer.rememberedValue();
                if (swatchChanged || onClick == empty) {
                    onClick = new ColorClickAction(color, onThemeSelected);
                    composer.updateRememberedValue(onClick);
                }
                UiModifier swatchModifier = Backgrounds.clickable(swatchBackground, false, null, (Function0) onClick, 7);
                // Each swatch is its own center-aligned Box node, emitted with the same node
                // sequence as the column and the row.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                UiModifier boxMaterialized = NodeUpdates.materialize(composer, swatchModifier);
                Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
                Function2<ComposeUiNode, Integer, Unit> boxKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), boxKeyHash)) {
                    NodeUpdates.rememberAndApply(boxKeyHash, composer, boxKeyHash, boxKeySetter);
                }
                NodeUpdates.set(composer, NodeUpdates.setModifier, boxMaterialized);
                // Only a swatch whose color matches selectedTheme draws the check icon. Any other
                // swatch opens an empty group under a different key, so each branch still pairs
                // with the endReplaceGroup after it.
                if (ColorValue.sameColor(color, themeColor)) {
                    composer.startReplaceGroup(-1890246780);
                    // Builds the check mark icon once and caches it
                    VectorIcon checkIcon = IconCache.check;
                    if (checkIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Check", false);
                        SolidBrush brush = new SolidBrush(ColorValue.pathColor);
                        ArrayList list = new ArrayList<>(32);
                        list.add(new PathNode.MoveTo(9.0F, 16.17F));
                        list.add(new PathNode.LineTo(4.83F, 12.0F));
                        list.add(new PathNode.RelativeLineTo(-1.42F, 1.41F));
                        list.add(new PathNode.LineTo(9.0F, 19.0F));
                        list.add(new PathNode.LineTo(21.0F, 7.0F));
                        list.add(new PathNode.RelativeLineTo(-1.41F, -1.41F));
                        list.add(PathNode.Close.INSTANCE);
                        VectorIconBuilder.addPath(builder, list, brush);
                        checkIcon = builder.build();
                        IconCache.check = checkIcon;
                    }
                    long tint = ColorValue.checkTint;
                    // The check icon is drawn at 16 units and tinted with ColorValue.checkTint,
                    // inside the swatch's centered box.
                    IconCalls.icon(checkIcon, null, Sizes.size(modifier, 16.0F), tint, composer, 3504, 0);
                } else {
                    composer.startReplaceGroup(-1890166056);
                }
                composer.endReplaceGroup();
                // Closes this swatch's Box node, so each pass of the loop opens and closes exactly
                // one node.
                composer.endNode();
            }
            // Closes the loop group, then endNode() closes the row node.
            composer.endReplaceGroup();
            composer.endNode();
            Dividers.divider(null, 0.0F, 0L, composer, 0);
            Function2<Object, Object, Object> checkForUpdatesText = AccountMenuSlots.checkForUpdatesText;
            // context is checked again because this remembered action uses its own slot, and each
            // changed() call reads and records the slot at its own position.
            boolean contextChangedAgain = composer.changed(context);
            Object checkForUpdatesAction = composer.rememberedValue();
            if (contextChangedAgain || checkForUpdatesAction == empty) {
                checkForUpdatesAction = new ContextAction(2, context);
                composer.updateRememberedValue(checkForUpdatesAction);
            }
            DropdownItems.item(checkForUpdatesText, (Function0) checkForUpdatesAction, null, AccountMenuSlots.checkForUpdatesIcon, false, null, null, composer, 3078, 500);
        }
        // Returns Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}

/*
 * Builds the editor panel's Compose UI by calling the Composer API directly. Variant 0 wraps a
 * variant-1 copy of the same state in a surface. Variant 1 lays out a column with an optional
 * connect hint, then exactly one of three bodies: style and color rows for the selected edge;
 * fill, line-color and stroke rows for the selected shape; or two lazy rows of mode and connector
 * actions when neither is found. Click handlers are action objects, cached in the composer's
 * remembered slots and handed the shared lists and the history, redo and saved states. Every node
 * and group opened here is closed here, in matching order.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ListIterator;
import java.util.Objects;

/**
 * Composable content for the editor panel. It shows the connect hint and, for
 * the selected edge or shape, the rows that edit its style.
 */
public final class ConnectorEditorContent implements Function2<Composer, Integer, Unit> {
    /**
     * A value of 0 selects the outer wrapper in invoke, and every other value renders the panel body.
     * It is the last constructor argument even though it is the first field.
     */
    public final int variant;
    /**
     * Color of the connect hint text, passed straight to TextCalls.text.
     */
    public final long hintColor;
    /**
     * Searched by id against selectedShapeId, and the first match drives the shape branch. The
     * list is also handed to every action object built here.
     */
    public final SnapshotStateList shapes;
    /**
     * Searched by id against selectedEdgeId. A match here takes priority over any selected shape.
     */
    public final SnapshotStateList edges;
    /**
     * Passed to the action objects. A different instance, as seen by composer.changedInstance,
     * rebuilds most of the cached actions.
     */
    public final CoroutineScope editor;
    /**
     * Checked with composer.changed in almost every action guard, so a different id rebuilds the
     * cached actions that depend on it.
     */
    public final String diagramId;
    /**
     * Read through DiagramUtils.readBoolean to decide whether the hint line is shown.
     */
    public final MutableState connectMode;
    /**
     * Only tested against null, to pick which hint text appears. Its value is cast to String.
     */
    public final MutableState connectSource;
    /**
     * Its value is cast to String and compared with each shape's id. It is also passed to
     * ConnectorAction.
     */
    public final MutableState selectedShapeId;
    /**
     * Its value is cast to String and compared with each edge's id. DeleteEdgeAction also receives
     * it.
     */
    public final MutableState selectedEdgeId;
    /**
     * Like redoState and savedState below, this state is not read here; it is only handed to the
     * action objects that get built.
     */
    public final MutableState historyState;
    public final MutableState redoState;
    public final MutableState savedState;
    /**
     * Used only when nothing is selected. It is held by the cached DeleteAction content and passed
     * to ConnectorAction.
     */
    public final MutableState modeState;
    /**
     * Reaches only ConnectorAction, in the nothing-selected branch.
     */
    public final MutableState toolbarState;

    /**
     * Stores each reference as given, so the variant-1 instance built in case 0 shares the same
     * lists and state holders as the outer one.
     */
    public ConnectorEditorContent(long hintColor, SnapshotStateList shapes, SnapshotStateList edges, CoroutineScope editor, String diagramId,
            MutableState connectMode, MutableState connectSource, MutableState selectedShapeId, MutableState selectedEdgeId, MutableState historyState,
            MutableState redoState, MutableState savedState, MutableState modeState, MutableState toolbarState, int variant) {
        this.variant = variant;
        this.hintColor = hintColor;
        this.shapes = shapes;
        this.edges = edges;
        this.editor = editor;
        this.diagramId = diagramId;
        this.connectMode = connectMode;
        this.connectSource = connectSource;
        this.selectedShapeId = selectedShapeId;
        this.selectedEdgeId = selectedEdgeId;
        this.historyState = historyState;
        this.redoState = redoState;
        this.savedState = savedState;
        this.modeState = modeState;
        this.toolbarState = toolbarState;
    }

    /**
     * The bridge method casts its arguments to Composer and Integer, so arguments of other types throw
     * ClassCastException. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Only 0 is special-cased. Any other value, including 1, falls through to the panel body.
        switch (this.variant) {
            // This case builds a second instance with the same fields and variant 1 and hands it
            // to rememberComposableLambda. Only that inner instance reaches the default case.
            case 0:
                {
                    // The short path that only calls composer.skipToGroupEnd() is taken when the low two bits
                    // of the second argument equal 2 and composer.getSkipping() is true. Any other
                    // combination builds the container.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        // Skipping keeps the surface and its content from the previous pass
                        // unchanged.
                        composer.skipToGroupEnd();
                    } else {
                        // Wraps the panel content (variant 1) in an elevated container.
                        SurfaceCalls.surface(null, null, 0L, 0L, 8.0F,
                                ComposableLambdaKt.rememberComposableLambda(811910011, true,
                                new ConnectorEditorContent(this.hintColor, this.shapes, this.edges, this.editor,
                                this.diagramId, connectMode, connectSource, this.selectedShapeId,
                                this.selectedEdgeId, this.historyState, this.redoState, this.savedState,
                                this.modeState, toolbarState, 1), composer, 0), composer, 12779520, 95);
                    }
                    // Both the skip path and the build path return here.
                    return Unit.INSTANCE;
                }
            default:
                {
                    // colorOptions feeds both swatch loops below, so the edge's and the shape's
                    // color rows offer the same choices in the same order.
                    Iterable<String> colors = DiagramUtils.colorOptions;
                    // Start arrangement with vertical centering is reused by every row built
                    // below, so labels, chips and swatches in a row share one center line.
                    Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    // This is the same test as in variant 0, negated. The panel is built unless
                    // the low two bits are 2 and composer.getSkipping() is true; in that case control falls
                    // through to composer.skipToGroupEnd() at the end.
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        // The column's modifier is produced through composed with this spec, then
                        // resolved by materializeModifier before it is set on the node.
                        NavigationBarsPadding columnSpec = new NavigationBarsPadding(3, 5);
                        Modifier modifierCompanion = Modifier.Companion;
                        Modifier columnModifier = ComposedModifierKt.composed(modifierCompanion, InspectableValueKt.getNoInspectorInfo(), columnSpec);
                        // Stacks the hint and the rows from top to bottom, aligned to the start
                        // edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // The key hash and current locals are captured here and applied to the
                        // column node once it has been created or reused.
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.getConstructor();
                        // Opens the column node, which must be matched by the composer.endNode()
                        // after the three branches. A fresh node is created only while inserting;
                        // on recomposition the existing node is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(columnConstructor);
                        } else {
                            composer.useNode();
                        }
                        // Applies the column's measure policy and resolved locals to the node that
                        // was just created or reused.
                        NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
                        Function2<ComposeUiNode, Integer, Unit> setColumnHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when inserting or when it differs from the
                        // remembered one, so an unchanged hash skips NodeUpdates.rememberAndApply.
                        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), columnHash)) {
                            NodeUpdates.rememberAndApply(columnHash, composer, columnHash, setColumnHash);
                        }
                        NodeUpdates.set(composer, NodeUpdates.setModifier, columnMaterialized);
                        // The hint appears only while connect mode reads true. The else side still
                        // calls composer.startReplaceGroup, so the close that follows runs on both paths.
                        if (DiagramUtils.readBoolean(connectMode)) {
                            // Each side of the test opens a replace group with its own key, so the
                            // composer keeps the hint's slots apart from the case where no hint is
                            // shown.
                            composer.startReplaceGroup(-615933649);
                            // A null source gives the first-step prompt, and any non-null value
                            // gives the target prompt. A value that is not a String would throw
                            // ClassCastException at this cast.
                            String hint = (String) connectSource.getValue() == null ? "Connect: tap the first shape"
                                    : "Now tap the target shape";
                            // The hint fills the width, padded through Paddings.symmetric with 8
                            // and 4.
                            Modifier hintModifier = Paddings.symmetric(
                                    Sizes.fillMaxWidth, 8.0F, 4.0F);
                            long hintSize = TextUnitKt.getSp(12);
                            TextAlignBox hintAlign = new TextAlignBox(3);
                            TextCalls.text(hint, hintModifier, this.hintColor, hintSize, null, 0L, hintAlign, 0L, 0, false, 0,
                                    0, null, composer, 3120, 0, 130544);
                        } else {
                            composer.startReplaceGroup(-1913879811);
                        }
                        // Both sides of the connect-mode test open with composer.startReplaceGroup, each with its
                        // own key. That is why this single composer.endReplaceGroup() can close whichever
                        // one ran.
                        composer.endReplaceGroup();
                        // Linear search: the loop advances until an element's id equals the
                        // selected id, or stops with null when the iterator runs out. An empty
                        // list, or an id that matches nothing, yields null. With duplicate ids the
                        // first match wins. Every element is cast to DiagramNode, so an element of
                        // another type throws ClassCastException.
                        SnapshotStateList shapes = this.shapes;
                        ListIterator shapeIterator = shapes.listIterator();
                        Object shapeCandidate;
                        do {
                            if (!shapeIterator.hasNext()) {
                                shapeCandidate = null;
                                break;
                            }
                            shapeCandidate = shapeIterator.next();
                        } while (!Objects.equals(((DiagramNode) shapeCandidate).id, (String) this.selectedShapeId.getValue()));
                        // Stays null when no shape matched, which steers the choice of branch
                        // below.
                        DiagramNode shape = (DiagramNode) shapeCandidate;
                        // The same search for edges: the first edge whose id equals
                        // selectedEdgeId, or null.
                        SnapshotStateList edges = this.edges;
                        ListIterator edgeIterator = edges.listIterator();
                        Object edgeCandidate;
                        do {
                            if (!edgeIterator.hasNext()) {
                                edgeCandidate = null;
                                break;
                            }
                            edgeCandidate = edgeIterator.next();
                        } while (!Objects.equals(((DiagramEdge) edgeCandidate).id, (String) this.selectedEdgeId.getValue()));
                        DiagramEdge edge = (DiagramEdge) edgeCandidate;
                        // These locals shadow the fields with the same values, and they are what
                        // the action guards and constructors below receive.
                        CoroutineScope editor = this.editor;
                        String diagramId = this.diagramId;
                        MutableState historyState = this.historyState;
                        MutableState redoState = this.redoState;
                        MutableState savedState = this.savedState;
                        // The Composer.Empty marker is fetched once and compared by identity in
                        // every cache check below.
                        Object empty = Composer.Companion.getEmpty();
                        // Branch order gives the edge priority. With ids of an existing edge and
                        // an existing shape both selected, only the edge rows appear. The shape
                        // branch runs only when no edge matched.
                        if (edge != null) {
                            // Each of the three branches opens its own keyed replace group, so a
                            // change of selection switches the panel body without reusing another
                            // branch's slots.
                            composer.startReplaceGroup(-1913599850);
                            Modifier fillWidth = Sizes.fillMaxWidth;
                            // The style row fills the width and scrolls sideways through its own
                            // rememberScrollState, padded through Paddings.sides.
                            Modifier styleRowModifier = Paddings.sides(
                                    ScrollKt.horizontalScroll(fillWidth, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 8.0F, 5.0F, 8.0F, 2.0F);
                            // Opens the style row as a child of the column, using the shared
                            // arrangement and alignment.
                            MeasurePolicy styleRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                            int styleRowHash = composer.getCompoundKeyHash();
                            CompositionLocalMap styleRowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier styleRowMaterialized = ComposedModifierKt.materializeModifier(composer, styleRowModifier);
                            Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            // These setter functions are fetched once and reused by the color row,
                            // which repeats the same node setup.
                            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            NodeUpdates.set(composer, setPolicy, styleRowPolicy);
                            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            NodeUpdates.set(composer, setLocals, styleRowLocals);
                            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), styleRowHash)) {
                                NodeUpdates.rememberAndApply(styleRowHash, composer, styleRowHash, setHash);
                            }
                            Function2<ComposeUiNode, Modifier, Unit> setModifier = NodeUpdates.setModifier;
                            NodeUpdates.set(composer, setModifier, styleRowMaterialized);
                            long arrowLabelSize = TextUnitKt.getSp(12);
                            long arrowLabelColor = ColorKt.Color(4284773515L);
                            // Label for the arrow chips. The same label size and color are used
                            // for every row label in this panel.
                            TextCalls.text("Arrow", Paddings.sidesDefault(modifierCompanion, 0.0F, 0.0F, 4.0F,
                                    11), arrowLabelColor, arrowLabelSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 3510, 0, 131056);
                            // Each arrow chip is marked selected when arrowHead equals its string.
                            // With arrowHead "both", only the two-headed chip is selected. A value
                            // equal to none of "end", "both" or "none" leaves all three
                            // unselected.
                            boolean arrowEnd = Objects.equals(edge.arrowHead, "end");
                            // The guard flags are joined with the non-short-circuit |, so
                            // composer.changedInstance and composer.changed are called for all three values on every
                            // pass. Switching to || would skip the later calls whenever an earlier
                            // one returns true.
                            boolean endChanged = composer.changedInstance(edge) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object endAction = composer.rememberedValue();
                            // The action is rebuilt when any guard flag is true or when
                            // composer.rememberedValue() returns the Composer.Empty marker. Otherwise the object returned
                            // by composer.rememberedValue() is reused. The marker is compared by identity, not
                            // with equals.
                            if (endChanged || endAction == empty) {
                                // The final argument tells the eight EdgeStyleAction instances
                                // apart: 0 to 2 for the arrow chips, 3 to 5 for the line styles,
                                // and 6 and 7 for the minus and plus chips.
                                endAction = new EdgeStyleAction(edge, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 0);
                                composer.updateRememberedValue(endAction);
                            }
                            // The remembered object is cast to Function0 and used as this chip's
                            // click handler.
                            DiagramUtils.chip("\u2192", arrowEnd, (Function0) endAction, composer, 6);
                            boolean arrowBoth = Objects.equals(edge.arrowHead, "both");
                            // Each cache block takes its own slots, because rememberedValue and
                            // changed read the composer's slots in call order. Adding, dropping or
                            // reordering a block shifts which cached object every later block
                            // reads.
                            boolean bothChanged = composer.changedInstance(edge) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object bothAction = composer.rememberedValue();
                            if (bothChanged || bothAction == empty) {
                                bothAction = new EdgeStyleAction(edge, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 1);
                                composer.updateRememberedValue(bothAction);
                            }
                            DiagramUtils.chip("\u2194", arrowBoth, (Function0) bothAction, composer, 6);
                            boolean arrowNone = Objects.equals(edge.arrowHead, "none");
                            boolean noneChanged = composer.changedInstance(edge) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object noneAction = composer.rememberedValue();
                            if (noneChanged || noneAction == empty) {
                                noneAction = new EdgeStyleAction(edge, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 2);
                                composer.updateRememberedValue(noneAction);
                            }
                            DiagramUtils.chip("\u2014", arrowNone, (Function0) noneAction, composer, 6);
                            // Spacers of width 8 split the row into arrow, line, width and delete
                            // groups.
                            SpacerKt.Spacer(Sizes.width(modifierCompanion, 8.0F), composer, 0);
                            long lineLabelSize = TextUnitKt.getSp(12);
                            long lineLabelColor = ColorKt.Color(4284773515L);
                            TextCalls.text("Line", Paddings.sidesDefault(modifierCompanion, 0.0F, 0.0F, 4.0F,
                                    11), lineLabelColor, lineLabelSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 3510, 0, 131056);
                            // The same rule applies to lineStyle: only the chip whose string
                            // equals it is marked selected.
                            boolean lineSolid = Objects.equals(edge.lineStyle, "solid");
                            boolean solidChanged = composer.changedInstance(edge) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object solidAction = composer.rememberedValue();
                            if (solidChanged || solidAction == empty) {
                                solidAction = new EdgeStyleAction(edge, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 3);
                                composer.updateRememberedValue(solidAction);
                            }
                            DiagramUtils.chip("Solid", lineSolid, (Function0) solidAction, composer, 6);
                            boolean lineDashed = Objects.equals(edge.lineStyle, "dashed");
                            boolean dashChanged = composer.changedInstance(edge) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object dashAction = composer.rememberedValue();
                            if (dashChanged || dashAction == empty) {
                                dashAction = new EdgeStyleAction(edge, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 4);
                                composer.updateRememberedValue(dashAction);
                            }
                            DiagramUtils.chip("Dash", lineDashed, (Function0) dashAction, composer, 6);
                            boolean lineDotted = Objects.equals(edge.lineStyle, "dotted");
                            boolean dotChanged = composer.changedInstance(edge) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object dotAction = composer.rememberedValue();
                            if (dotChanged || dotAction == empty) {
                                dotAction = new EdgeStyleAction(edge, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 5);
                                composer.updateRememberedValue(dotAction);
                            }
                            DiagramUtils.chip("Dot", lineDotted, (Function0) dotAction, composer, 6);
                            SpacerKt.Spacer(Sizes.width(modifierCompanion, 8.0F), composer, 0);
                            // The minus and plus chips pass false as their selected flag, so only
                            // the action attached to them differs.
                            boolean thinnerChanged = composer.changedInstance(edge) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object thinnerAction = composer.rememberedValue();
                            if (thinnerChanged || thinnerAction == empty) {
                                thinnerAction = new EdgeStyleAction(edge, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 6);
                                composer.updateRememberedValue(thinnerAction);
                            }
                            DiagramUtils.chip("\u2212", false, (Function0) thinnerAction, composer, 54);
                            // The width is shown through an int cast. If strokeWidth holds a
                            // fraction, the cast drops it, so 2.5 shows as "2px".
                            String widthText = (int) edge.strokeWidth + "px";
                            long widthTextSize = TextUnitKt.getSp(12);
                            TextCalls.text(widthText, Paddings.symmetricDefault(modifierCompanion, 3.0F, 0.0F, 2),
                                    0L, widthTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0,
                                    131060);
                            boolean thickerChanged = composer.changedInstance(edge) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object thickerAction = composer.rememberedValue();
                            if (thickerChanged || thickerAction == empty) {
                                thickerAction = new EdgeStyleAction(edge, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 7);
                                composer.updateRememberedValue(thickerAction);
                            }
                            DiagramUtils.chip("+", false, (Function0) thickerAction, composer, 54);
                            SpacerKt.Spacer(Sizes.width(modifierCompanion, 8.0F), composer, 0);
                            // DeleteEdgeAction is built from the edges list and selectedEdgeId,
                            // not from the edge itself. Its guard therefore leaves out
                            // composer.changedInstance(edge), and a cached instance is kept across a change of
                            // the selected edge.
                            boolean deleteChanged = composer.changedInstance(editor) | composer.changed(diagramId);
                            Object deleteAction = composer.rememberedValue();
                            if (deleteChanged || deleteAction == empty) {
                                deleteAction = new DeleteEdgeAction(edges, this.selectedEdgeId, historyState, editor,
                                        redoState, diagramId, shapes, savedState);
                                composer.updateRememberedValue(deleteAction);
                            }
                            // The delete chip also passes false as its selected flag.
                            DiagramUtils.chip("Delete", false, (Function0) deleteAction, composer, 54);
                            // This closes the style row opened by composer.startReusableNode() above. The color
                            // row that follows is a sibling inside the column, not nested in this
                            // row.
                            composer.endNode();
                            // The color row repeats the style row's node setup with its own scroll
                            // state, so the two rows scroll independently.
                            Modifier colorRowModifier = Paddings.sides(
                                    ScrollKt.horizontalScroll(fillWidth, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 8.0F, 0.0F, 8.0F, 6.0F);
                            // Reuses rowConstructor and the setters fetched for the style row.
                            MeasurePolicy colorRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                            int colorRowHash = composer.getCompoundKeyHash();
                            CompositionLocalMap colorRowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier colorRowMaterialized = ComposedModifierKt.materializeModifier(composer, colorRowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdates.set(composer, setPolicy, colorRowPolicy);
                            NodeUpdates.set(composer, setLocals, colorRowLocals);
                            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), colorRowHash)) {
                                NodeUpdates.rememberAndApply(colorRowHash, composer, colorRowHash, setHash);
                            }
                            NodeUpdates.set(composer, setModifier, colorRowMaterialized);
                            long colorLabelSize = TextUnitKt.getSp(12);
                            long colorLabelColor = ColorKt.Color(4284773515L);
                            TextCalls.text("Color", Paddings.sidesDefault(modifierCompanion, 0.0F, 0.0F, 4.0F,
                                    11), colorLabelColor, colorLabelSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 3510, 0, 131056);
                            // The swatch loop sits in its own replace group because the number of
                            // slots it uses grows with the number of colors. The group keeps that
                            // count from shifting the slots that come after it.
                            composer.startReplaceGroup(1840387170);
                            for (String color : colors) {
                                // Each swatch is a circle of size 24 with padding 3, filled with
                                // the parsed color. DiagramUtils.parseColor is given
                                // ColorValue.gray as its fallback.
                                Modifier swatchModifier = Sizes.size(
                                        Paddings.all(modifierCompanion, 3.0F), 24.0F);
                                long swatchColor = DiagramUtils.parseColor(color, ColorValue.gray);
                                RoundedCornerShape swatchShape = RoundedCornerShapeKt.getCircleShape();
                                Modifier swatchBackground = Backgrounds.background(swatchModifier, swatchColor,
                                        swatchShape);
                                // Only a swatch whose string equals the edge's strokeColor gets a
                                // border of width 2.0; all others get 0. If strokeColor matches no
                                // option, no swatch is ringed.
                                float borderWidth = Objects.equals(edge.strokeColor, color) ? 2.0F : 0.0F;
                                long borderColor = ColorKt.Color(4293552930L);
                                SolidColorBox borderBrush = new SolidColorBox(borderColor);
                                Modifier swatch = swatchBackground.then(new BorderModifierNodeElement(borderWidth, borderBrush,
                                        swatchShape));
                                // This guard adds composer.changed(color), so a swatch's cached
                                // action is also rebuilt when the color at its position changes,
                                // besides edge, editor or diagramId changes.
                                boolean colorChanged = composer.changedInstance(edge) | composer.changed(color) | composer.changedInstance(editor)
                                        | composer.changed(diagramId);
                                Object colorAction = composer.rememberedValue();
                                if (colorChanged || colorAction == empty) {
                                    // The trailing 1 marks this ColorSelectAction as built for an
                                    // edge; the shape branch passes 0.
                                    colorAction = new ColorSelectAction(edge, color, historyState, editor, redoState,
                                            diagramId, shapes, edges, savedState, 1);
                                    composer.updateRememberedValue(colorAction);
                                }
                                // The Box has no content. The clickable swatch modifier is the
                                // whole visible item.
                                BoxKt.Box(Backgrounds.clickable(swatch, false, null, (Function0) colorAction, 7),
                                        composer, 0);
                            }
                            // In this method each composer.startReusableNode() block is closed by
                            // composer.endNode(), and each composer.startReplaceGroup(key) by composer.endReplaceGroup().
                            // These three closes end the swatch loop, the color row and the edge
                            // branch, in that order, so they must stay in this order.
                            composer.endReplaceGroup();
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (shape != null) {
                            // Runs only when no edge matched and a shape did.
                            composer.startReplaceGroup(-1911172550);
                            Modifier fillWidth = Sizes.fillMaxWidth;
                            // The fill row fills the width but has no horizontalScroll. The lazy
                            // row inside it holds its content.
                            Modifier fillRowModifier = Paddings.sides(fillWidth, 8.0F, 5.0F, 8.0F,
                                    0.0F);
                            MeasurePolicy fillRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                            int fillRowHash = composer.getCompoundKeyHash();
                            CompositionLocalMap fillRowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier fillRowMaterialized = ComposedModifierKt.materializeModifier(composer, fillRowModifier);
                            Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            NodeUpdates.set(composer, setPolicy, fillRowPolicy);
                            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            NodeUpdates.set(composer, setLocals, fillRowLocals);
                            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), fillRowHash)) {
                                NodeUpdates.rememberAndApply(fillRowHash, composer, fillRowHash, setHash);
                            }
                            Function2<ComposeUiNode, Modifier, Unit> setModifier = NodeUpdates.setModifier;
                            NodeUpdates.set(composer, setModifier, fillRowMaterialized);
                            long fillLabelSize = TextUnitKt.getSp(12);
                            long fillLabelColor = ColorKt.Color(4284773515L);
                            TextCalls.text("Fill", Paddings.sidesDefault(modifierCompanion, 0.0F, 0.0F, 4.0F,
                                    11), fillLabelColor, fillLabelSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 3510, 0, 131056);
                            // NodeSelectAction is rebuilt when the shape, editor or diagramId
                            // check is true; otherwise the cached instance is passed to LazyRowCalls.lazyRow.
                            boolean fillChanged = composer.changedInstance(shape) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object fillContent = composer.rememberedValue();
                            if (fillChanged || fillContent == empty) {
                                fillContent = new NodeSelectAction(shape, editor, diagramId, historyState, redoState,
                                        shapes, edges, savedState);
                                composer.updateRememberedValue(fillContent);
                            }
                            // Every option except the content is passed as null, and the cached
                            // NodeSelectAction is cast to the lazy row's content type.
                            LazyRowCalls.lazyRow(null, null, null, null, null, null, false, (Function1<LazyListScope, Unit>) fillContent, composer, 0, 255);
                            // Closes the fill row before the line row is opened, so the two rows
                            // are siblings in the column.
                            composer.endNode();
                            // The line row scrolls sideways with its own scroll state.
                            Modifier lineRowModifier = Paddings.sides(
                                    ScrollKt.horizontalScroll(fillWidth, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 8.0F, 3.0F, 8.0F, 0.0F);
                            MeasurePolicy lineRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                            int lineRowHash = composer.getCompoundKeyHash();
                            CompositionLocalMap lineRowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier lineRowMaterialized = ComposedModifierKt.materializeModifier(composer, lineRowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdates.set(composer, setPolicy, lineRowPolicy);
                            NodeUpdates.set(composer, setLocals, lineRowLocals);
                            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), lineRowHash)) {
                                NodeUpdates.rememberAndApply(lineRowHash, composer, lineRowHash, setHash);
                            }
                            NodeUpdates.set(composer, setModifier, lineRowMaterialized);
                            long lineLabelSize = TextUnitKt.getSp(12);
                            long lineLabelColor = ColorKt.Color(4284773515L);
                            TextCalls.text("Line", Paddings.sidesDefault(modifierCompanion, 0.0F, 0.0F, 4.0F,
                                    11), lineLabelColor, lineLabelSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 3510, 0, 131056);
                            // A separate replace group for the variable-length swatch loop, as in
                            // the edge branch.
                            composer.startReplaceGroup(-914697919);
                            for (String color : colors) {
                                // Shape swatches are slightly smaller than edge swatches: size 22
                                // with padding 2, against 24 with padding 3.
                                Modifier swatchModifier = Sizes.size(
                                        Paddings.all(modifierCompanion, 2.0F), 22.0F);
                                long swatchColor = DiagramUtils.parseColor(color, ColorValue.gray);
                                RoundedCornerShape swatchShape = RoundedCornerShapeKt.getCircleShape();
                                Modifier swatchBackground = Backgrounds.background(swatchModifier, swatchColor,
                                        swatchShape);
                                // Rings the swatch that equals the shape's strokeColor, so this
                                // row marks the stroke color, not a fill value.
                                float borderWidth = Objects.equals(shape.strokeColor, color) ? 2.0F : 0.0F;
                                long borderColor = ColorKt.Color(4293552930L);
                                SolidColorBox borderBrush = new SolidColorBox(borderColor);
                                Modifier swatch = swatchBackground.then(new BorderModifierNodeElement(borderWidth, borderBrush,
                                        swatchShape));
                                boolean colorChanged = composer.changedInstance(shape) | composer.changed(color) | composer.changedInstance(editor)
                                        | composer.changed(diagramId);
                                Object colorAction = composer.rememberedValue();
                                if (colorChanged || colorAction == empty) {
                                    // The trailing 0 marks a shape; the edge branch passes 1.
                                    colorAction = new ColorSelectAction(shape, color, historyState, editor, redoState,
                                            diagramId, shapes, edges, savedState, 0);
                                    composer.updateRememberedValue(colorAction);
                                }
                                BoxKt.Box(Backgrounds.clickable(swatch, false, null, (Function0) colorAction, 7),
                                        composer, 0);
                            }
                            // This closes the swatch loop's composer.startReplaceGroup(-914697919); the next line
                            // closes the line row.
                            composer.endReplaceGroup();
                            composer.endNode();
                            // The width-and-style row fetches the setters again and reads
                            // Sizes.fillMaxWidth directly instead of reusing locals. The node
                            // setup is otherwise the same.
                            Modifier widthRowModifier = Paddings.sides(
                                    ScrollKt.horizontalScroll(Sizes.fillMaxWidth, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 8.0F, 3.0F, 8.0F,
                                    6.0F);
                            MeasurePolicy widthRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                            int widthRowHash = composer.getCompoundKeyHash();
                            CompositionLocalMap widthRowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier widthRowMaterialized = ComposedModifierKt.materializeModifier(composer, widthRowModifier);
                            Function0<ComposeUiNode> widthRowConstructor = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(widthRowConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), widthRowPolicy);
                            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), widthRowLocals);
                            Function2<ComposeUiNode, Integer, Unit> setWidthRowHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), widthRowHash)) {
                                NodeUpdates.rememberAndApply(widthRowHash, composer, widthRowHash, setWidthRowHash);
                            }
                            NodeUpdates.set(composer, NodeUpdates.setModifier, widthRowMaterialized);
                            boolean thinnerChanged = composer.changedInstance(shape) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object thinnerAction = composer.rememberedValue();
                            if (thinnerChanged || thinnerAction == empty) {
                                // NodeStyleAction indexes: 0 and 1 for the minus and plus chips, 2
                                // to 4 for solid, dash and dot. The order differs from
                                // EdgeStyleAction, where the style chips come before the width
                                // chips.
                                thinnerAction = new NodeStyleAction(shape, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 0);
                                composer.updateRememberedValue(thinnerAction);
                            }
                            DiagramUtils.chip("\u2212", false, (Function0) thinnerAction, composer, 54);
                            // The same int cast as for edges, so a fractional stroke width shows
                            // without its fraction.
                            String widthText = (int) shape.strokeWidth + "px";
                            long widthTextSize = TextUnitKt.getSp(12);
                            TextCalls.text(widthText, Paddings.symmetricDefault(modifierCompanion, 3.0F, 0.0F, 2),
                                    0L, widthTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0,
                                    131060);
                            boolean thickerChanged = composer.changedInstance(shape) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object thickerAction = composer.rememberedValue();
                            if (thickerChanged || thickerAction == empty) {
                                thickerAction = new NodeStyleAction(shape, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 1);
                                composer.updateRememberedValue(thickerAction);
                            }
                            DiagramUtils.chip("+", false, (Function0) thickerAction, composer, 54);
                            SpacerKt.Spacer(Sizes.width(modifierCompanion, 8.0F), composer, 0);
                            // The shape reads strokeStyle where the edge reads lineStyle, but both
                            // compare against the same three strings.
                            boolean lineSolid = Objects.equals(shape.strokeStyle, "solid");
                            boolean solidChanged = composer.changedInstance(shape) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object solidAction = composer.rememberedValue();
                            if (solidChanged || solidAction == empty) {
                                solidAction = new NodeStyleAction(shape, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 2);
                                composer.updateRememberedValue(solidAction);
                            }
                            DiagramUtils.chip("Solid", lineSolid, (Function0) solidAction, composer, 6);
                            boolean lineDashed = Objects.equals(shape.strokeStyle, "dashed");
                            boolean dashChanged = composer.changedInstance(shape) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object dashAction = composer.rememberedValue();
                            if (dashChanged || dashAction == empty) {
                                dashAction = new NodeStyleAction(shape, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 3);
                                composer.updateRememberedValue(dashAction);
                            }
                            DiagramUtils.chip("Dash", lineDashed, (Function0) dashAction, composer, 6);
                            boolean lineDotted = Objects.equals(shape.strokeStyle, "dotted");
                            boolean dotChanged = composer.changedInstance(shape) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object dotAction = composer.rememberedValue();
                            if (dotChanged || dotAction == empty) {
                                dotAction = new NodeStyleAction(shape, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 4);
                                composer.updateRememberedValue(dotAction);
                            }
                            DiagramUtils.chip("Dot", lineDotted, (Function0) dotAction, composer, 6);
                            // This closes the width-and-style row; the next line closes the shape
                            // branch's composer.startReplaceGroup.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // Reached when neither search found a match, including when the
                            // selected ids name items that are no longer in the lists.
                            composer.startReplaceGroup(-1908899940);
                            Modifier fillWidth = Sizes.fillMaxWidth;
                            Modifier modeRowModifier = Paddings.sides(fillWidth, 6.0F, 4.0F, 6.0F,
                                    0.0F);
                            Object modeContent = composer.rememberedValue();
                            MutableState modeState = this.modeState;
                            // This content is built only once, when composer.rememberedValue() returns the Composer.Empty
                            // marker. With no guard flags, the first DeleteAction and the
                            // modeState it holds are kept on all later passes.
                            if (modeContent == empty) {
                                modeContent = new DeleteAction(4, modeState);
                                composer.updateRememberedValue(modeContent);
                            }
                            LazyRowCalls.lazyRow(modeRowModifier, null, null, null, null, null, false, (Function1<LazyListScope, Unit>) modeContent, composer,
                                    100663302, 254);
                            // The action row sits below the mode row and has its own padding.
                            Modifier actionRowModifier = Paddings.sides(fillWidth, 4.0F, 4.0F, 4.0F,
                                    6.0F);
                            // ConnectorAction is rebuilt only when the composer.changedInstance(editor) or
                            // composer.changed(diagramId) check is true, or on the Composer.Empty marker.
                            boolean actionsChanged = composer.changedInstance(editor) | composer.changed(diagramId);
                            Object actionContent = composer.rememberedValue();
                            if (actionsChanged || actionContent == empty) {
                                // ConnectorAction is the only action given toolbarState and
                                // selectedShapeId.
                                actionContent = new ConnectorAction(modeState, editor, diagramId, shapes,
                                        toolbarState, this.selectedShapeId, historyState, redoState, edges,
                                        savedState);
                                composer.updateRememberedValue(actionContent);
                            }
                            LazyRowCalls.lazyRow(actionRowModifier, null, null, null, null, null, false, (Function1<LazyListScope, Unit>) actionContent,
                                    composer, 6, 254);
                            // Closes the nothing-selected group. This branch opens no node
                            // directly, so no composer.endNode() comes before this close.
                            composer.endReplaceGroup();
                        }
                        // This closes the column opened by composer.startReusableNode() near the top, after
                        // whichever of the three branches ran.
                        composer.endNode();
                        // The build path returns here and never reaches the skip call below.
                        return Unit.INSTANCE;
                    }
                    // Reached only on the skip path. The composer keeps the content this group
                    // built on the previous pass.
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
        }
    }
}

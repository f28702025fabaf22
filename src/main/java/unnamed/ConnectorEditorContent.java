package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ListIterator;

/**
 * Composable content for the editor panel. It shows the connect hint and, for
 * the selected edge or shape, the rows that edit its style.
 */
public final class ConnectorEditorContent implements Function2<Composer, Integer, Unit> {
    /**
     * A value of 0 selects the outer wrapper in e, and every other value renders the panel body.
     * It is the last constructor argument even though it is the first field.
     */
    public final int variant;
    public final long hintColor;
    public final SnapshotStateList shapes;
    public final SnapshotStateList edges;
    public final CoroutineScope editor;
    public final String diagramId;
    public final MutableState connectMode;
    public final MutableState connectSource;
    public final MutableState selectedShapeId;
    public final MutableState selectedEdgeId;
    public final MutableState historyState;
    public final MutableState redoState;
    public final MutableState savedState;
    public final MutableState modeState;
    public final MutableState toolbarState;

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
        switch (this.variant) {
            // This case builds a second instance with the same fields and variant 1 and hands it
            // to rememberComposableLambda. Only that inner instance reaches the default case.
            case 0:
                {
                    // The short path that only calls composer.skipToGroupEnd() is taken when the low two bits
                    // of the second argument equal 2 and composer.getSkipping() is true. Any other
                    // combination builds the container.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Wraps the panel content (variant 1) in an elevated container.
                        p71.a(null, null, 0L, 0L, 8.0F,
                                ComposableLambdaKt.rememberComposableLambda(811910011, true,
                                new ConnectorEditorContent(this.hintColor, this.shapes, this.edges, this.editor,
                                this.diagramId, connectMode, connectSource, this.selectedShapeId,
                                this.selectedEdgeId, this.historyState, this.redoState, this.savedState,
                                this.modeState, toolbarState, 1), composer, 0), composer, 12779520, 95);
                    }
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 lands here, so all nonzero values render the same panel.
            default:
                {
                    Iterable colors = DiagramUtils.colorOptions;
                    Arrangement.Horizontal rowArrangement = ei0.a_2;
                    Alignment.Vertical rowAlignment = n2.o;
                    // This is the same test as in variant 0, negated. The panel is built unless
                    // the low two bits are 2 and composer.getSkipping() is true; in that case control falls
                    // through to composer.skipToGroupEnd() at the end.
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        l5 columnSpec = new l5(3, 5);
                        ej0 modifierCompanion = ej0.d;
                        hj0 columnModifier = oi.k(modifierCompanion, columnSpec);
                        MeasurePolicy columnPolicy = gj.a(ei0.c, n2.q, composer, 0);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        hj0 columnMaterialized = oi.I(composer, columnModifier);
                        gl.b.getClass();
                        yl columnConstructor = fl.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(columnConstructor);
                        } else {
                            composer.useNode();
                        }
                        xi0.q(composer, fl.f, columnPolicy);
                        xi0.q(composer, fl.e, columnLocals);
                        y8 setColumnHash = fl.g;
                        if (composer.getInserting() || !s50.I(composer.rememberedValue(), columnHash)) {
                            b9.l(columnHash, composer, columnHash, setColumnHash);
                        }
                        xi0.q(composer, fl.d, columnMaterialized);
                        // The hint appears only while connect mode reads true. The else side still
                        // calls composer.startReplaceGroup, so the close that follows runs on both paths.
                        if (DiagramUtils.readBoolean(connectMode)) {
                            composer.startReplaceGroup(-615933649);
                            // A null source gives the first-shape prompt, and any non-null value
                            // gives the target prompt. The value must be a String, or the cast
                            // throws ClassCastException.
                            String hint = (String) connectSource.getValue() == null ? "Connect: tap the first shape"
                                    : "Now tap the target shape";
                            hj0 hintModifier = androidx.compose.foundation.layout.a.g(
                                    androidx.compose.foundation.layout.b.a, 8.0F, 4.0F);
                            long hintSize = kj0.t(12);
                            t81 hintAlign = new t81(3);
                            qa1.b(hint, hintModifier, this.hintColor, hintSize, null, 0L, hintAlign, 0L, 0, false, 0,
                                    0, null, composer, 3120, 0, 130544);
                        } else {
                            composer.startReplaceGroup(-1913879811);
                        }
                        // Both sides of the connect-mode test open with composer.startReplaceGroup, each with its
                        // own key. That is why this single composer.endReplaceGroup() can close whichever
                        // one ran.
                        composer.endReplaceGroup();
                        SnapshotStateList shapes = this.shapes;
                        ListIterator shapeIterator = shapes.listIterator();
                        Object shapeCandidate;
                        do {
                            ListIterator iterator = (ListIterator) shapeIterator;
                            if (!iterator.hasNext()) {
                                shapeCandidate = null;
                                break;
                            }
                            shapeCandidate = iterator.next();
                        } while (!s50.I(((DiagramNode) shapeCandidate).id, (String) this.selectedShapeId.getValue()));
                        DiagramNode shape = (DiagramNode) shapeCandidate;
                        SnapshotStateList edges = this.edges;
                        ListIterator edgeIterator = edges.listIterator();
                        Object edgeCandidate;
                        do {
                            ListIterator iterator = (ListIterator) edgeIterator;
                            if (!iterator.hasNext()) {
                                edgeCandidate = null;
                                break;
                            }
                            edgeCandidate = iterator.next();
                        } while (!s50.I(((DiagramEdge) edgeCandidate).id, (String) this.selectedEdgeId.getValue()));
                        DiagramEdge edge = (DiagramEdge) edgeCandidate;
                        CoroutineScope editor = this.editor;
                        String diagramId = this.diagramId;
                        MutableState historyState = this.historyState;
                        MutableState redoState = this.redoState;
                        MutableState savedState = this.savedState;
                        Object empty = Composer.Companion.getEmpty();
                        // An edge selection wins over a shape selection. When both ids match, only
                        // the edge rows are built and the shape rows are skipped entirely. The
                        // final else runs only when neither id matches, which includes empty lists
                        // and ids that match nothing.
                        if (edge != null) {
                            composer.startReplaceGroup(-1913599850);
                            FillElement fillWidth = androidx.compose.foundation.layout.b.a;
                            hj0 styleRowModifier = androidx.compose.foundation.layout.a.i(
                                    kj0.v(fillWidth, kj0.G(composer)), 8.0F, 5.0F, 8.0F, 2.0F);
                            MeasurePolicy styleRowPolicy = ky0.a(rowArrangement, rowAlignment, composer, 48);
                            int styleRowHash = composer.getCompoundKeyHash();
                            CompositionLocalMap styleRowLocals = composer.getCurrentCompositionLocalMap();
                            hj0 styleRowMaterialized = oi.I(composer, styleRowModifier);
                            gl.b.getClass();
                            yl rowConstructor = fl.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            y8 setPolicy = fl.f;
                            xi0.q(composer, setPolicy, styleRowPolicy);
                            y8 setLocals = fl.e;
                            xi0.q(composer, setLocals, styleRowLocals);
                            y8 setHash = fl.g;
                            if (composer.getInserting() || !s50.I(composer.rememberedValue(), styleRowHash)) {
                                b9.l(styleRowHash, composer, styleRowHash, setHash);
                            }
                            y8 setModifier = fl.d;
                            xi0.q(composer, setModifier, styleRowMaterialized);
                            long arrowLabelSize = kj0.t(12);
                            long arrowLabelColor = s50.B(4284773515L);
                            qa1.b("Arrow", androidx.compose.foundation.layout.a.j(modifierCompanion, 0.0F, 0.0F, 4.0F,
                                    11), arrowLabelColor, arrowLabelSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 3510, 0, 131056);
                            // arrowHead is matched against the literals "end", "both" and "none".
                            // Any other value leaves all three arrow chips unselected.
                            boolean arrowEnd = s50.I(edge.arrowHead, "end");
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
                                // The trailing index picks the EdgeStyleAction change, matching
                                // the chip labels built below: 0 end arrow, 1 both arrows, 2 no
                                // arrow, 3 solid, 4 dashed, 5 dotted, 6 thinner, 7 thicker.
                                endAction = new EdgeStyleAction(edge, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 0);
                                composer.updateRememberedValue(endAction);
                            }
                            DiagramUtils.chip("\u2192", arrowEnd, (i00) endAction, composer, 6);
                            boolean arrowBoth = s50.I(edge.arrowHead, "both");
                            boolean bothChanged = composer.changedInstance(edge) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object bothAction = composer.rememberedValue();
                            if (bothChanged || bothAction == empty) {
                                bothAction = new EdgeStyleAction(edge, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 1);
                                composer.updateRememberedValue(bothAction);
                            }
                            DiagramUtils.chip("\u2194", arrowBoth, (i00) bothAction, composer, 6);
                            boolean arrowNone = s50.I(edge.arrowHead, "none");
                            boolean noneChanged = composer.changedInstance(edge) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object noneAction = composer.rememberedValue();
                            if (noneChanged || noneAction == empty) {
                                noneAction = new EdgeStyleAction(edge, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 2);
                                composer.updateRememberedValue(noneAction);
                            }
                            DiagramUtils.chip("\u2014", arrowNone, (i00) noneAction, composer, 6);
                            si0.d(composer, androidx.compose.foundation.layout.b.k(modifierCompanion, 8.0F));
                            long lineLabelSize = kj0.t(12);
                            long lineLabelColor = s50.B(4284773515L);
                            qa1.b("Line", androidx.compose.foundation.layout.a.j(modifierCompanion, 0.0F, 0.0F, 4.0F,
                                    11), lineLabelColor, lineLabelSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 3510, 0, 131056);
                            boolean lineSolid = s50.I(edge.lineStyle, "solid");
                            boolean solidChanged = composer.changedInstance(edge) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object solidAction = composer.rememberedValue();
                            if (solidChanged || solidAction == empty) {
                                solidAction = new EdgeStyleAction(edge, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 3);
                                composer.updateRememberedValue(solidAction);
                            }
                            DiagramUtils.chip("Solid", lineSolid, (i00) solidAction, composer, 6);
                            boolean lineDashed = s50.I(edge.lineStyle, "dashed");
                            boolean dashChanged = composer.changedInstance(edge) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object dashAction = composer.rememberedValue();
                            if (dashChanged || dashAction == empty) {
                                dashAction = new EdgeStyleAction(edge, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 4);
                                composer.updateRememberedValue(dashAction);
                            }
                            DiagramUtils.chip("Dash", lineDashed, (i00) dashAction, composer, 6);
                            boolean lineDotted = s50.I(edge.lineStyle, "dotted");
                            boolean dotChanged = composer.changedInstance(edge) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object dotAction = composer.rememberedValue();
                            if (dotChanged || dotAction == empty) {
                                dotAction = new EdgeStyleAction(edge, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 5);
                                composer.updateRememberedValue(dotAction);
                            }
                            DiagramUtils.chip("Dot", lineDotted, (i00) dotAction, composer, 6);
                            si0.d(composer, androidx.compose.foundation.layout.b.k(modifierCompanion, 8.0F));
                            boolean thinnerChanged = composer.changedInstance(edge) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object thinnerAction = composer.rememberedValue();
                            if (thinnerChanged || thinnerAction == empty) {
                                thinnerAction = new EdgeStyleAction(edge, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 6);
                                composer.updateRememberedValue(thinnerAction);
                            }
                            // The width chips are never shown as selected; only the px label
                            // reflects the current width.
                            DiagramUtils.chip("\u2212", false, (i00) thinnerAction, composer, 54);
                            // The cast truncates toward zero before the concatenation. A
                            // strokeWidth of 2.7 shows "2px" and 0.9 shows "0px", so a width step
                            // smaller than 1 may leave the label unchanged.
                            String widthText = (int) edge.strokeWidth + "px";
                            long widthTextSize = kj0.t(12);
                            qa1.b(widthText, androidx.compose.foundation.layout.a.h(modifierCompanion, 3.0F, 0.0F, 2),
                                    0L, widthTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0,
                                    131060);
                            boolean thickerChanged = composer.changedInstance(edge) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object thickerAction = composer.rememberedValue();
                            if (thickerChanged || thickerAction == empty) {
                                thickerAction = new EdgeStyleAction(edge, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 7);
                                composer.updateRememberedValue(thickerAction);
                            }
                            DiagramUtils.chip("+", false, (i00) thickerAction, composer, 54);
                            si0.d(composer, androidx.compose.foundation.layout.b.k(modifierCompanion, 8.0F));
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
                            DiagramUtils.chip("Delete", false, (i00) deleteAction, composer, 54);
                            // This closes the style row opened by composer.startReusableNode() above. The color
                            // row that follows is a sibling inside the column, not nested in this
                            // row.
                            composer.endNode();
                            hj0 colorRowModifier = androidx.compose.foundation.layout.a.i(
                                    kj0.v(fillWidth, kj0.G(composer)), 8.0F, 0.0F, 8.0F, 6.0F);
                            MeasurePolicy colorRowPolicy = ky0.a(rowArrangement, rowAlignment, composer, 48);
                            int colorRowHash = composer.getCompoundKeyHash();
                            CompositionLocalMap colorRowLocals = composer.getCurrentCompositionLocalMap();
                            hj0 colorRowMaterialized = oi.I(composer, colorRowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            xi0.q(composer, setPolicy, colorRowPolicy);
                            xi0.q(composer, setLocals, colorRowLocals);
                            if (composer.getInserting() || !s50.I(composer.rememberedValue(), colorRowHash)) {
                                b9.l(colorRowHash, composer, colorRowHash, setHash);
                            }
                            xi0.q(composer, setModifier, colorRowMaterialized);
                            long colorLabelSize = kj0.t(12);
                            long colorLabelColor = s50.B(4284773515L);
                            qa1.b("Color", androidx.compose.foundation.layout.a.j(modifierCompanion, 0.0F, 0.0F, 4.0F,
                                    11), colorLabelColor, colorLabelSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 3510, 0, 131056);
                            composer.startReplaceGroup(1840387170);
                            // colorOptions is read as an Iterable of String, and a non-String
                            // element fails the cast in the loop. An empty list leaves the label
                            // with no swatches.
                            for (String color : (Iterable<String>) colors) {
                                hj0 swatchModifier = androidx.compose.foundation.layout.b.g(
                                        androidx.compose.foundation.layout.a.f(modifierCompanion, 3.0F), 24.0F);
                                long swatchColor = DiagramUtils.parseColor(color, ti.b);
                                RoundedCornerShape swatchShape = hy0.a;
                                hj0 swatchBackground = androidx.compose.foundation.a.a(swatchModifier, swatchColor,
                                        swatchShape);
                                // The ring is drawn only around the swatch whose string equals
                                // edge.color. Every other swatch gets a zero-width border, so a
                                // color that is not in colorOptions leaves no swatch marked.
                                float borderWidth = s50.I(edge.strokeColor, color) ? 2.0F : 0.0F;
                                long borderColor = s50.B(4293552930L);
                                i51 borderBrush = new i51(borderColor);
                                hj0 swatch = swatchBackground.g(new BorderModifierNodeElement(borderWidth, borderBrush,
                                        swatchShape));
                                // Each swatch gets its own action. The swatch's color string is
                                // therefore part of the guard, alongside the edge, editor and
                                // diagramId.
                                boolean colorChanged = composer.changedInstance(edge) | composer.changed(color) | composer.changedInstance(editor)
                                        | composer.changed(diagramId);
                                Object colorAction = composer.rememberedValue();
                                if (colorChanged || colorAction == empty) {
                                    // The last argument 1 targets the edge. The shape rows pass 0
                                    // to the same constructor.
                                    colorAction = new ColorSelectAction(edge, color, historyState, editor, redoState,
                                            diagramId, shapes, edges, savedState, 1);
                                    composer.updateRememberedValue(colorAction);
                                }
                                zd.a(androidx.compose.foundation.a.d(swatch, false, null, (i00) colorAction, 7),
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
                            composer.startReplaceGroup(-1911172550);
                            FillElement fillWidth = androidx.compose.foundation.layout.b.a;
                            hj0 fillRowModifier = androidx.compose.foundation.layout.a.i(fillWidth, 8.0F, 5.0F, 8.0F,
                                    0.0F);
                            MeasurePolicy fillRowPolicy = ky0.a(rowArrangement, rowAlignment, composer, 48);
                            int fillRowHash = composer.getCompoundKeyHash();
                            CompositionLocalMap fillRowLocals = composer.getCurrentCompositionLocalMap();
                            hj0 fillRowMaterialized = oi.I(composer, fillRowModifier);
                            gl.b.getClass();
                            yl rowConstructor = fl.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            y8 setPolicy = fl.f;
                            xi0.q(composer, setPolicy, fillRowPolicy);
                            y8 setLocals = fl.e;
                            xi0.q(composer, setLocals, fillRowLocals);
                            y8 setHash = fl.g;
                            if (composer.getInserting() || !s50.I(composer.rememberedValue(), fillRowHash)) {
                                b9.l(fillRowHash, composer, fillRowHash, setHash);
                            }
                            y8 setModifier = fl.d;
                            xi0.q(composer, setModifier, fillRowMaterialized);
                            long fillLabelSize = kj0.t(12);
                            long fillLabelColor = s50.B(4284773515L);
                            qa1.b("Fill", androidx.compose.foundation.layout.a.j(modifierCompanion, 0.0F, 0.0F, 4.0F,
                                    11), fillLabelColor, fillLabelSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 3510, 0, 131056);
                            // NodeSelectAction is rebuilt when the shape, editor or diagramId
                            // check is true; otherwise the cached instance is passed to s50.G.
                            boolean fillChanged = composer.changedInstance(shape) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object fillContent = composer.rememberedValue();
                            if (fillChanged || fillContent == empty) {
                                fillContent = new NodeSelectAction(shape, editor, diagramId, historyState, redoState,
                                        shapes, edges, savedState);
                                composer.updateRememberedValue(fillContent);
                            }
                            s50.G(null, null, null, null, null, null, false, (k00) fillContent, composer, 0, 255);
                            composer.endNode();
                            hj0 lineRowModifier = androidx.compose.foundation.layout.a.i(
                                    kj0.v(fillWidth, kj0.G(composer)), 8.0F, 3.0F, 8.0F, 0.0F);
                            MeasurePolicy lineRowPolicy = ky0.a(rowArrangement, rowAlignment, composer, 48);
                            int lineRowHash = composer.getCompoundKeyHash();
                            CompositionLocalMap lineRowLocals = composer.getCurrentCompositionLocalMap();
                            hj0 lineRowMaterialized = oi.I(composer, lineRowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            xi0.q(composer, setPolicy, lineRowPolicy);
                            xi0.q(composer, setLocals, lineRowLocals);
                            if (composer.getInserting() || !s50.I(composer.rememberedValue(), lineRowHash)) {
                                b9.l(lineRowHash, composer, lineRowHash, setHash);
                            }
                            xi0.q(composer, setModifier, lineRowMaterialized);
                            long lineLabelSize = kj0.t(12);
                            long lineLabelColor = s50.B(4284773515L);
                            qa1.b("Line", androidx.compose.foundation.layout.a.j(modifierCompanion, 0.0F, 0.0F, 4.0F,
                                    11), lineLabelColor, lineLabelSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 3510, 0, 131056);
                            composer.startReplaceGroup(-914697919);
                            for (String color : (Iterable<String>) colors) {
                                hj0 swatchModifier = androidx.compose.foundation.layout.b.g(
                                        androidx.compose.foundation.layout.a.f(modifierCompanion, 2.0F), 22.0F);
                                long swatchColor = DiagramUtils.parseColor(color, ti.b);
                                RoundedCornerShape swatchShape = hy0.a;
                                hj0 swatchBackground = androidx.compose.foundation.a.a(swatchModifier, swatchColor,
                                        swatchShape);
                                // Shape swatches mark shape.strokeColor, so this row edits the
                                // outline color, not the fill.
                                float borderWidth = s50.I(shape.strokeColor, color) ? 2.0F : 0.0F;
                                long borderColor = s50.B(4293552930L);
                                i51 borderBrush = new i51(borderColor);
                                hj0 swatch = swatchBackground.g(new BorderModifierNodeElement(borderWidth, borderBrush,
                                        swatchShape));
                                boolean colorChanged = composer.changedInstance(shape) | composer.changed(color) | composer.changedInstance(editor)
                                        | composer.changed(diagramId);
                                Object colorAction = composer.rememberedValue();
                                if (colorChanged || colorAction == empty) {
                                    colorAction = new ColorSelectAction(shape, color, historyState, editor, redoState,
                                            diagramId, shapes, edges, savedState, 0);
                                    composer.updateRememberedValue(colorAction);
                                }
                                zd.a(androidx.compose.foundation.a.d(swatch, false, null, (i00) colorAction, 7),
                                        composer, 0);
                            }
                            // This closes the swatch loop's composer.startReplaceGroup(-914697919); the next line
                            // closes the line row.
                            composer.endReplaceGroup();
                            composer.endNode();
                            hj0 widthRowModifier = androidx.compose.foundation.layout.a.i(
                                    kj0.v(androidx.compose.foundation.layout.b.a, kj0.G(composer)), 8.0F, 3.0F, 8.0F,
                                    6.0F);
                            MeasurePolicy widthRowPolicy = ky0.a(rowArrangement, rowAlignment, composer, 48);
                            int widthRowHash = composer.getCompoundKeyHash();
                            CompositionLocalMap widthRowLocals = composer.getCurrentCompositionLocalMap();
                            hj0 widthRowMaterialized = oi.I(composer, widthRowModifier);
                            gl.b.getClass();
                            yl widthRowConstructor = fl.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(widthRowConstructor);
                            } else {
                                composer.useNode();
                            }
                            xi0.q(composer, fl.f, widthRowPolicy);
                            xi0.q(composer, fl.e, widthRowLocals);
                            y8 setWidthRowHash = fl.g;
                            if (composer.getInserting() || !s50.I(composer.rememberedValue(), widthRowHash)) {
                                b9.l(widthRowHash, composer, widthRowHash, setWidthRowHash);
                            }
                            xi0.q(composer, fl.d, widthRowMaterialized);
                            boolean thinnerChanged = composer.changedInstance(shape) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object thinnerAction = composer.rememberedValue();
                            if (thinnerChanged || thinnerAction == empty) {
                                // The NodeStyleAction index follows the chip order in this row: 0
                                // thinner, 1 thicker, 2 solid, 3 dashed, 4 dotted.
                                thinnerAction = new NodeStyleAction(shape, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 0);
                                composer.updateRememberedValue(thinnerAction);
                            }
                            DiagramUtils.chip("\u2212", false, (i00) thinnerAction, composer, 54);
                            String widthText = (int) shape.strokeWidth + "px";
                            long widthTextSize = kj0.t(12);
                            qa1.b(widthText, androidx.compose.foundation.layout.a.h(modifierCompanion, 3.0F, 0.0F, 2),
                                    0L, widthTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0,
                                    131060);
                            boolean thickerChanged = composer.changedInstance(shape) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object thickerAction = composer.rememberedValue();
                            if (thickerChanged || thickerAction == empty) {
                                thickerAction = new NodeStyleAction(shape, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 1);
                                composer.updateRememberedValue(thickerAction);
                            }
                            DiagramUtils.chip("+", false, (i00) thickerAction, composer, 54);
                            si0.d(composer, androidx.compose.foundation.layout.b.k(modifierCompanion, 8.0F));
                            // strokeStyle is matched against "solid", "dashed" and "dotted". Any
                            // other value marks none of the three chips.
                            boolean lineSolid = s50.I(shape.strokeStyle, "solid");
                            boolean solidChanged = composer.changedInstance(shape) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object solidAction = composer.rememberedValue();
                            if (solidChanged || solidAction == empty) {
                                solidAction = new NodeStyleAction(shape, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 2);
                                composer.updateRememberedValue(solidAction);
                            }
                            DiagramUtils.chip("Solid", lineSolid, (i00) solidAction, composer, 6);
                            boolean lineDashed = s50.I(shape.strokeStyle, "dashed");
                            boolean dashChanged = composer.changedInstance(shape) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object dashAction = composer.rememberedValue();
                            if (dashChanged || dashAction == empty) {
                                dashAction = new NodeStyleAction(shape, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 3);
                                composer.updateRememberedValue(dashAction);
                            }
                            DiagramUtils.chip("Dash", lineDashed, (i00) dashAction, composer, 6);
                            boolean lineDotted = s50.I(shape.strokeStyle, "dotted");
                            boolean dotChanged = composer.changedInstance(shape) | composer.changedInstance(editor) | composer.changed(diagramId);
                            Object dotAction = composer.rememberedValue();
                            if (dotChanged || dotAction == empty) {
                                dotAction = new NodeStyleAction(shape, historyState, editor, redoState, diagramId,
                                        shapes, edges, savedState, 4);
                                composer.updateRememberedValue(dotAction);
                            }
                            DiagramUtils.chip("Dot", lineDotted, (i00) dotAction, composer, 6);
                            // This closes the width-and-style row; the next line closes the shape
                            // branch's composer.startReplaceGroup.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1908899940);
                            FillElement fillWidth = androidx.compose.foundation.layout.b.a;
                            hj0 modeRowModifier = androidx.compose.foundation.layout.a.i(fillWidth, 6.0F, 4.0F, 6.0F,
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
                            s50.G(modeRowModifier, null, null, null, null, null, false, (k00) modeContent, composer,
                                    100663302, 254);
                            hj0 actionRowModifier = androidx.compose.foundation.layout.a.i(fillWidth, 4.0F, 4.0F, 4.0F,
                                    6.0F);
                            // ConnectorAction is rebuilt only when the composer.changedInstance(editor) or
                            // composer.changed(diagramId) check is true, or on the Composer.Empty marker.
                            boolean actionsChanged = composer.changedInstance(editor) | composer.changed(diagramId);
                            Object actionContent = composer.rememberedValue();
                            if (actionsChanged || actionContent == empty) {
                                actionContent = new ConnectorAction(modeState, editor, diagramId, shapes,
                                        toolbarState, this.selectedShapeId, historyState, redoState, edges,
                                        savedState);
                                composer.updateRememberedValue(actionContent);
                            }
                            s50.G(actionRowModifier, null, null, null, null, null, false, (k00) actionContent,
                                    composer, 6, 254);
                            composer.endReplaceGroup();
                        }
                        // This closes the column opened by composer.startReusableNode() near the top, after
                        // whichever of the three branches ran.
                        composer.endNode();
                        return Unit.INSTANCE;
                    }
                    // This is reached only on the short path, when the test at the top of this
                    // case is false.
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
        }
    }
}

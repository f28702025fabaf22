/*
 * Stand-in: the running Compose Composer under the minified member names the compiled code calls
 * (ConnectorEditorContent, DiagramApi). The fields O (inserting) and P (compoundKeyHash) are read
 * after calls, so each call refreshes them from the real composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

public final class ol extends ComposerView {
    /** inserting */
    public boolean O;
    /** compoundKeyHash */
    public int P;

    public ol(Composer composer) {
        super(composer);
        refresh();
    }

    private void refresh() {
        O = composer.getInserting();
        P = composer.getCompoundKeyHash();
    }

    /** consume */
    public Object k(CompositionLocal<?> local) {
        Object value = composer.consume(local);
        refresh();
        return value;
    }

    /** startReplaceGroup */
    public void S(int key) {
        composer.startReplaceGroup(key);
        refresh();
    }

    /** end(isNode): endNode for true, endReplaceGroup for false */
    public void q(boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        refresh();
    }

    /** startRestartGroup */
    public void U(int key) {
        composer.startRestartGroup(key);
        refresh();
    }

    /** endRestartGroup; the returned scope takes its block in field d */
    public RestartScope s() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        refresh();
        return scope == null ? null : new RestartScope(scope);
    }

    /** changed(Boolean) */
    public boolean g(boolean value) {
        return composer.changed(value);
    }

    /** changed(Any?) */
    public boolean f(Object value) {
        return composer.changed(value);
    }

    /** changed(Float) */
    public boolean c(float value) {
        return composer.changed(value);
    }

    /** changedInstance */
    public boolean h(Object value) {
        return composer.changedInstance(value);
    }

    /** getSkipping */
    public boolean z() {
        return composer.getSkipping();
    }

    /** skipToGroupEnd */
    public void N() {
        composer.skipToGroupEnd();
        refresh();
    }

    /** startDefaults */
    public void P() {
        composer.startDefaults();
        refresh();
    }

    /** getDefaultsInvalid */
    public boolean y() {
        return composer.getDefaultsInvalid();
    }

    /** endDefaults */
    public void r() {
        composer.endDefaults();
        refresh();
    }

    /** startReusableNode */
    public void W() {
        composer.startReusableNode();
        refresh();
    }

    /** createNode */
    @SuppressWarnings("unchecked")
    public void l(Function0<?> factory) {
        composer.createNode((Function0<Object>) factory);
        refresh();
    }

    /** useNode */
    public void f0() {
        composer.useNode();
        refresh();
    }

    /** getCurrentCompositionLocalMap */
    public CompositionLocalMap m() {
        return composer.getCurrentCompositionLocalMap();
    }

    /** rememberedValue */
    public Object I() {
        Object value = composer.rememberedValue();
        refresh();
        return value;
    }

    /** updateRememberedValue */
    public void c0(Object value) {
        composer.updateRememberedValue(value);
        refresh();
    }

    /**
     * The restart scope returned by s(). The code assigns its restart block to d after the group
     * ends, so the real scope is given a block that runs whatever d holds when it restarts.
     */
    public static final class RestartScope {
        public kotlin.jvm.functions.Function2<? super Composer, ? super Integer, kotlin.Unit> d;

        RestartScope(ScopeUpdateScope scope) {
            scope.updateScope((composer, changed) -> {
                if (d != null) {
                    d.invoke(composer, changed);
                }
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}

/*
 * Stand-in: the running Compose Composer under the readable member names the compiled content
 * classes call (ThemeSettingsContent, FileNodeContent, LabelContent). The fields inserting and
 * compoundKeyHash are read after calls, so each call refreshes them from the real composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;

public final class UiComposer extends ComposerView {
    public boolean inserting;
    public int compoundKeyHash;

    public UiComposer(Composer composer) {
        super(composer);
        refresh();
    }

    private void refresh() {
        inserting = composer.getInserting();
        compoundKeyHash = composer.getCompoundKeyHash();
    }

    public boolean canSkip() {
        return composer.getSkipping();
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    @Override
    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
        refresh();
    }

    public CompositionLocalMap currentLocals() {
        return composer.getCurrentCompositionLocalMap();
    }

    @Override
    public void startReusableNode() {
        composer.startReusableNode();
        refresh();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        composer.createNode(factory);
        refresh();
    }

    @Override
    public void useNode() {
        composer.useNode();
        refresh();
    }

    @Override
    public Object rememberedValue() {
        Object value = composer.rememberedValue();
        refresh();
        return value;
    }

    @Override
    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
        refresh();
    }

    @Override
    public void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
        refresh();
    }

    /** end(isNode): endNode for true, endReplaceGroup for false */
    public void end(boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        refresh();
    }
}

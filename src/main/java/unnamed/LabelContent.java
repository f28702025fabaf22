/*
 * Compose content lambda with two variants. Variant 0 shows a bold 13 sp clickable label with
 * padding. Variant 1 shows a ConnectLabel text button, enabled only while state holds false. Each
 * variant creates one StateAction at first composition and reuses it afterwards.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
public final class LabelContent implements Function2<Object, Object, Object> {
    public final int variant;
    public final MutableState state;
    public final Object payload;

    public LabelContent(MutableState state, MutableState payload) {
        this.variant = 1;
        this.state = state;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object emptyMarker = Composer.Companion.getEmpty();
        Object payload = this.payload;
        MutableState state = this.state;
        switch (variant) {
            case 0: {
                String text = (String) payload;
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // isBlank also matches text made only of whitespace, so "  " is shown as U.
                    String label = StringsKt.isBlank(text) ? "U" : text;
                    Object remembered = composer.rememberedValue();
                    // No key is checked, so the first StateAction stays remembered even if a later
                    // instance carries a different state.
                    if (remembered == emptyMarker) {
                        remembered = new StateAction(13, state);
                        composer.updateRememberedValue(remembered);
                    }
                    TextCalls.text(label, Paddings.symmetric(Backgrounds.clickable(Modifier.Companion, false, null, (Function0) remembered, 7), 9.0f, 6.0f), Palette.LABEL, TextUnitKt.getSp(13), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131024);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                MutableState target = (MutableState) payload;
                Composer composer2 = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // state must hold a Boolean: true disables the button and false enables it.
                    boolean enabled = !((Boolean) state.getValue()).booleanValue();
                    Object remembered2 = composer2.rememberedValue();
                    if (remembered2 == emptyMarker) {
                        // The button acts on payload, the target state, while state only decides
                        // whether it is enabled.
                        remembered2 = new StateAction(14, target);
                        composer2.updateRememberedValue(remembered2);
                    }
                    TextButtons.textButton((Function0) remembered2, null, enabled, null, null, null, ConnectLabel.content, composer2, 805306374, 506);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            }
        }
        return unit;
    }

    public LabelContent(String payload, MutableState state) {
        this.variant = 0;
        this.payload = payload;
        this.state = state;
    }
}

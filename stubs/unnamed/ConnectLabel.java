/*
 * Stand-in: the ComposableSingletons lambda of the connect toggle (LabelContent variant 1): the
 * TextButton's RowScope content, its label in the top bar's white.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ConnectLabel {
    public static final Function3<Object, Object, Object, Object> content = (scope, composer, changed) -> {
        TextCalls.text("Connect", null, ColorKt.Color(0xFFFFFFFFL), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                (Composer) composer, 390, 0, 131066);
        return Unit.INSTANCE;
    };

    private ConnectLabel() {
    }
}

/*
 * Stand-in: material3 DropdownMenuItem in the compiled call form ThemeSettingsContent uses (R8
 * dropped the trailingIcon and interactionSource slots). It hands on to MenuCalls.dropdownItem,
 * filling the dropped slots, which the default mask (numbered by DropdownMenuItem's own slots)
 * marks as defaulted.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DropdownItems {
    private DropdownItems() {
    }

    public static void item(Function2<Object, Object, Object> text, Function0<Object> onClick, Object modifier, Function2<Object, Object, Object> leadingIcon,
            boolean enabled, Object colors, Object contentPadding, Composer composer, int changed, int defaults) {
        MenuCalls.dropdownItem(text, onClick, (Modifier) modifier, leadingIcon, null, enabled,
                (MenuItemColors) colors, (PaddingValues) contentPadding, null, composer, changed, defaults);
    }
}

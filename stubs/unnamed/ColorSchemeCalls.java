/*
 * Stand-in: material3's ColorSchemeKt members that Kotlin code outside material3 cannot name
 * (they are internal). localColorScheme = LocalColorScheme; fromToken(scheme, n) =
 * scheme.fromToken(ColorSchemeKeyTokens), the token enum unboxed by R8 to its ordinal + 1.
 * cached/cache read and write the scheme's own cache of the outlined text field colours.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemeCalls {
    public static final ProvidableCompositionLocal<ColorScheme> localColorScheme = ColorSchemeKt.getLocalColorScheme();

    private ColorSchemeCalls() {
    }

    public static long fromToken(ColorScheme scheme, int token) {
        return ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.values()[token - 1]);
    }

    static TextFieldColors cached(ColorScheme scheme) {
        return scheme.getDefaultOutlinedTextFieldColorsCached$material3_release();
    }

    static void cache(ColorScheme scheme, TextFieldColors colors) {
        scheme.setDefaultOutlinedTextFieldColorsCached$material3_release(colors);
    }
}

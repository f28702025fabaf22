/*
 * Stand-in: CharSequence.isBlank() (kotlin.text.StringsKt), as StringUtils.isBlank.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}

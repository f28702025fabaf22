/*
 * Stand-in: a static bucket of kotlin.text helpers (StringsKt), each member naming what it hands on to.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** CharSequence.trim(). */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** String?.isNullOrEmpty(). */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** String.toFloatOrNull(). */
    public static Float toFloatOrNull(String text) {
        return StringsKt.toFloatOrNull(text);
    }

    /** CharSequence.contains(other) (the compiled contains$default): a style string holding the word. */
    public static boolean contains(String text, String word) {
        return StringsKt.contains(text, word, false);
    }

    /** String.replace(oldValue, newValue). */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** CharSequence.isBlank(). */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}

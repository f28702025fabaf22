/*
 * Stand-in: a static bucket of stdlib helpers. throwOnFailure = kotlin.ResultKt.throwOnFailure,
 * readText = kotlin.io.TextStreamsKt.readText.
 */
package unnamed;

import java.io.Reader;

public final class StdHelpers {
    private StdHelpers() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static String readText(Reader reader) throws java.io.IOException {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}

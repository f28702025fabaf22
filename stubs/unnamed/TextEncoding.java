/*
 * Stand-in: kotlin.text.Charsets.UTF_8 under a name of the first commit.
 */
package unnamed;

import java.nio.charset.Charset;

public final class TextEncoding {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private TextEncoding() {
    }
}

/*
 * Stand-in: kotlin.text's MatcherMatchResult (the result of Regex.find) under the name the code
 * uses: a found match over its input, with the lazily built group value list in groups.
 */
package unnamed;

import java.util.regex.Matcher;

public final class MatchResult {
    public final Matcher matcher;
    public final CharSequence input;
    public Object groups;

    public MatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}

/*
 * Stand-in: MatchResult.groupValues of kotlin.text (MatcherMatchResult$groupValues$1): the text of
 * each group of the match, "" for a group that took no part.
 */
package unnamed;

import java.util.AbstractList;

public final class GroupValueList extends AbstractList<String> {
    private final MatchResult match;

    public GroupValueList(MatchResult match) {
        this.match = match;
    }

    @Override
    public int size() {
        return match.matcher.groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String value = match.matcher.group(index);
        return value != null ? value : "";
    }
}

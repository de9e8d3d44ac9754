// Stands in for kotlin.text.MatchResult (readable name): a view of the real match.
package app.regex;

import java.util.List;
import kotlin.text.MatchGroupCollection;

public interface MatchResult {
    List<String> getGroupValues();

    MatchGroupCollection getGroups();

    /** groupValues, under the name some callers use. */
    default List<String> groups() {
        return getGroupValues();
    }

    static MatchResult of(kotlin.text.MatchResult match) {
        if (match == null) {
            return null;
        }
        return new MatchResult() {
            @Override
            public List<String> getGroupValues() {
                return match.getGroupValues();
            }

            @Override
            public MatchGroupCollection getGroups() {
                return match.getGroups();
            }
        };
    }
}

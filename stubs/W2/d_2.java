// Stands in for kotlin.text.MatchResult (obfuscated name; a() = groupValues).
package W2;

import java.util.List;

public interface d_2 {
    List<String> a();

    /** The real match under this name. */
    static d_2 of(kotlin.text.MatchResult match) {
        return match == null ? null : match::getGroupValues;
    }
}

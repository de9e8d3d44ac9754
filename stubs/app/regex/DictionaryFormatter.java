// Stands in for kotlin.text.Regex (readable alias of W2.f_2, with this name's member names).
package app.regex;

import java.util.List;
import kotlin.sequences.Sequence;

public class DictionaryFormatter extends W2.f_2 {
    /** The regex's java.util.regex.Pattern (Regex.nativePattern). */
    public final java.util.regex.Pattern pattern;

    public DictionaryFormatter(String pattern) {
        super(pattern);
        this.pattern = regex.toPattern();
    }

    public static Sequence<kotlin.text.MatchResult> findAll(DictionaryFormatter regex, CharSequence input) {
        return regex.regex.findAll(input, 0);
    }

    public final boolean containsMatch(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    public final MatchResult find(CharSequence input) {
        return MatchResult.of(regex.find(input, 0));
    }

    public final MatchResult match(CharSequence input) {
        return MatchResult.of(regex.matchEntire(input));
    }

    public final boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    public final List<String> split(CharSequence input) {
        return regex.split(input, 0);
    }

    public final String pattern() {
        return regex.getPattern();
    }
}

// Stands in for kotlin.text.Regex (obfuscated name; field a = its java.util.regex.Pattern, a() = matches, b = find, f = replace, g = split): hands on to it.
package W2;

import java.util.List;
import kotlin.text.Regex;

public class f_2 {
    public final Regex regex;
    public final java.util.regex.Pattern a;

    public f_2(String pattern) {
        this.regex = new Regex(pattern);
        this.a = regex.toPattern();
    }

    public final boolean a(CharSequence input) {
        return regex.matches(input);
    }

    public final d_2 b(CharSequence input) {
        return d_2.of(regex.find(input, 0));
    }

    public final String f(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    /** Regex.replace(input, transform): the transform gets each match as a W2.MatchResult. */
    public final String f(CharSequence input, kotlin.jvm.functions.Function1 transform) {
        return regex.replace(input, match -> (CharSequence) transform.invoke((MatchResult) match::getGroupValues));
    }

    public final List<String> g(CharSequence input) {
        return regex.split(input, 0);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}

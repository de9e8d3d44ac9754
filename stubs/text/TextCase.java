// Stand-in for kotlin.text String.lowercase(locale) as inlined by the compiler (with its null checks) under a made-up name.
package text;

import java.util.Locale;

public final class TextCase {
    private TextCase() {
    }

    /** lowerCase(locale, "ROOT", value, locale, "toLowerCase(...)"): value.toLowerCase(locale). */
    public static String lowerCase(Locale checked, String checkedName, String value, Locale locale, String resultName) {
        return value.toLowerCase(locale);
    }
}

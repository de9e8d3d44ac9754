// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package app.text;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public class TextJoin {
    public static String lowerCase(Locale locale, String localeName, String value, Locale locale2, String resultName) {
        String lower = value.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, resultName);
        return lower;
    }

    public static String concatAround(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}

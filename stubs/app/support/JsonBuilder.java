// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package app.support;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public class JsonBuilder {
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String toLowerCaseChecked(Locale locale, String localeName, String value, Locale locale2, String resultName) {
        String lower = value.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, resultName);
        return lower;
    }
}

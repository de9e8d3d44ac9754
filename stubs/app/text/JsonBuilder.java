// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package app.text;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class JsonBuilder {
    public static String appendIntAndClose(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String appendValue(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String finish(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static StringBuilder newStringBuilder(String value, String resultName) {
        Intrinsics.checkNotNullExpressionValue(value, resultName);
        return new StringBuilder();
    }

    public static void splitIntoList(String value, Collection target) {
        target.add(StringsKt.trim((CharSequence) (value == null ? "" : value)).toString());
    }

    public static String withSuffix(Object first, Object second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}

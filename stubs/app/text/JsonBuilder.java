// Stand-in for an R8 outline class (short fixed call sequences shared by the app code; shared members in app.json.JsonBuilder).
package app.text;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class JsonBuilder extends app.json.JsonBuilder {

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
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

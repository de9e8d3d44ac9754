// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package util;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public class JsonBuilder {
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String optStringValue(String key, String resultName, JSONObject json) {
        String value = json.optString(key);
        Intrinsics.checkNotNullExpressionValue(value, resultName);
        return value;
    }
}

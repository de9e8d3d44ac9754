// Stand-in for an R8 outline class (short fixed call sequences shared by the app code; shared members in app.json.JsonBuilder).
package util;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public class JsonBuilder extends app.json.JsonBuilder {
    public static String optStringValue(String key, String resultName, JSONObject json) {
        String value = json.optString(key);
        Intrinsics.checkNotNullExpressionValue(value, resultName);
        return value;
    }
}

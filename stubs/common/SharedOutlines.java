// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package common;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public class SharedOutlines {
    public static int hashString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String optString(String key, String resultName, JSONObject json) {
        String value = json.optString(key);
        Intrinsics.checkNotNullExpressionValue(value, resultName);
        return value;
    }

    public static Object spacedLocal(Object modifier, float height, Object composer, Object composer2, Object local) {
        return B.p_2.f(modifier, height, composer, composer2, local);
    }
}

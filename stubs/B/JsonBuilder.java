// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package B;

import android.content.Context;
import android.content.Intent;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {
    public static String appendTail(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String finishToString(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static int hashStep(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static JSONObject jsonObjectOf(String key, Object value, String key2, Object value2) {
        return put(put(new JSONObject(), key, value), key2, value2);
    }

    public static int mixString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static void sendBroadcast(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }

    public static Object spacerAndConsume(Object modifier, float height, Object composer, Object composer2, Object local) {
        return B.p_2.f(modifier, height, composer, composer2, local);
    }

        private static JSONObject put(JSONObject json, String key, Object value) {{
        try {{
            return json.put(key, value);
        }} catch (JSONException e) {{
            throw new IllegalArgumentException(e);
        }}
    }}
}

// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjects {
    public static JSONObject withEntries(String key, Object value, String key2, Object value2) {
        return put(put(new JSONObject(), key, value), key2, value2);
    }

    public static JSONObject withEntry(String key, Object value) {
        return put(new JSONObject(), key, value);
    }

    private static JSONObject put(JSONObject json, String key, Object value) {
        try {
            return json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

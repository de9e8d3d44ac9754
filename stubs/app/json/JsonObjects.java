// Stand-in for an R8 outline class (short fixed call sequences shared by the app code; members in app.json.JsonBuilder).
package app.json;

import org.json.JSONObject;

public class JsonObjects extends JsonBuilder {
    public static JSONObject withEntries(String key, Object value, String key2, Object value2) {
        return jsonOf(key, value, key2, value2);
    }

    public static JSONObject withEntry(String key, Object value) {
        return jsonOf(key, value);
    }
}

// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package app.account2;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {
    public static JSONObject jsonOf(String key, Object value, String key2, Object value2) {
        try {
            return new JSONObject().put(key, value).put(key2, value2);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

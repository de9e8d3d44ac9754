// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package app.util;

import android.content.Context;
import android.content.Intent;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {
    public static String addSuffix(Object first, Object second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    public static void addToState(Number value, int delta, Object state) {
        B.p_2.t(value, delta, state);
    }

    public static void broadcast(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }

    public static int hashWithSeed(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static JSONObject jsonOf(String key, Object value) {
        return put(new JSONObject(), key, value);
    }

    private static JSONObject put(JSONObject json, String key, Object value) {
        try {
            return json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static String lowerCase(Locale locale, String localeName, String value, Locale locale2, String resultName) {
        String lower = value.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, resultName);
        return lower;
    }

    public static String lowercaseRoot(Locale locale, String localeName, String value, Locale locale2, String resultName) {
        String lower = value.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, resultName);
        return lower;
    }

    public static void sendBroadcast(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }
}

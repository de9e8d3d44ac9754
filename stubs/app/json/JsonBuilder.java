// Stand-in for an R8 outline class (short fixed call sequences shared by the app code; shared members in app.compose.ComposeNodeHelper).
package app.json;

import java.util.Collection;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder extends app.compose.ComposeNodeHelper {
    public static void addEntry(String value, Collection target) {
        target.add(StringsKt.trim((CharSequence) (value == null ? "" : value)).toString());
    }

    public static void addLine(String value, Collection target) {
        target.add(StringsKt.trim((CharSequence) (value == null ? "" : value)).toString());
    }

    public static void addTo(String value, Collection target) {
        target.add(StringsKt.trim((CharSequence) (value == null ? "" : value)).toString());
    }

    public static String combine(Object first, Object second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static Object consumeLocal(Object modifier, float height, Object composer, Object composer2, Object local) {
        return B.p_2.f(modifier, height, composer, composer2, local);
    }

    public static String ensureSuffix(Object first, Object second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    public static String format(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static JSONObject jsonOf(String key, Object value) {
        return put(new JSONObject(), key, value);
    }

    public static String lowerCase(Locale locale, String localeName, String value, Locale locale2, String resultName) {
        String lower = value.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, resultName);
        return lower;
    }

    public static String lowercase(Locale locale, String localeName, String value, Locale locale2, String resultName) {
        return lowerCase(locale, localeName, value, locale2, resultName);
    }

    public static JSONObject objectOf(String key, Object value) {
        return put(new JSONObject(), key, value);
    }

    public static JSONObject pair(String key, Object value, String key2, Object value2) {
        return put(put(new JSONObject(), key, value), key2, value2);
    }

    public static JSONObject schemaOf(String key, Object value, String key2, Object value2) {
        return put(put(new JSONObject(), key, value), key2, value2);
    }

    public static JSONObject singleEntry(String key, Object value) {
        return put(new JSONObject(), key, value);
    }

    public static String toLowerCase(Locale locale, String localeName, String value, Locale locale2, String resultName) {
        return lowerCase(locale, localeName, value, locale2, resultName);
    }

    public static <T> T weightModifier(Object modifier, float height, Object composer, T modifier2, float fraction) {
        return B.p_2.y(modifier, height, composer, modifier2, fraction);
    }

    protected static JSONObject put(JSONObject json, String key, Object value) {
        try {
            return json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static Object consumeAfterSpacer(Object modifier, float height, Object composer, Object composer2, Object local) {
        return B.p_2.f(modifier, height, composer, composer2, local);
    }

    public static void incrementState(Number value, int delta, Object state) {
        B.p_2.t(value, delta, state);
    }

    public static int hashWithMultiplier(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addStringHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static Object spaceAndConsume(Object modifier, float height, Object composer, Object composer2, Object local) {
        return B.p_2.f(modifier, height, composer, composer2, local);
    }

    public static <T> T spaceAndFillWidth(Object modifier, float height, Object composer, T modifier2, float fraction) {
        return B.p_2.y(modifier, height, composer, modifier2, fraction);
    }

    public static Object spacedLocal(Object modifier, float height, Object composer, Object composer2, Object local) {
        return B.p_2.f(modifier, height, composer, composer2, local);
    }

    public static Object spacedStateValue(Object modifier, float height, Object composer, Object state) {
        return B.p_2.g(modifier, height, composer, state);
    }

    public static <T> T spacedFullWidth(Object modifier, float height, Object composer, T modifier2, float fraction) {
        return B.p_2.y(modifier, height, composer, modifier2, fraction);
    }

    public static JSONObject jsonOf(String key, Object value, String key2, Object value2) {
        return put(put(new JSONObject(), key, value), key2, value2);
    }

    public static JSONObject jsonObjectOf(String key, Object value, String key2, Object value2) {
        return put(put(new JSONObject(), key, value), key2, value2);
    }

    public static int mixString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String appendIntAndClose(StringBuilder sb, Object value, String tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static void sendBroadcast(android.content.Context context, android.content.Intent intent) {
        context.sendBroadcast(intent);
    }
}

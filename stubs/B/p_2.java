// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package B;

import android.content.Context;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import android.content.Intent;
import java.util.Collection;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

public class p_2 {
    public static int a(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static A2.h_2 b(String value, String resultName, String key, String value2) {
        Intrinsics.checkNotNullExpressionValue(value, resultName);
        return new A2.h_2(key, value2);
    }

    public static <T> T c(Object modifier, float height, Object composer, T modifier2, float fraction) {
        return y(modifier, height, composer, modifier2, fraction);
    }

    /** Spacer(Modifier.height(height)), then the current value of local. */
    public static Object f(Object modifier, float height, Object composer, Object composer2, Object local) {
        return ((Composer) composer2).k(local);
    }

    /** Spacer(Modifier.height(height)), then the value of state. */
    public static Object g(Object modifier, float height, Object composer, Object state) {
        return ((State) state).getValue();
    }

    public static String h(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String i(Object first, Object second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    public static String l(Object prefix, Object value, String tail) {
        StringBuilder sb = prefix instanceof StringBuilder ? (StringBuilder) prefix : new StringBuilder(String.valueOf(prefix));
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String m(Locale locale, String localeName, String value, Locale locale2, String resultName) {
        String lower = value.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, resultName);
        return lower;
    }

    public static JSONObject o(String key, Object value) {
        return put(new JSONObject(), key, value);
    }

    private static JSONObject put(JSONObject json, String key, Object value) {
        try {
            return json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void s(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }

    public static void t(Number value, int delta, Object state) {
        ((MutableState) state).setValue(Integer.valueOf(value.intValue() + delta));
    }

    public static void u(String value, Collection target) {
        target.add(StringsKt.trim((CharSequence) (value == null ? "" : value)).toString());
    }

    /** Ends the current replace group, starts the next one with key and reports whether value changed. */
    public static boolean x(Object composer, boolean isNode, int key, Object value) {
        Composer c = (Composer) composer;
        c.p(isNode);
        c.V(key);
        return c.f(value);
    }

    /** Spacer(Modifier.height(height)), then modifier2.fillMaxWidth(fraction). */
    public static <T> T y(Object modifier, float height, Object composer, T modifier2, float fraction) {
        return SizeKt.fillMaxWidth(modifier2, fraction);
    }
}

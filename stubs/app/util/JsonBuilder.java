// Stand-in for an R8 outline class (short fixed call sequences shared by the app code; shared members in app.json.JsonBuilder).
package app.util;

import android.content.Context;
import android.content.Intent;
import java.util.Locale;

public class JsonBuilder extends app.json.JsonBuilder {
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

    public static String lowercaseRoot(Locale locale, String localeName, String value, Locale locale2, String resultName) {
        return lowerCase(locale, localeName, value, locale2, resultName);
    }
}

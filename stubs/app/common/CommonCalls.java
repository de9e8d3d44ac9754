// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package app.common;

import android.content.Context;
import android.content.Intent;

public class CommonCalls {
    public static int hashStep(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static void increment(Number value, int delta, Object state) {
        B.p_2.t(value, delta, state);
    }

    public static void sendBroadcast(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }
}

/*
 * Holds the application context and the private preferences file floating_ball_haptics, from which
 * HapticPlayer reads haptics_enabled and preset_ plus slot key entries.
 */
package haptics;

import android.content.Context;
import android.content.SharedPreferences;

import O2.i_2;

/** Haptic state persisted in the overlay prefs (`floating_ball_haptics`). */
public final class HapticPrefs {
    public final Context context;
    public final SharedPreferences prefs;

    public HapticPrefs(Context context) {
        i_2.e("context", context);
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.prefs = applicationContext.getSharedPreferences("floating_ball_haptics", 0);
    }
}

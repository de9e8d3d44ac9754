/*
 * Opens the private accessibility recovery debounce preferences through the application context,
 * so no shorter-lived caller context is kept.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class DebounceStore {
    public final SharedPreferences prefs;

    public DebounceStore(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("accessibility_recovery_debounce_state", 0);
    }
}

package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * Runs after a stability event was sent and records its remoteEventKey as sent, so startup does
 * not report it again: kind 0 (Java crash) as crash_diagnostics/last_sent_crash_key, kind 1
 * (process exit) added to the newline-separated process_exit_diagnostics/last_sent_exit_keys.
 */
public final class DiagnosticsSyncTask implements Runnable {
    public final Context context;
    public final JSONObject event;
    public final int kind;

    public DiagnosticsSyncTask(Context context, JSONObject event, int kind) {
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        String key = this.event.optString("remoteEventKey");
        Context appContext = this.context.getApplicationContext();
        if (this.kind == 0) {
            appContext.getSharedPreferences("crash_diagnostics", 0).edit().putString("last_sent_crash_key", key).apply();
            return;
        }
        SharedPreferences prefs = appContext.getSharedPreferences("process_exit_diagnostics", 0);
        String sent = prefs.getString("last_sent_exit_keys", null);
        prefs.edit().putString("last_sent_exit_keys", sent == null || sent.isEmpty() ? key : sent + "\n" + key).apply();
    }
}

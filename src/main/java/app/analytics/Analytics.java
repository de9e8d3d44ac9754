package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import app.diagnostics.ExperienceLog;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Product events. Each event goes to the app's experience log with its properties; trackOnce
 * sends an event once per process, trackStabilityEventOnce once per event key (kept in prefs).
 */
public final class Analytics {
    private static final Set<String> sentThisProcess = new HashSet<>();
    /** The events trackOnce has sent in this process. */
    public static final Set<String> events = sentThisProcess;

    private Analytics() {
    }

    public static void track(Context context, String event, JSONObject properties) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (properties != null) {
            for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, properties.opt(key));
            }
        }
        ExperienceLog.enqueueEvent(map, event, context);
    }

    public static void trackOnce(Context context, String event, JSONObject properties) {
        synchronized (sentThisProcess) {
            if (!sentThisProcess.add(event)) {
                return;
            }
        }
        track(context, event, properties);
    }

    public static void trackUserUsed(Context context, String source, String page) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("source", source).put("page", page);
        } catch (org.json.JSONException ignored) {
        }
        track(context, "user_used", properties);
    }

    /** Sends a crash/exit event once per key; onSent runs after it is sent. */
    public static void trackStabilityEventOnce(Context context, String event, String eventKey, JSONObject properties,
            Runnable onSent) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("analytics_stability_events", 0);
        if (eventKey != null && !eventKey.isEmpty() && prefs.getBoolean(eventKey, false)) {
            return;
        }
        track(context, event, properties);
        if (eventKey != null && !eventKey.isEmpty()) {
            prefs.edit().putBoolean(eventKey, true).apply();
        }
        if (onSent != null) {
            onSent.run();
        }
    }
    /** An LLM correction whose text was used: the model and how long it took. */
    public static void trackAiCorrectionSuccess(Context context, String model, long elapsedMs, String source) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("model", model).put("elapsedMs", elapsedMs).put("source", source);
        } catch (org.json.JSONException ignored) {
        }
        track(context, "ai_correction_success", properties);
    }
}

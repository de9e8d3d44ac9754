/*
 * Writes accessibility diagnostics as JSON lines under the app's files directory, but only while
 * tracing is enabled. logEvent forwards known event names to DiagnosticEventLog. Then, if
 * AuthResultCodec reports the trace state enabled, it queues an EventTask of kind 1 on the single
 * executor. That task rotates the file and appends one line built with timestampFormat and
 * toJsonValue. The current and previous paths are built here, so EventTask and MaintenanceTask
 * kind 0 resolve the same two files.
 */
package app.diagnostics;

import app.assistant.support.AuthResultCodec;
import app.ui.DaemonThreadFactory;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AccessibilityLog {

    /**
     * One worker thread, so lines queued through logEvent are appended one at a time in the order
     * they were logged.
     */
    public static final ExecutorService executor;

    /**
     * SimpleDateFormat is not thread-safe, so format with it only from the executor's worker, as
     * EventTask kind 1 does. The pattern gives local time with milliseconds and a numeric zone
     * offset.
     */
    public static final SimpleDateFormat timestampFormat;

    static {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new DaemonThreadFactory(3));
        executor = newSingleThreadExecutor;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        timestampFormat = simpleDateFormat;
    }

    /**
     * Both files sit in debug-reports under the application context's files directory, whichever
     * context is passed in.
     */
    public static File accessibilityEventsFile(Context context) {
        O2.i_2.e("context", context);
        return new File(new File(context.getApplicationContext().getFilesDir(), "debug-reports"), "accessibility-events.jsonl");
    }

    /**
     * Events in knownEvents reach DiagnosticEventLog even when accessibility logging is
     * disabled, because forwarding happens before the enabled check.
     */
    public static void logEvent(Map map, String str, Context context) {
        O2.i_2.e("context", context);
        O2.i_2.e("event", str);
        O2.i_2.e("values", map);
        Context applicationContext = context.getApplicationContext();
        Set set = DiagnosticEventLog.dedupeEvents;
        O2.i_2.b(applicationContext);
        if (DiagnosticEventLog.knownEvents.contains(str)) {
            DiagnosticEventLog.logEvent(map, str, applicationContext);
        }
        Context applicationContext2 = applicationContext.getApplicationContext();
        O2.i_2.d("getApplicationContext(...)", applicationContext2);
        // The trace state is read on the calling thread for every event. Disabled tracing returns
        // before any task is queued.
        if (!AuthResultCodec.loadTraceState(applicationContext2, false).enabled) {
            return;
        }
        // The map reference is stored in the task and converted to JSON only when the task runs,
        // so callers should not change the map after logging it.
        executor.execute(new EventTask(applicationContext, str, map, 1));
    }

    /** The window topology sampler runs only while accessibility logging is enabled. */
    public static boolean shouldRunDiagnosticTopologySampler(Context context) {
        return AuthResultCodec.loadTraceState(context.getApplicationContext(), false).enabled;
    }

    /** The name the overlay and service code call logEvent by. */
    public static void log(Map map, String str, Context context) {
        logEvent(map, str, context);
    }

    public static void logEventWithoutValues(Context context, String str) {
        logEvent(B2.y_2.a, str, context);
    }

    public static File previousAccessibilityEventsFile(Context context) {
        O2.i_2.e("context", context);
        return new File(new File(context.getApplicationContext().getFilesDir(), "debug-reports"), "accessibility-events.previous.jsonl");
    }

    /**
     * Recursively converts to org.json types: null becomes JSONObject.NULL, and maps become a
     * JSONObject keyed by each key's toString, with a null key becoming "". Iterables and Object
     * arrays become a JSONArray, booleans, numbers and strings pass unchanged, and anything else
     * becomes its toString. A primitive array such as int[] is not an Object[], so it is written
     * as its toString. Two keys with the same text keep the later value, since put replaces.
     */
    public static Object toJsonValue(Object obj) throws JSONException {
        if (obj == null) {
            obj = JSONObject.NULL;
        } else if (obj instanceof Map) {
            JSONObject jSONObject = new JSONObject();
            Iterator entries = ((Map) obj).entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                String name = key != null ? key.toString() : null;
                if (name == null) {
                    name = "";
                }
                jSONObject.put(name, toJsonValue(value));
            }
            obj = jSONObject;
        } else {
            if (obj instanceof Iterable) {
                Iterable iterable = (Iterable) obj;
                JSONArray jSONArray = new JSONArray();
                Iterator items = iterable.iterator();
                while (items.hasNext()) {
                    jSONArray.put(toJsonValue(items.next()));
                }
                obj = jSONArray;
            } else if (!(obj instanceof Object[])) {
                if (!(obj instanceof Boolean) && !(obj instanceof Number)) {
                    if (!(obj instanceof String)) {
                        obj = obj.toString();
                    }
                }
            } else {
                Object[] objArr = (Object[]) obj;
                JSONArray jSONArray2 = new JSONArray();
                for (Object item : objArr) {
                    jSONArray2.put(toJsonValue(item));
                }
                obj = jSONArray2;
            }
        }
        O2.i_2.b(obj);
        return obj;
    }
}

/*
 * Records app experience events as JSON lines in feedback-reports/app-experience-events.jsonl,
 * with secret and free-text values reduced to summaries. enqueueEvent hands the event to EventTask
 * kind 0 on a single-thread executor, which calls appendEvent. appendEvent rotates the file,
 * builds the record with timestampFormat, ProcessLifecycle.processStartId and sanitizeValue, and
 * writes it. sanitizeValue recurses into nested values unless a key marks them as secret or free
 * text.
 */
package app.diagnostics;

import app.support.JsonBuilder;

import app.ui.DaemonThreadFactory;
import app.ui.ProcessLifecycle;

import W2.h_2;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ExperienceLog {

    /**
     * One worker thread, so queued events are sanitized and appended in submission order, one at a
     * time.
     */
    public static final ExecutorService executor;

    /**
     * SimpleDateFormat is not thread-safe, and appendEvent uses it, so appendEvent should run on
     * the executor as enqueueEvent arranges.
     */
    public static final SimpleDateFormat timestampFormat;

    static {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new DaemonThreadFactory(2));
        executor = newSingleThreadExecutor;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        timestampFormat = simpleDateFormat;
    }

    /**
     * Works synchronously on the calling thread and throws on I/O or JSON failure; on the queued
     * path the surrounding EventTask catches the error.
     */
    public static void appendEvent(Map map, String str, Context context) throws IOException, JSONException {
        O2.i_2.e("context", context);
        File file = new File(new File(context.getApplicationContext().getFilesDir(), "feedback-reports"), "app-experience-events.jsonl");
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // Keep one previous file once the current one passes 2.5 MB
        if (file.length() > 2500000) {
            File file2 = new File(new File(context.getApplicationContext().getFilesDir(), "feedback-reports"), "app-experience-events.previous.jsonl");
            file2.delete();
            // The previous file is deleted before the rename. The size is checked before the
            // write, so the file can end one line past 2,500,000 bytes.
            file.renameTo(file2);
        }
        // Unlike accessibility records, these lines also carry processStartId.
        JSONObject put = new JSONObject().put("time", timestampFormat.format(new Date())).put("elapsedRealtimeMs", SystemClock.elapsedRealtime()).put("uptimeMs", SystemClock.uptimeMillis()).put("processStartId", ProcessLifecycle.processStartId).put("event", str).put("values", sanitizeValue(map));
        String string = put.toString();
        O2.i_2.d("toString(...)", string);
        L2.m_2.Z(file, string + '\n', W2.a_2.a);
    }

    public static void enqueueEvent(Map map, String str, Context context) {
        O2.i_2.e("context", context);
        O2.i_2.e("event", str);
        // The application context is stored instead of the caller's. Values are converted only
        // when the task runs, so the map should not be changed after the call.
        executor.execute(new EventTask(context.getApplicationContext(), str, map, 0));
    }

    /**
     * Returns a JSON-ready form of obj with limits and redaction applied; null becomes
     * JSONObject.NULL.
     */
    public static Object sanitizeValue(Object obj) throws JSONException {
        Object result = obj;
        if (obj == null) {
            result = JSONObject.NULL;
        } else if (obj instanceof Map) {
            JSONObject jSONObject = new JSONObject();
            result = jSONObject;
            Map map = (Map) obj;
            // Only the first 120 entries are written
            Iterator entries = B2.p_2.K0((Iterable) map.entrySet(), 120).iterator();
            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                String name = key != null ? key.toString() : null;
                if (name == null) {
                    name = "";
                }
                Locale locale = Locale.US;
                // Locale.US keeps case folding independent of the device language; under a Turkish
                // locale, AUTHORIZATION would not lower to the plain authorization.
                String lowerName = JsonBuilder.toLowerCaseChecked(locale, "US", name, locale, "toLowerCase(...)");
                Object jsonValue;
                // Secret words are checked first, so a key that meets any secret check is
                // summarized whatever other words it has.
                boolean isSecretKey = h_2.k0(lowerName, "token", false) || h_2.k0(lowerName, "secret", false) || h_2.k0(lowerName, "api_key", false) || h_2.k0(lowerName, "apikey", false) || h_2.k0(lowerName, "access_key", false) || h_2.k0(lowerName, "accesskey", false) || h_2.k0(lowerName, "authorization", false);
                if (isSecretKey) {
                    // Secret values are reduced to whether they are set and how long they are
                    JSONObject secretSummary = new JSONObject();
                    String secretText;
                    if (value != null) {
                        secretText = value.toString();
                    } else {
                        secretText = null;
                    }
                    if (secretText == null) {
                        secretText = "";
                    }
                    // Only presence, as decided by h_2.y0, and length are kept. A null value
                    // counts as "" and gets length 0.
                    JSONObject withPresence = secretSummary.put("present", !h_2.y0(secretText));
                    String lengthText;
                    if (value != null) {
                        lengthText = value.toString();
                    } else {
                        lengthText = null;
                    }
                    if (lengthText == null) {
                        lengthText = "";
                    }
                    jsonValue = withPresence.put("length", lengthText.length());
                    O2.i_2.d("put(...)", jsonValue);
                } else {
                    String lowerCase = name.toLowerCase(locale);
                    O2.i_2.d("toLowerCase(...)", lowerCase);
                    // A key that meets any metric check skips the free-text test, and its value is
                    // sanitized recursively, so the metric words win over the text words.
                    boolean isMetricKey = W2.o_2.a0(lowerCase, "length", false) || W2.o_2.a0(lowerCase, "count", false) || W2.o_2.a0(lowerCase, "size", false) || W2.o_2.a0(lowerCase, "ms", false) || W2.o_2.a0(lowerCase, "id", false) || h_2.k0(lowerCase, "stack", false) || h_2.k0(lowerCase, "frame", false) || h_2.k0(lowerCase, "error", false) || h_2.k0(lowerCase, "reason", false) || h_2.k0(lowerCase, "result", false);
                    boolean isFreeTextKey = !isMetricKey && (lowerCase.equals("text") || W2.o_2.a0(lowerCase, "text", false) || h_2.k0(lowerCase, "markdown", false) || h_2.k0(lowerCase, "clipboard", false) || h_2.k0(lowerCase, "transcript", false) || h_2.k0(lowerCase, "utterance", false) || h_2.k0(lowerCase, "query", false) || h_2.k0(lowerCase, "title", false) || h_2.k0(lowerCase, "description", false) || h_2.k0(lowerCase, "content", false) || h_2.k0(lowerCase, "inputvalue", false) || h_2.k0(lowerCase, "rawinput", false));
                    if (!isFreeTextKey) {
                        jsonValue = sanitizeValue(value);
                    } else {
                        // Free text is never written, only its presence and length
                        JSONObject textSummary = new JSONObject();
                        String text;
                        if (value != null) {
                            text = value.toString();
                        } else {
                            text = null;
                        }
                        if (text == null) {
                            text = "";
                        }
                        JSONObject accumulate = textSummary.put("present", !h_2.y0(text));
                        String lengthText = value != null ? value.toString() : null;
                        // Free-text summaries add redacted: true and secret summaries do not, so a
                        // reader can tell the two apart.
                        jsonValue = accumulate.put("length", (lengthText != null ? lengthText : "").length()).put("redacted", true);
                        O2.i_2.d("put(...)", jsonValue);
                    }
                }
                // The original key text is written, not the lowercased form. Keys with the same
                // text keep the later value.
                jSONObject.put(name, jsonValue);
            }
            if (map.size() > 120) {
                // Written after the entries, so it replaces a map key of the same name; 150
                // entries give 30.
                jSONObject.put("_truncatedEntryCount", map.size() - 120);
            }
        } else {
            if (obj instanceof Iterable) {
                JSONArray jsonArray = new JSONArray();
                result = jsonArray;
                // Iterables and object arrays go through B2.p_2.K0 and B2.m_2.Y with 80; unlike
                // maps, no truncation count is recorded.
                Iterator items = B2.p_2.K0((Iterable) obj, 80).iterator();
                while (items.hasNext()) {
                    jsonArray.put(sanitizeValue(items.next()));
                }
            } else if (obj instanceof Object[]) {
                JSONArray jsonArray = new JSONArray();
                result = jsonArray;
                Iterator items = B2.m_2.Y(80, (Object[]) obj).iterator();
                while (items.hasNext()) {
                    jsonArray.put(sanitizeValue(items.next()));
                }
            } else if (obj instanceof Boolean) {
                // written unchanged
            } else if (obj instanceof Number) {
                // written unchanged
            } else if (obj instanceof String) {
                // Strings, and the toString of any other object, pass through h_2.T0 with 200.
                result = h_2.T0(200, (String) obj);
            } else {
                result = h_2.T0(200, obj.toString());
            }
        }
        O2.i_2.b(result);
        return result;
    }
}

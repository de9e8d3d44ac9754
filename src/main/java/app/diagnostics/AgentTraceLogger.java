/*
 * Records diagnostic events as one JSON object per line in
 * feedback-reports/assistant-agent-trace.jsonl under the app's files directory. logEventAsync
 * queues an EventTask on a shared single-thread executor. appendTraceLine rotates the file, stamps
 * the event with wall-clock and monotonic times plus the process start id, and writes the line.
 * Values go through sanitizeValue, which rebuilds maps, JSON objects, iterables and arrays as JSON
 * with entry and item limits. sanitizeField picks by key name whether a value is kept, reduced to
 * presence and length, or replaced by length, hash prefix and preview.
 */
package app.diagnostics;

import app.ui.DaemonThreadFactory;
import app.ui.ProcessLifecycle;
import app.ui.SkillItemMapper;

import W2.h_2;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonBuilder;

public abstract class AgentTraceLogger {
    public static final ExecutorService traceExecutor;
    public static final SimpleDateFormat timestampFormat;

    static {
        // A single worker thread runs queued tasks one at a time in submission order, so events
        // handed to it are processed sequentially.
        ExecutorService executor = Executors.newSingleThreadExecutor(new DaemonThreadFactory(6));
        traceExecutor = executor;

        // The pattern gives millisecond precision and a numeric zone offset such as +0000;
        // Locale.US keeps digits and separators fixed whatever the device locale is.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        java.util.TimeZone tz = java.util.TimeZone.getDefault();
        sdf.setTimeZone(tz);
        timestampFormat = sdf;
    }

    /**
     * Synchronous writer: builds the path under the application files directory, creates the
     * parent folder when missing, rotates, then writes one record; IO, digest and JSON failures
     * propagate as checked exceptions.
     */
    public static void appendTraceLine(Map values, String event, Context context) throws IOException, NoSuchAlgorithmException, JSONException {
        O2.i_2.e("context", context);
        Context appCtx = context.getApplicationContext();
        File filesDir = appCtx.getFilesDir();
        File feedbackDir = new File(filesDir, "feedback-reports");
        File traceFile = new File(feedbackDir, "assistant-agent-trace.jsonl");
        File parent = traceFile.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }

        // Rotate the trace once it grows too large, keeping a single previous file
        if (traceFile.length() > 2500000) {
            // The size check runs before appending, so the current file can pass 2,500,000 bytes
            // by one line before it is moved aside; the old previous file is deleted first to free
            // its name.
            File previousFile = new File(new File(context.getApplicationContext().getFilesDir(), "feedback-reports"), "assistant-agent-trace.previous.jsonl");
            previousFile.delete();
            traceFile.renameTo(previousFile);
        }
        Date date = new Date();
        String timestampStr = timestampFormat.format(date);
        // Both monotonic clocks are recorded beside wall time: elapsedRealtime keeps counting
        // during deep sleep while uptimeMillis does not, and neither jumps when the wall clock is
        // changed.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long uptime = SystemClock.uptimeMillis();
        // Only the values map is sanitized; the event name is stored as given.
        JSONObject json = new JSONObject().put("time", timestampStr).put("elapsedRealtimeMs", elapsedRealtime).put("uptimeMs", uptime).put("processStartId", ProcessLifecycle.processStartId).put("event", event).put("values", sanitizeValue(values));

        String line = json.toString();
        O2.i_2.d("toString(...)", line);
        // The trailing newline keeps each JSON object on its own line, as the .jsonl name implies.
        L2.m_2.Z(traceFile, line + "\n", W2.a_2.a);
    }

    /**
     * Returns without waiting; the write happens later on the executor thread, so its failures do
     * not reach this caller.
     */
    public static void logEventAsync(Map values, String event, Context context) {
        O2.i_2.e("context", context);
        O2.i_2.e("event", event);
        O2.i_2.e("values", values);
        Context appCtx = context.getApplicationContext();
        EventTask runnable = new EventTask(appCtx, event, values, 3);
        traceExecutor.execute(runnable);
    }

    /**
     * Recursively turns any value into a JSON-compatible form: null becomes JSONObject.NULL,
     * booleans and numbers pass through unchanged, and strings and other objects (via toString) go
     * through h_2.T0 with 400.
     */
    public static Object sanitizeValue(Object value) throws NoSuchAlgorithmException, JSONException {
        Object result;
        if (value == null) {
            result = JSONObject.NULL;
        } else if (value instanceof Map) {
            JSONObject jsonObj = new JSONObject();
            Map mapValue = (Map)value;
            for (Object entry : B2.p_2.K0((Iterable)mapValue.entrySet(), 160)) {
                Map.Entry mapEntry = (Map.Entry) entry;
                Object key = mapEntry.getKey();
                Object val = mapEntry.getValue();
                // Null keys become an empty string, and keys whose strings coincide collide, with
                // the later entry replacing the earlier one in the JSONObject.
                String keyStr = key != null ? key.toString() : null;
                if (keyStr == null) keyStr = "";
                // Each value is judged under its own key name, so nested secret or text fields are
                // handled at every depth.
                jsonObj.put(keyStr, sanitizeField(keyStr, val));
            }
            // Example: a 170-entry map records _truncatedEntryCount = 10; a real key with that
            // name would be overwritten.
            if (mapValue.size() > 160) {
                jsonObj.put("_truncatedEntryCount", mapValue.size() - 160);
            }
            result = jsonObj;
        } else if (value instanceof JSONObject) {
            JSONObject jsonObj = new JSONObject();
            JSONObject jsonObjValue = (JSONObject)value;
            Iterator<String> keys = jsonObjValue.keys();
            O2.i_2.d("keys(...)", keys);
            // Keys are collected into a list first so that the full key count is known for the
            // truncation marker.
            List keysList = V2.k_2.h0(V2.k_2.X(keys));
            for (Object key : B2.p_2.K0(keysList, 160)) {
                String keyStr = (String) key;
                O2.i_2.b(keyStr);
                jsonObj.put(keyStr, sanitizeField(keyStr, jsonObjValue.opt(keyStr)));
            }
            if (keysList.size() > 160) {
                jsonObj.put("_truncatedEntryCount", keysList.size() - 160);
            }
            result = jsonObj;
        } else if (value instanceof Iterable) {
            JSONArray jsonArray = new JSONArray();
            // Plain iterables and object arrays get no _truncatedItemCount marker, unlike the
            // JSONArray branch below.
            for (Object item : B2.p_2.K0((Iterable)value, 80)) {
                jsonArray.put(sanitizeValue(item));
            }
            result = jsonArray;
        } else if (value instanceof Object[]) {
            JSONArray jsonArray = new JSONArray();
            for (Object item : B2.m_2.Y(80, (Object[])value)) {
                jsonArray.put(sanitizeValue(item));
            }
            result = jsonArray;
        } else if (value instanceof JSONArray) {
            JSONArray jsonArray = new JSONArray();
            JSONArray jsonArrayValue = (JSONArray)value;
            // Example: 100 elements give 80 sanitized items followed by an 81st element
            // {"_truncatedItemCount": 20}.
            int limit = Math.min(jsonArrayValue.length(), 80);
            for (int i = 0; i < limit; i++) {
                jsonArray.put(sanitizeValue(jsonArrayValue.opt(i)));
            }
            if (jsonArrayValue.length() > 80) {
                jsonArray.put(new JSONObject().put("_truncatedItemCount", jsonArrayValue.length() - 80));
            }
            result = jsonArray;
        } else if (value instanceof Boolean || value instanceof Number) {
            result = value;
        } else if (value instanceof String) {
            result = h_2.T0(400, (String)value);
        } else {
            result = h_2.T0(400, value.toString());
        }
        O2.i_2.b(result);
        return result;
    }

    /**
     * Chooses treatment from the key name in tiers checked in order: secret-like keys first, then
     * metadata keys such as counts, ids and hashes, then free-text keys; a key matching an earlier
     * tier never reaches a later one.
     */
    public static Object sanitizeField(String fieldName, Object value) throws NoSuchAlgorithmException, JSONException {
        Locale locale = Locale.US;
        String lowerName = JsonBuilder.lowerCase(locale, "US", fieldName, locale, "toLowerCase(...)");
        // Secret-like keys only record whether a value is present and its length
        if (h_2.k0(lowerName, "token", false) || h_2.k0(lowerName, "secret", false) || h_2.k0(lowerName, "api_key", false) || h_2.k0(lowerName, "apikey", false) || h_2.k0(lowerName, "access_key", false) || h_2.k0(lowerName, "accesskey", false) || h_2.k0(lowerName, "authorization", false)) {
            JSONObject secretJson = new JSONObject().put("present", !h_2.y0(value != null ? value.toString() : "")).put("length", (value != null ? value.toString() : "").length());
            O2.i_2.d("put(...)", secretJson);
            return secretJson;
        }

        // Lowercasing with Locale.US avoids locale-specific case mapping, such as the Turkish
        // dotless i, changing which key patterns match.
        String lowerKey = fieldName.toLowerCase(locale);
        O2.i_2.d("toLowerCase(...)", lowerKey);
        // Metadata keys keep their real sanitized value; because this test runs before the
        // free-text one, a name that matches both is not hashed.
        if (W2.o_2.a0(lowerKey, "length", false) || W2.o_2.a0(lowerKey, "count", false) || W2.o_2.a0(lowerKey, "size", false) || W2.o_2.a0(lowerKey, "ms", false) || W2.o_2.a0(lowerKey, "id", false) || h_2.k0(lowerKey, "sha256", false) || h_2.k0(lowerKey, "hash", false) || h_2.k0(lowerKey, "package", false) || h_2.k0(lowerKey, "model", false) || h_2.k0(lowerKey, "provider", false) || h_2.k0(lowerKey, "mode", false) || h_2.k0(lowerKey, "reason", false) || h_2.k0(lowerKey, "source", false)) {
            return sanitizeValue(value);
        }

        // Only free-text fields are reduced to length, hash prefix and preview
        if (!(lowerKey.equals("text") || W2.o_2.a0(lowerKey, "text", false) || h_2.k0(lowerKey, "instruction", false) || h_2.k0(lowerKey, "transcript", false) || h_2.k0(lowerKey, "utterance", false) || h_2.k0(lowerKey, "focusedinput", false) || h_2.k0(lowerKey, "selectedtext", false) || h_2.k0(lowerKey, "fulltext", false) || h_2.k0(lowerKey, "appliedtext", false) || h_2.k0(lowerKey, "terminaltext", false) || h_2.k0(lowerKey, "notificationtext", false) || h_2.k0(lowerKey, "message", false) || h_2.k0(lowerKey, "content", false) || lowerKey.equals("term") || lowerKey.equals("from") || lowerKey.equals("to") || lowerKey.equals("replacement") || lowerKey.equals("wrong") || lowerKey.equals("target") || lowerKey.equals("value"))) {
            // Keys that match neither list also keep their sanitized value.
            return sanitizeValue(value);
        }


        // Absent values, including JSON null, give a fixed record: present false, length 0, a null
        // hash prefix and an empty preview.
        if (value == null || value.equals(JSONObject.NULL)) {
            JSONObject nullJson = new JSONObject().put("present", false).put("length", 0).put("sha256Prefix", JSONObject.NULL).put("preview", "");
            O2.i_2.d("put(...)", nullJson);
            return nullJson;
        }
        // A text-keyed map or list is rebuilt structurally rather than hashed whole, with only
        // nested map keys judged by name again.
        if (value instanceof JSONObject || value instanceof JSONArray || value instanceof Map || value instanceof Iterable || value instanceof Object[]) {
            return sanitizeValue(value);
        }

        String strValue = value.toString();
        // The length is the UTF-16 char count from String.length, not a byte count.
        JSONObject fieldJson = new JSONObject().put("present", !h_2.y0(strValue)).put("length", strValue.length());
        // The digest covers the complete string rather than the preview, so equal full texts can
        // be matched across records by their prefix.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = strValue.getBytes(W2.a_2.a);
        O2.i_2.d("getBytes(...)", bytes);
        byte[] hashBytes = digest.digest(bytes);
        O2.i_2.b(hashBytes);
        JSONObject resultJson = fieldJson.put("sha256Prefix", B2.p_2.z0(B2.m_2.Z(hashBytes), "", null, null, new SkillItemMapper(25), 30)).put("preview", h_2.T0(400, strValue));
        O2.i_2.b(resultJson);
        return resultJson;
    }
}

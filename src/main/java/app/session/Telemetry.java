package app.session;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Voice start-up timing. mark stamps a phase (uptime ms), record notes a detail, and snapshot gives
 * the phases as milliseconds after the first mark plus the recorded details, for the
 * voice_startup_breakdown event. prerollDurations collects how much audio each adopted preroll held.
 */
public final class Telemetry {
    public static final Telemetry INSTANCE = new Telemetry();
    public static final Telemetry instance = INSTANCE;
    public static final Map<String, Long> marks = new LinkedHashMap<>();
    public static final List<Long> prerollDurations = new ArrayList<>();
    /** The current press's start (uptime ms) and where it came from, set by the keyboard's mic ball. */
    public static long startedAt;
    public static String source;
    private static final Map<String, String> details = new LinkedHashMap<>();

    private Telemetry() {
    }

    public static void mark(String phase) {
        synchronized (INSTANCE) {
            marks.put(phase, SystemClock.uptimeMillis());
        }
    }

    public final synchronized void record(String key, String detail) {
        details.put(key, detail);
        Log.println(4, "SdsVoiceStart", key + " " + detail);
    }

    /** Notes how much audio a preroll held (0 when it is dropped unused). */
    public final synchronized void record(long prerollMs) {
        prerollDurations.add(prerollMs);
    }

    public static void recordDuration(long prerollMs) {
        INSTANCE.record(prerollMs);
    }

    public final synchronized Map<String, Object> snapshot() {
        Map<String, Object> out = new LinkedHashMap<>();
        Long first = null;
        for (Map.Entry<String, Long> e : marks.entrySet()) {
            if (first == null) {
                first = e.getValue();
            }
            out.put(e.getKey() + "Ms", e.getValue() - first);
        }
        out.putAll(details);
        if (!prerollDurations.isEmpty()) {
            out.put("prerollMs", prerollDurations.get(prerollDurations.size() - 1));
        }
        return out;
    }
}

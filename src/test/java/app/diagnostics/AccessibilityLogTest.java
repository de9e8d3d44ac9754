package app.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityLogTest {

    private static List<JSONObject> basicEvents(Context context, String event) throws Exception {
        DiagnosticEventLog.flush();
        List<JSONObject> found = new ArrayList<>();
        for (String line : Files.readAllLines(DiagnosticEventLog.currentLogFile(context).toPath())) {
            JSONObject json = new JSONObject(line);
            if (json.getString("event").equals(event)) {
                found.add(json);
            }
        }
        return found;
    }

    @Test
    public void knownEventLandsInFeedbackEventLog() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> values = new HashMap<>();
        values.put("reason", "test");

        AccessibilityLog.logEvent(values, "service_connected", context);

        List<JSONObject> lines = basicEvents(context, "service_connected");
        assertEquals(1, lines.size());
        assertEquals("test", lines.get(0).getJSONObject("values").getString("reason"));
        // The diagnostic trace is off, so the accessibility trace file stays empty.
        AccessibilityLog.executor.submit(() -> { }).get();
        assertFalse(AccessibilityLog.accessibilityEventsFile(context).exists());
    }

    @Test
    public void warmupSkippedIsWrittenOncePerTenMinutes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        AccessibilityLog.logEvent(new HashMap<>(), "llm_warmup_skipped", context);
        AccessibilityLog.logEvent(new HashMap<>(), "llm_warmup_skipped", context);

        assertEquals(1, basicEvents(context, "llm_warmup_skipped").size());
    }
}

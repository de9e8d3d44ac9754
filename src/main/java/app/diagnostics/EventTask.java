/*
 * Runs one diagnostic write on whichever executor queued it, choosing the target by kind. Kind 0
 * appends through ExperienceLog, 1 rotates and appends the accessibility events file, 2 applies
 * DiagnosticEventLog's dedupe and throttle before writing, and any other kind appends an
 * AgentTraceLogger trace line. Each branch catches every Throwable from its work and passes it to
 * q_2.n.
 */
package app.diagnostics;

import A2.h_2;

import B2.E;
import B2.q_2;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public final class EventTask implements Runnable {

    public final int kind;

    public final Context context;

    public final String event;

    public final Map values;

    public EventTask(Context context, String event, Map values, int kind) {
        this.kind = kind;
        this.context = context;
        this.event = event;
        this.values = values;
    }

    /**
     * Fixes kind at 2, the DiagnosticEventLog path. Its parameters come in values, event, context
     * order, unlike the other constructor.
     */
    public EventTask(Map values, String event, Context context) {
        this.kind = 2;
        this.event = event;
        this.values = values;
        this.context = context;
    }

    @Override public final void run() {
        Map map = this.values;
        String str = this.event;
        Context context = this.context;
        switch (kind) {
            case 0 -> {
                ExecutorService executorService = ExperienceLog.executor;
                try {
                    O2.i_2.b(context);
                    ExperienceLog.appendEvent(map, str, context);
                } catch (Throwable error) {
                    q_2.n(error);
                }
            }
            case 1 -> {
                ExecutorService executorService2 = AccessibilityLog.executor;
                try {
                    File accessibilityEventsFile = AccessibilityLog.accessibilityEventsFile(context);
                    // The folder is created on every run, so the write does not depend on it
                    // already existing.
                    File parentFile = accessibilityEventsFile.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    // Keep one previous file once the current one passes 5 MB
                    if (accessibilityEventsFile.length() > 5000000) {
                        File previousAccessibilityEventsFile = AccessibilityLog.previousAccessibilityEventsFile(context);
                        // Rotation is checked before the append, so the current file can end one
                        // line past 5,000,000 bytes. File.length() is 0 for a missing file, so a
                        // new file does not rotate. The old previous file is deleted first so
                        // nothing sits at the rename target.
                        previousAccessibilityEventsFile.delete();
                        accessibilityEventsFile.renameTo(previousAccessibilityEventsFile);
                    }
                    // Each record carries wall time, elapsed realtime (which counts deep sleep)
                    // and uptime (which does not), plus the event name and the converted values.
                    JSONObject put = new JSONObject().put("time", AccessibilityLog.timestampFormat.format(new Date())).put("elapsedRealtimeMs", SystemClock.elapsedRealtime()).put("uptimeMs", SystemClock.uptimeMillis()).put("event", str).put("values", AccessibilityLog.toJsonValue(map));
                    String string = put.toString();
                    O2.i_2.d("toString(...)", string);
                    // The trailing newline keeps one JSON object per line, matching the .jsonl
                    // name.
                    L2.m_2.Z(accessibilityEventsFile, string + '\n', W2.a_2.a);
                } catch (Throwable error) {
                    q_2.n(error);
                }
            }
            case 2 -> {
                Set set = DiagnosticEventLog.dedupeEvents;
                try {
                    // One clock reading is shared by the dedupe check and the throttle, so both
                    // judge the event at the same instant.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Duplicates are dropped before throttleEvent is called, so they never reach the
                    // warm-up decision.
                    if (!DiagnosticEventLog.shouldDeduplicate(str, map, elapsedRealtime)) {
                        ThrottleDecision previousDiagnosticEventWriteObserver = DiagnosticEventLog.warmupSkipSet.throttleEvent(str, elapsedRealtime);
                        // ThrottleSuppressed writes nothing. Any decision type other than the three handled
                        // here throws, and the catch below absorbs it.
                        if (!(previousDiagnosticEventWriteObserver instanceof ThrottleSuppressed)) {
                            if (previousDiagnosticEventWriteObserver instanceof WriteWithSummary) {
                                O2.i_2.b(context);
                                // Report how many events were suppressed in the window before writing this one
                                DiagnosticEventLog.appendEvent(E.d0(new h_2[]{new h_2("event", str), new h_2("suppressedCount", ((WriteWithSummary) previousDiagnosticEventWriteObserver).suppressedCount), new h_2("windowStartElapsedMs", ((WriteWithSummary) previousDiagnosticEventWriteObserver).windowStartElapsedMs), new h_2("windowMs", 600000L)}), "lightweight_events_suppressed", context);
                                DiagnosticEventLog.appendEvent(map, str, context);
                            } else if (previousDiagnosticEventWriteObserver instanceof ThrottleEmit) {
                                O2.i_2.b(context);
                                DiagnosticEventLog.appendEvent(map, str, context);
                            } else {
                                throw new A2.d_2(0);
                            }
                        }
                    }
                } catch (Throwable error) {
                    q_2.n(error);
                }
            }
            default -> {
                ExecutorService executorService3 = AgentTraceLogger.traceExecutor;
                try {
                    O2.i_2.b(context);
                    AgentTraceLogger.appendTraceLine(map, str, context);
                } catch (Throwable error) {
                    q_2.n(error);
                }
            }
        }
    }
}

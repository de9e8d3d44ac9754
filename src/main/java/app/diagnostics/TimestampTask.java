/*
 * Runnable selected by kind: kind 2 stamps EventSchedulers with the current elapsed realtime and
 * uptime, and the other kinds only read a static field.
 */
package app.diagnostics;

import android.os.SystemClock;

import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class TimestampTask implements Runnable {

    public final int kind;

    public TimestampTask(int kind) {
        this.kind = kind;
    }

    @Override public final void run() {
        switch (kind) {
            case 0 -> {
                ExecutorService executorService = ExperienceLog.executor;
            }
            case 1 -> {
                Set set = DiagnosticEventLog.dedupeEvents;
            }
            case 2 -> {
                // MaintenanceTask kind 1 posts this task and measures a stall as the time since
                // lastStartMs was last set here.
                EventSchedulers.lastStartMs = SystemClock.elapsedRealtime();
                EventSchedulers.lastStopMs = SystemClock.uptimeMillis();
            }
            default -> {
                ExecutorService executorService2 = AgentTraceLogger.traceExecutor;
            }
        }
    }
}

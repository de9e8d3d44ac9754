/*
 * Runs one of three settings-screen click handlers, chosen by actionId, and writes the outcome
 * into valueState. Action 0 turns the diagnostic trace off if AuthResultCodec reports it on.
 * Otherwise it opens a new batch, builds a SessionState, saves it to the diagnostic_trace
 * preferences and logs the start. The other actions log one event each and store a Boolean.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import app.assistant.support.AuthResultCodec;
import app.diagnostics.AccessibilityLog;
import app.diagnostics.SessionState;
import app.diagnostics.DiagnosticEventLog;
import java.util.Map;
import java.util.UUID;

/**
 * 设置页点击动作：0 切换帮助反馈诊断追踪，1 记录键盘设置提醒点击，其余关闭无障碍引导对话框。
 */
public final class DiagnosticTraceAction implements N2.a_2 {
    public final int actionId;
    public final Context context;
    /**
     * Receives a SessionState for action 0 and a Boolean for every other action, so the holder
     * passed in must suit the actionId it is paired with.
     */
    public final J.b0_2 valueState;

    public DiagnosticTraceAction(Context context, J.b0_2 valueState, int actionId) {
        this.actionId = actionId;
        this.context = context;
        this.valueState = valueState;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = A2.o_2.a;
        Context context = this.context;
        J.b0_2 valueState = this.valueState;

        switch (this.actionId) {
            case 0: {
                SessionState session;
                if (AuthResultCodec.isDiagnosticTraceEnabled(context)) {
                    session = AuthResultCodec.disableTrace(context, "help_feedback_issue");
                } else {

                    AuthResultCodec.startNewBatch(context, "help_feedback_issue");
                    Context applicationContext = context.getApplicationContext();
                    O2.i_2.b(applicationContext);
                    AuthResultCodec.ensureBatchId(applicationContext);
                    // The expiry is measured on the elapsed-realtime clock, which changes to the
                    // wall clock do not shift; the start stamps use wall time instead.
                    long nowElapsed = SystemClock.elapsedRealtime();
                    long nowWall = System.currentTimeMillis();
                    long duration = R0.a_2.u(5 * 60 * 1000L, 1000L, 30 * 60 * 1000L);
                    // The stored count defaults to 0, so the first session gets number 1; the new
                    // value is written back in the edit below.
                    int sessionCount = applicationContext.getApplicationContext()
                            .getSharedPreferences("diagnostic_trace", 0)
                            .getInt("session_count", 0) + 1;
                    String sessionId = "trace-" + UUID.randomUUID();
                    long enabledUntil = nowElapsed + duration;
                    // A missing or null batch_id becomes an empty string, and a missing batch
                    // start time falls back to nowWall.
                    String batchId = applicationContext.getApplicationContext()
                            .getSharedPreferences("diagnostic_trace", 0)
                            .getString("batch_id", "");
                    session = new SessionState(true, sessionId, nowWall, enabledUntil, duration,
                            batchId != null ? batchId : "", applicationContext.getApplicationContext()
                            .getSharedPreferences("diagnostic_trace", 0)
                            .getLong("batch_started_at_wall_ms", nowWall), sessionCount,
                            false, false, false);

                    // Mode 0 is MODE_PRIVATE. The three show flags are reset to false here,
                    // matching the SessionState above. apply() writes asynchronously, so the log
                    // call below can run before the write lands.
                    applicationContext.getApplicationContext()
                            .getSharedPreferences("diagnostic_trace", 0).edit()
                            .putString("session_id", sessionId)
                            .putLong("enabled_until_elapsed_ms", enabledUntil)
                            .putLong("session_started_at_wall_ms", nowWall)
                            .putInt("session_count", sessionCount)
                            .putBoolean("suppress_overlay_show", false)
                            .putBoolean("raw_window_positive_show", false)
                            .putBoolean("raw_window_guarded_show", false)
                            .apply();

                    Map attributes = AuthResultCodec.buildTraceAttributes(session);
                    AccessibilityLog.logEvent(B2.E.e0(attributes, B2.E.d0(new A2.h_2[]{
                            new A2.h_2("reason", "help_feedback_issue"), new A2.h_2(
                            "durationMs", Long.valueOf(duration))})),
                            "diagnostic_trace_enabled", applicationContext);
                }

                // Both branches store the resulting SessionState, whether the trace was just
                // enabled or just disabled.
                valueState.setValue(session);
                return unit;
            }
            case 1: {
                DiagnosticEventLog.logEvent(context, "keyboard_setup_reminder_click");
                valueState.setValue(Boolean.TRUE);
                return unit;
            }
            default: {
                // The dismissal stores false before logging, with the source attribute set to
                // dialog.
                valueState.setValue(Boolean.FALSE);
                AccessibilityLog.logEvent(B2.E.c0(new A2.h_2("source", "dialog")),
                        "accessibility_onboarding_guide_dismissed", context);
                return unit;
            }
        }
    }
}

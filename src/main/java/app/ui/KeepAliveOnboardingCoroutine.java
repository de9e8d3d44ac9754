/*
 * Marks the first time the keep-alive onboarding notice was shown. h routes through j to get a
 * fresh instance bound to the given continuation and then runs l on it. l writes the current
 * wall-clock time to the keep_alive_onboarding preferences and logs a diagnostic event, but only
 * when no positive timestamp is stored yet.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.diagnostics.DiagnosticEventLog;

import java.util.Set;

public final class KeepAliveOnboardingCoroutine extends G2.j_2 implements N2.Function2 {
    public final Context context;

    public KeepAliveOnboardingCoroutine(Context context, E2.c_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        return new KeepAliveOnboardingCoroutine(this.context, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        X2.v_2 scope = (X2.v_2) obj;
        return ((KeepAliveOnboardingCoroutine) j((E2.c_2) obj2, scope)).l(A2.o_2.a);
    }

    @Override
    public final Object l(Object obj) {
        B2.q_2.X(obj);
        O2.i_2.e("context", this.context);
        // The application context keeps the preferences independent of any Activity, and mode 0 is
        // private mode.
        SharedPreferences prefs = this.context.getApplicationContext().getSharedPreferences("keep_alive_onboarding", 0);
        // A missing key reads as 0, so the first run writes the time. A stored zero or negative
        // value is also treated as not yet shown, so the timestamp and the event are written
        // again.
        if (prefs.getLong("notice_first_shown_at_ms", 0L) <= 0) {
            // apply() commits asynchronously, so the event below is logged without waiting for the
            // write to finish.
            prefs.edit().putLong("notice_first_shown_at_ms", System.currentTimeMillis()).apply();
            Set set = DiagnosticEventLog.dedupeEvents;
            DiagnosticEventLog.logEvent(this.context, "keep_alive_onboarding_card_shown");
        }
        return A2.o_2.a;
    }
}

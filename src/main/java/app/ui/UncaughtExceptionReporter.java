/*
 * Sends a Throwable to one of two diagnostic logs, depending on which constructor built the
 * instance. Kind 0 holds the accessibility service and kind 1 the application, and B casts context
 * back to that type before logging. Both constructors pass X2.s_2.a to the super constructor.
 */
package app.ui;

import android.content.ContextWrapper;

import app.diagnostics.AccessibilityLog;
import app.diagnostics.DiagnosticEventLog;
import cn.britetix.android.BritetixAccessibilityService;
import cn.britetix.android.BritetixApplication;

public final class UncaughtExceptionReporter extends E2.a_2 implements X2.t_2 {
    public final ContextWrapper context;
    public final int kind;

    public UncaughtExceptionReporter(BritetixAccessibilityService service) {
        super(X2.s_2.a);
        this.kind = 0;
        this.context = service;
    }

    public UncaughtExceptionReporter(BritetixApplication application) {
        super(X2.s_2.a);
        this.kind = 1;
        this.context = application;
    }

    @Override
    public final void B(Throwable th) {
        ContextWrapper context = this.context;
        // Any kind other than 0 takes the default branch, which has no try/catch, so a failure
        // while logging there propagates out of B.
        switch (this.kind) {
            case 0: {
                BritetixAccessibilityService service = (BritetixAccessibilityService) context;
                // Reporting must never throw from the exception handler itself.
                try {
                    ThrowableSummary throwableSummary = AccessibilityGuideKt.buildCrashReport(th);
                    // Process info from ProcessLifecycle and the summary converted with
                    // toPrefixedMap("throwable") are merged into one map, which is logged under
                    // service_scope_uncaught.
                    AccessibilityLog.logEvent(B2.E.e0(ProcessLifecycle.buildProcessInfo(service), throwableSummary.toPrefixedMap("throwable")), "service_scope_uncaught", service);
                } catch (Throwable reportError) {
                    B2.q_2.n(reportError);
                }
                return;
            }
            default: {
                A2.h_2[] pairArr = new A2.h_2[2];
                String name = th.getClass().getName();
                pairArr[0] = new A2.h_2("errorType", name);
                // getMessage() can return null, and that null goes into the pair as is.
                String message = th.getMessage();
                pairArr[1] = new A2.h_2("message", message);
                DiagnosticEventLog.logEvent(B2.E.d0(pairArr), "consent_bound_startup_failed", (BritetixApplication) context);
                return;
            }
        }
    }
}

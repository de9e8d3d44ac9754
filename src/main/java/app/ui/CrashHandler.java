/*
 * Records an uncaught exception in the diagnostic event log and in a crash report, then passes it
 * to the previous handler or rethrows it. Logging and report writing each sit in their own try
 * block, so a failure in either goes to B2.q_2.n and does not stop the next step or the handoff.
 * The handoff always comes last, after both recording attempts.
 */
package app.ui;

import cn.britetix.android.BritetixApplication;

import app.diagnostics.DiagnosticEventLog;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CrashHandler implements Thread.UncaughtExceptionHandler{
    public final BritetixApplication application;
    /**
     * Handler that receives the exception after it is recorded; when it is null, the throwable is
     * rethrown on the crashing thread instead.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public CrashHandler(BritetixApplication app, Thread.UncaughtExceptionHandler defaultHandler) {
        this.application = app;
        this.defaultHandler = defaultHandler;}
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            try {
            int noValue = BritetixApplication.STABILITY;
            ThrowableSummary throwableSummary = AccessibilityGuideKt.buildCrashReport(throwable);
            Set dedupeEvents = DiagnosticEventLog.dedupeEvents;
            String processId = ProcessLifecycle.processStartId;
            LinkedHashMap fileCrashInfoPairs = ProcessLifecycle.buildProcessInfo(this.application);
            A2.h_2[] threadInfo = new A2.h_2[4];
            threadInfo[0] = new A2.h_2("thread", thread.getName());
            threadInfo[1] = new A2.h_2("threadId", Long.valueOf(thread.getId()));
            threadInfo[2] = new A2.h_2("errorType", throwable.getClass().getName());
            threadInfo[3] = new A2.h_2("message", throwable.getMessage());
            // The four thread fields are combined with the process info map here; the throwable
            // summary, with keys prefixed "throwable", is added in the logEvent call.
            Map mergedCrashLogMap = B2.E.e0(fileCrashInfoPairs, B2.E.d0(threadInfo));
            DiagnosticEventLog.logEvent(
                    B2.E.e0(
                            mergedCrashLogMap,
                            throwableSummary.toPrefixedMap("throwable")
                    ),
                    "global_uncaught_exception",
                    this.application
            );
            // The flush comes before the handoff below, because control may not come back from the
            // default handler.
            DiagnosticEventLog.flush();
            } catch (Throwable logFailure) {
                B2.q_2.n(logFailure);
            }
            try {
                AccessibilityGuideKt.writeCrashReport(this.application, thread, throwable);
            } catch (Throwable ignored) {
                B2.q_2.n(ignored);
            }
            // A Throwable cannot be thrown from this method without being declared, so the outer
            // catch sends it through sneakyThrow.
            if (this.defaultHandler == null) {
                throw throwable;
            } else {
                this.defaultHandler.uncaughtException(thread, throwable);
            }
        } catch (Throwable throwable2) {
            // sneakyThrow always throws, so this throw is never reached; it is only there so the
            // statement compiles.
            throw sneakyThrow(throwable2);
        }


    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type parameters are erased, so this cast checks nothing, and the original throwable is
        // thrown unchanged and unwrapped.
        throw (T) thrown;
    }


}

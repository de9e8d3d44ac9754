/*
 * Runs one of two deferred refresh routines for the main activity, chosen by the kind given at
 * construction. Kind 0 first logs an accessibility event and a start event carrying process info,
 * then submits collection of process exit data. If privacy consent is stored, it also refreshes
 * accessibility state and the floating-ball keep-alive. Finally it logs a done event. Every other
 * kind only refreshes accessibility state with false.
 */
package app.ui;

import android.content.SharedPreferences;

import app.collections.EmptyMap;
import app.diagnostics.AccessibilityLog;
import app.diagnostics.ExperienceLog;
import kotlin.jvm.internal.Intrinsics;

import cn.britetix.android.FloatingBallKeepAliveService;
import cn.britetix.android.MainActivity;

import java.util.concurrent.ExecutorService;

public final class ClockHolderAlt implements Runnable {

    /**
     * Selects the branch in run: 0 runs the full logged refresh, and any other value runs the
     * plain accessibility refresh.
     */
    public final int kind;

    public final MainActivity activity;

    public ClockHolderAlt(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = MainActivity.initialSequence;
                ExecutorService executorService = AccessibilityLog.executor;
                AccessibilityLog.logEvent(EmptyMap.INSTANCE, "main_activity_deferred_runtime_refresh", mainActivity);
                // Process info is built separately for the start and done events, so each snapshot
                // is taken when its event is enqueued.
                java.util.LinkedHashMap processInfoBuildProcessInfo = ProcessLifecycle.buildProcessInfo(mainActivity);
                ExecutorService executorService2 = ExperienceLog.executor;
                ExperienceLog.enqueueEvent(processInfoBuildProcessInfo, "app_deferred_runtime_refresh_start", mainActivity);
                ProcessExitReader.submitCollection(mainActivity, "main_activity_deferred_runtime_refresh");
                SharedPreferences sharedPreferences = mainActivity.getApplicationContext().getSharedPreferences("privacy_consent", 0);
                // Consent counts only when the stored version equals this exact string and the
                // accepted time is above zero. A missing version (null) or a missing time
                // (defaulting to 0) skips the accessibility and keep-alive refresh, but the start
                // and done events are still logged.
                if (Intrinsics.areEqual(sharedPreferences.getString("accepted_policy_version", null), "2026-07-11") && sharedPreferences.getLong("accepted_at_ms", 0L) > 0) {
                    mainActivity.refreshAccessibilityState(true);
                    int i2 = FloatingBallKeepAliveService.DEFAULT_VALUE;
                    KeepAliveManager.refreshFloatingBallKeepAlive(mainActivity);
                }
                java.util.LinkedHashMap processInfoBuildProcessInfo2 = ProcessLifecycle.buildProcessInfo(mainActivity);
                ExperienceLog.enqueueEvent(processInfoBuildProcessInfo2, "app_deferred_runtime_refresh_done", mainActivity);
                break;
            // Kind 1 and the default branch make the same call, with no logging and no consent
            // check.
            case 1:
                int i3 = MainActivity.initialSequence;
                mainActivity.refreshAccessibilityState(false);
                break;
            default:
                int i4 = MainActivity.initialSequence;
                mainActivity.refreshAccessibilityState(false);
                break;
        }
    }
}

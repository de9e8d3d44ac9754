package app.ui;

import android.content.Context;

import app.diagnostics.AccessibilityLog;

import cn.britetix.android.AccessibilityRecoveryGuideActivity;
import cn.britetix.android.AccessibilityRecoveryOverlayService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Variant 0 clears overlay suppression for $source. Variant 1 logs recent process exits, and any
 * other value logs recent process starts.
 */
public final class DiagnosticsTask implements Runnable {
    public final int variant;
    public final Context $context;
    public final String $source;

    public DiagnosticsTask(Context context, String str, int i3) {
        this.variant = i3;
        this.$context = context;
        this.$source = str;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                int i3 = AccessibilityRecoveryGuideActivity.DEFAULT_VALUE;
                boolean overlayRunning = AccessibilityRecoveryOverlayService.isRunning;
                Context context = this.$context;
                kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                AccessibilityGuideKt.setOverlaySuppressed(context, this.$source, false);
                return;
            case 1:
                ExecutorService executorService = ProcessExitReader.executor;
                Context context2 = this.$context;
                kotlin.jvm.internal.Intrinsics.checkNotNull(context2);
                ImportSummary exitInfo = ProcessExitReader.fetchExitInfo(context2);
                List list = (List) exitInfo.records;
                // exitRecord may be null, for example when the list is empty. Both uses below
                // check for that.
                ExitRecord exitRecord = (ExitRecord) B2.p_2.v0(list);
                // LinkedHashMap keeps insertion order, so process info comes first, then the
                // summary keys, then the latest-exit fields. A later key with the same name
                // replaces the value but keeps the earlier position.
                LinkedHashMap<String, Object> processInfo = new LinkedHashMap<>();
                processInfo.putAll(ProcessLifecycle.buildProcessInfo(context2));
                String source = this.$source;
                A2.Pair sourcePair = new A2.Pair("source", source);
                A2.Pair supportedPair = new A2.Pair("supported", exitInfo.supported);
                A2.Pair countPair = new A2.Pair("recordCount", Integer.valueOf(list.size()));
                A2.Pair errorPair = new A2.Pair("error", exitInfo.error);
                ArrayList samples = new ArrayList<>(B2.r_2.g0(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Each record becomes its own map with keys prefixed "processExit".
                    // Latest-exit keys use "latestProcessExit" so they do not collide with these.
                    samples.add(((ExitRecord) iterator.next()).toPrefixedMap("processExit"));
                }
                processInfo.putAll(B2.E.a0(sourcePair, supportedPair, countPair, errorPair, new A2.Pair("recentProcessExitSample", samples)));
                if (exitRecord != null) {
                    processInfo.putAll(exitRecord.toPrefixedMap("latestProcessExit"));
                }
                // Log only when the latest exit was not logged yet, or when a feedback report asks for it.
                if (exitRecord == null || !kotlin.jvm.internal.Intrinsics.areEqual(context2.getApplicationContext().getSharedPreferences("process_exit_diagnostics", 0).getString("last_logged_exit_key", null), exitRecord.buildKey()) || kotlin.jvm.internal.Intrinsics.areEqual(source, "feedback_report")) {
                    ExecutorService executorService2 = AccessibilityLog.executor;
                    AccessibilityLog.logEvent(processInfo, "process_exit_recent", context2);
                    if (exitRecord != null) {
                        // The key is saved only after logEvent and only for a non-null record.
                        // With no record nothing is stored, so the next run logs again. apply()
                        // writes the preference asynchronously.
                        context2.getApplicationContext().getSharedPreferences("process_exit_diagnostics", 0).edit().putString("last_logged_exit_key", exitRecord.buildKey()).apply();
                        return;
                    }
                    return;
                }
                return;
            default:
                ExecutorService executorService3 = ProcessStartHistory.executor;
                Context context3 = this.$context;
                kotlin.jvm.internal.Intrinsics.checkNotNull(context3);
                PermissionSummary startHistory = ProcessStartHistory.getStartHistory(context3);
                boolean supported = startHistory.supported;
                // When unsupported, nothing is logged and the stored start key stays as it was.
                // This differs from the exit branch, which logs regardless.
                if (supported) {
                    List list2 = (List) startHistory.records;
                    StartRecord startRecord = (StartRecord) B2.p_2.v0(list2);
                    String str = this.$source;
                    // Log only when the latest start was not logged yet, or when a feedback report asks for it.
                    if (startRecord == null || !kotlin.jvm.internal.Intrinsics.areEqual(context3.getApplicationContext().getSharedPreferences("process_start_diagnostics", 0).getString("last_logged_start_key", null), startRecord.describe()) || str.equals("feedback_report")) {
                        // Unlike the exit branch, the map here is built only after deciding to
                        // log. The resulting key order is the same.
                        LinkedHashMap<String, Object> processInfo2 = new LinkedHashMap<>();
                        processInfo2.putAll(ProcessLifecycle.buildProcessInfo(context3));
                        processInfo2.put("source", str);
                        processInfo2.put("supported", Boolean.valueOf(supported));
                        processInfo2.put("recordCount", Integer.valueOf(list2.size()));
                        processInfo2.put("error", startHistory.error);
                        ArrayList samples2 = new ArrayList<>(B2.r_2.g0(list2, 10));
                        Iterator iterator2 = list2.iterator();
                        while (iterator2.hasNext()) {
                            samples2.add(((StartRecord) iterator2.next()).toFieldMap("processStart"));
                        }
                        processInfo2.put("recentProcessStartSample", samples2);
                        if (startRecord != null) {
                            processInfo2.putAll(startRecord.toFieldMap("latestProcessStart"));
                        }
                        ExecutorService executorService4 = AccessibilityLog.executor;
                        AccessibilityLog.logEvent(processInfo2, "process_start_recent", context3);
                        if (startRecord != null) {
                            // describe() is the deduplication key, so it must give the same text
                            // for the same record on every run. Otherwise each run logs again.
                            context3.getApplicationContext().getSharedPreferences("process_start_diagnostics", 0).edit().putString("last_logged_start_key", startRecord.describe()).apply();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

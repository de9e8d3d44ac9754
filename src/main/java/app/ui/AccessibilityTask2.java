/*
 * Runs one of five jobs for the accessibility service, chosen by kind: a one-shot shadow recheck,
 * a window-topology sampler, a fresh input-connection probe, an input-context refresh, and a
 * periodic health heartbeat. Each job reads and updates fields on the service and posts follow-up
 * work to the service's handler. When the sampler or the probe continues, it removes the stored
 * task, stores a new instance and posts it, 50 ms and 32 ms apart respectively. The service can
 * therefore cancel whatever is pending through that field. The sampler, probe and refresh each
 * stop once an uptime deadline held by the service has passed, while the heartbeat re-posts itself
 * every 15 seconds.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.view.accessibility.AccessibilityNodeInfo;

import app.diagnostics.AccessibilityLog;
import app.pinyin.KeyboardHelper;
import app.regex.StringUtils;
import cn.britetix.android.BritetixAccessibilityService;
import app.collections.CollectionUtils;
import app.collections.MapUtils;
import kotlin.ResultKt;
import common.InputSessions;
import core.Pair;
import core.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import support.AppUtils;

import java.util.List;

public final class AccessibilityTask2 implements Runnable {

    /**
     * Selects the job: 0 shadow recheck, 1 topology sampler, 2 fresh input-connection probe, 3
     * input-context refresh; any other value, negatives included, runs the heartbeat, and toString
     * uses the same mapping.
     */
    public final int kind;
    /**
     * Every branch reads and writes state on this service and posts its follow-ups to the
     * service's handler.
     */
    public final BritetixAccessibilityService service;

    public AccessibilityTask2(BritetixAccessibilityService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Single-shot: the recheck is requested with a fixed tag and nothing is re-posted.
                service.recheckShadow("ime_start_recheck");
                break;
            case 1:
                {
                    // Cleared first so that, however this tick ends, the service no longer points
                    // at a task that has already run; only the continue branch below stores a new
                    // one.
                    service.diagnosticTopologySampleRunnable = null;
                    // When the diagnostic check says sampling should not run, the sampler is
                    // cancelled without logging a finish event.
                    if (!AccessibilityLog.shouldRunDiagnosticTopologySampler(service)) {
                        service.cancelDiagnosticTopologySampler();
                    } else if (SystemClock.uptimeMillis()
                            > service.diagnosticTopologySamplingUntilUptimeMs) {
                        // With the deadline at 5000 and uptime 5010 the finish event is logged
                        // with the sample count and sampling is cancelled; at uptime 4990 another
                        // sample is taken instead.
                        AccessibilityLog.logEvent(
                                MapUtils.mapOf(new Pair[] {
                                        new Pair("reason", "accessibility_event"),
                                        new Pair("samples", service.diagnosticTopologySamplesCount)}),
                                "window_topology_sampler_finished",
                                service);
                        service.cancelDiagnosticTopologySampler();
                    } else {
                        // The count is incremented before the call, so starting from 0 the first
                        // sample is numbered 1 and the finish event reports how many samples were
                        // taken.
                        service.collectDiagnosticTopologySample(
                                null, ++service.diagnosticTopologySamplesCount);
                        // Any runnable stored since the field was cleared above is taken off the
                        // handler before the new instance replaces it, so the stored task and the
                        // posted one stay the same.
                        final var runnable = service.diagnosticTopologySampleRunnable;
                        final Handler handler = service.handler;
                        if (runnable != null) {
                            handler.removeCallbacks(runnable);
                        }
                        service.diagnosticTopologySampleRunnable =
                                new AccessibilityTask2(service, 1);
                        handler.postDelayed(service.diagnosticTopologySampleRunnable, 50L);
                    }

                    break;
                }
            case 2:
                {
                    // Cleared on entry like the sampler field; only the retry branch at the end
                    // stores a new instance.
                    service.sdsFreshInputContextProbeRunnable = null;
                    var activePackageNameAtStart = service.activePackageName;
                    // Without an active package there is nothing to probe, so the task ends
                    // without hiding the panel or rescheduling.
                    if (activePackageNameAtStart == null) {
                        break;
                    }
                    RecordingState recordingUiState = service.overlayState;
                    // A visible overlay, or an editor that now belongs to a different package than
                    // the one read at the start of this tick, ends the probe at once through
                    // hideInputPanelAndFinish.
                    if (recordingUiState != RecordingState.Hidden) {
                        service.hideInputPanelAndFinish();
                    } else if (!Intrinsics.areEqual(
                            service.currentEditorPackageName, activePackageNameAtStart)) {
                        service.hideInputPanelAndFinish();
                    } else if (SystemClock.uptimeMillis()
                            > service.sdsFreshInputContextProbeDeadlineUptimeMs) {
                        // Past the deadline, the expiry event records whether the input method
                        // session has editor info and an input connection, each false when there
                        // is no session, and then the panel is hidden.
                        InputMethodSession editorBridge = service.inputMethodSession;
                        Pair packageNamePair = new Pair("packageName", activePackageNameAtStart);
                        Pair reasonPair = new Pair(
                                "reason",
                                "accessibility_input_method_start");
                        Pair editorInfoPair = new Pair(
                                "hasCurrentInputEditorInfo",
                                (editorBridge != null ? InputSessions.currentEditorInfo(editorBridge) : null) != null);
                        InputMethodSession connectionBridge = service.inputMethodSession;
                        AccessibilityLog.logEvent(
                                MapUtils.mapOf(new Pair[] {
                                        packageNamePair,
                                        reasonPair,
                                        editorInfoPair,
                                        new Pair(
                                                "hasCurrentInputConnection",
                                                (connectionBridge != null ? InputSessions.currentInputConnection(connectionBridge) : null) != null),
                                        new Pair(
                                                "hasInputMethodWindow", service.hasInputMethodWindow())}),
                                "fresh_input_connection_probe_expired",
                                service);
                        service.hideInputPanelAndFinish();
                    } else {
                        // Before the deadline each tick enables full input-method accessibility,
                        // then tries the current connection and, only if that returns false, the
                        // lifecycle-tracked connection; a true result from either ends the probe
                        // the same way an expiry does.
                        service.enableFullInputMethodAccessibility("fresh_input_connection_probe");
                        String reason = "accessibility_input_method_start";
                        RecordingState currentState = service.overlayState;
                        if (BritetixAccessibilityService.probeCurrentConnection(
                                service,
                                "fresh_input_connection_probe_current_connection:"
                                        + reason,
                                null,
                                null,
                                currentState,
                                true,
                                false,
                                310)) {
                            service.hideInputPanelAndFinish();
                        } else if (service.probeLifecycleConnection("fresh_input_connection_probe_lifecycle:" + reason, activePackageNameAtStart,
                                service.activeWindowPackageName,
                                service.inputTargetPackageName,
                                service.lifecycleTrackedPackageName,
                                currentState,
                                false)) {
                            service.hideInputPanelAndFinish();
                        } else {
                            // Neither probe succeeded: the stored task is removed and a fresh one
                            // is posted 32 ms later, so polling continues until one of the stop
                            // conditions above holds.
                            AccessibilityTask2 runnable = service.sdsFreshInputContextProbeRunnable;
                            final Handler handler = service.handler;
                            if (runnable != null) {
                                handler.removeCallbacks(runnable);
                            }
                            service.sdsFreshInputContextProbeRunnable =
                                    new AccessibilityTask2(service, 2);
                            handler.postDelayed(service.sdsFreshInputContextProbeRunnable, 32L);
                        }
                    }

                    break;
                }
            case 3:
                {
                    // Cleared on entry; re-arming this job is left to scheduleInputContextRefresh.
                    service.inputContextRefreshRunnable = null;
                    // This value is matched against package names below and logged as
                    // targetPackageName, so it acts as the package the refresh aims at; when it is
                    // null the task ends without clearing anything.
                    var reason = service.inputContextRefreshReason;
                    if (reason == null) {
                        break;
                    }
                    // While the overlay is shown the pending refresh is dropped instead of
                    // retried.
                    if (service.overlayState != RecordingState.Hidden) {
                        service.clearPendingFallbackRefresh();
                    } else {
                        // When KeyboardHelper.initialized is true no node lookup happens on this
                        // tick: the refresh is only rescheduled until the deadline and then
                        // cleared.
                        boolean inputContextReady =
                                KeyboardHelper.initialized;
                        if (inputContextReady) {
                            if (SystemClock.uptimeMillis()
                                    < service.inputContextRefreshDeadlineUptimeMs) {
                                service.scheduleInputContextRefresh();
                            } else {
                                service.clearPendingFallbackRefresh();
                            }
                            break;
                        }
                        // Candidate foreground packages: the foreground list plus the active
                        // package, with nulls removed and duplicates collapsed, so an empty list
                        // means no foreground app is known.
                        List ids =
                                CollectionUtils.distinct(
                                        CollectionUtils.filterNotNull(
                                                CollectionUtils.plus(
                                                        service.getForegroundApplicationPackages(),
                                                        service.getActiveApplicationPackage())));
                        // The foreground check runs only when some foreground package is known,
                        // the target is not among them, and the target is not confirmed by an open
                        // input-method window whose editor belongs to it.
                        if (!ids.isEmpty()
                                && !ids.contains(reason)
                                && (!service.hasInputMethodWindow()
                                        || !Intrinsics.areEqual(
                                                service.currentEditorPackageName, reason))) {
                            var keyboardLikePackageNames2 = service.getKeyboardLikePackageNames();
                            // Abort once a non-keyboard, non-launcher app has taken the foreground.
                            boolean someAllowed = false;
                            // For example, ids holding only a keyboard-like package and a package
                            // containing launcher leave someAllowed false and the lookup
                            // continues, while any other package makes the refresh log the abort
                            // and stop.
                            for (Object item : ids) {
                                String id = (String) item;
                                if (!keyboardLikePackageNames2.contains(id)
                                        && !StringUtils.contains(id, "launcher", true)) {
                                    someAllowed = true;
                                    break;
                                }
                            }
                            if (someAllowed) {
                                AccessibilityLog.logEvent(
                                        MapUtils.mapOf(new Pair[] {
                                                new Pair("targetPackageName", reason),
                                                new Pair("reason", "foreground_left_target"),
                                                new Pair(
                                                        "activeApplicationPackage",
                                                        service.getActiveApplicationPackage()),
                                                new Pair(
                                                        "foregroundApplicationPackages",
                                                        service.getForegroundApplicationPackages()),
                                                new Pair(
                                                        "hasInputMethodWindow",
                                                        service.hasInputMethodWindow())}),
                                        "input_context_refresh_aborted",
                                        service);
                                service.clearPendingFallbackRefresh();
                                break;
                            }
                        }

                        // Snapshot taken once so the block check and its log entry see the same
                        // package values.
                        var activePackageName = service.getActiveApplicationPackage();
                        var foregroundPackages = service.getForegroundApplicationPackages();
                        // The raw result is kept for the expiry log, while ico is narrowed to a
                        // node that belongs to the target and is editable.
                        AccessibilityNodeInfo rawFocusedInput = service.findFocusedInputNode(null);
                        AccessibilityNodeInfo ico = rawFocusedInput;
                        if (ico != null) {
                            CharSequence packageName = ico.getPackageName();
                            String focusedPackageName = packageName == null ? null : packageName.toString();
                            // A node whose package name is null is not rejected here; only a
                            // non-null package that differs from the target is.
                            if (focusedPackageName != null && !focusedPackageName.equals(reason)) {
                                ico = null;
                            }
                            if (ico != null && !service.isEditableInput(null, ico)) {
                                ico = null;
                            }
                        }
                        // The fallback search runs only when no usable focused node is left, and
                        // its result is kept only if its packageName equals the target.
                        var fallbackInput = ico != null ? null : service.findFallbackInput(null, null);
                        if (fallbackInput != null && !Intrinsics.areEqual(fallbackInput.packageName, reason)) {
                            fallbackInput = null;
                        }
                        // A foreground-only block wins even when a candidate was found: the
                        // candidates and the remaining time are logged, clamped at 0, so a
                        // deadline 300 ms away logs 300 and a passed one logs 0, then the refresh
                        // retries until the deadline.
                        if (service.shouldBlockForegroundOnly(reason,
                                activePackageName,
                                foregroundPackages)
                                && (ico != null || fallbackInput != null)) {
                            AccessibilityLog.logEvent(
                                    MapUtils.mapOf(new Pair[] {
                                            new Pair("targetPackageName", reason),
                                            new Pair(
                                                    "activeApplicationPackage",
                                                    activePackageName),
                                            new Pair(
                                                    "foregroundApplicationPackages",
                                                    foregroundPackages),
                                            new Pair(
                                                    "hasInputMethodWindow", service.hasInputMethodWindow()),
                                            new Pair(
                                                    "focusedInput",
                                                    BritetixAccessibilityService.describeNode(
                                                            ico)),
                                            new Pair(
                                                    "fallbackInput",
                                                    fallbackInput == null
                                                            ? null
                                                            : BritetixAccessibilityService.describeFallbackInput(
                                                                    fallbackInput)),
                                            new Pair(
                                                    "remainingMs",
                                                    Math.max(
                                                            0L,
                                                            service.inputContextRefreshDeadlineUptimeMs
                                                                    - SystemClock.uptimeMillis()))}),
                                    "input_context_refresh_blocked_foreground_only",
                                    service);
                            if (SystemClock.uptimeMillis()
                                    < service.inputContextRefreshDeadlineUptimeMs) {
                                service.scheduleInputContextRefresh();
                            } else {
                                service.clearPendingFallbackRefresh();
                            }
                        } else if (ico != null) {
                            // The focused node wins over a fallback; the two service fields are
                            // set so exactly one of them is non-null when applyInputContextRefresh
                            // runs.
                            service.currentInputNode = ico;
                            service.fallbackInput = null;
                            service.applyInputContextRefresh();
                        } else if (fallbackInput != null) {
                            service.currentInputNode = null;
                            service.fallbackInput = fallbackInput;
                            service.applyInputContextRefresh();
                        } else if (SystemClock.uptimeMillis()
                                < service.inputContextRefreshDeadlineUptimeMs) {
                            // No candidate yet: retry while time remains, otherwise log the expiry
                            // with the unfiltered focused node and clear the pending refresh.
                            service.scheduleInputContextRefresh();
                        } else {
                            AccessibilityLog.logEvent(
                                    MapUtils.mapOf(new Pair[] {
                                            new Pair("targetPackageName", reason),
                                            new Pair(
                                                    "rawFocusedInput",
                                                    BritetixAccessibilityService.describeNode(rawFocusedInput)),
                                            new Pair(
                                                    "activeApplicationPackage",
                                                    service.getActiveApplicationPackage()),
                                            new Pair(
                                                    "foregroundApplicationPackages",
                                                    service.getForegroundApplicationPackages()),
                                            new Pair(
                                                    "hasInputMethodWindow", service.hasInputMethodWindow())}),
                                    "input_context_refresh_expired",
                                    service);
                            service.clearPendingFallbackRefresh();
                        }
                    }
                    break;
                }
            default:
                {
                    // Any Throwable from the preference write, the event recording or the health
                    // check is captured into result, so it is reported here instead of escaping
                    // run().
                    Object result;
                    try {
                        // Both an elapsed-realtime and a wall-clock timestamp are stored with the
                        // reason periodic; apply() writes the preferences asynchronously.
                        service.getApplicationContext()
                                .getSharedPreferences("accessibility_service_health", Context.MODE_PRIVATE)
                                .edit()
                                .putLong("last_heartbeat_elapsed_realtime_ms", SystemClock.elapsedRealtime())
                                .putLong("last_heartbeat_wall_time_ms", System.currentTimeMillis())
                                .putString("last_heartbeat_reason", "periodic")
                                .apply();
                        service.recordServiceEvent("heartbeat");
                        BritetixAccessibilityService.checkServiceHealth(service);
                        result = Unit.INSTANCE;
                    } catch (Throwable failure) {
                        result = ResultKt.createFailure(failure);
                    }
                    Throwable error = Result.exceptionOrNull(result);
                    if (error != null) {
                        // A failure is reported under the heartbeat's own tags, and the task still
                        // re-posts below.
                        BritetixAccessibilityService.reportFailure(service,
                                "service_health_heartbeat",
                                "service_heartbeat_failure",
                                error, null, null, null, 56);
                    }
                    // The same instance is posted again after 15 seconds whether or not the
                    // heartbeat failed, so it repeats until removed from the handler.
                    service.handler.postDelayed(this, 15_000L);
                    break;
                }
        }
    }

    /** Loggable name. */
    @Override
    public final String toString() {
        // Names follow the same kind mapping as run(); every value outside 0 to 3 reports as the
        // heartbeat.
        switch (kind) {
            case 0:
                return "sds-shadow-recheck";
            case 1:
                return "sds-diag-topology";
            case 2:
                return "sds-fresh-ic-probe";
            case 3:
                return "sds-ctx-refresh";
            default:
                return "sds-health-heartbeat";
        }
    }
}

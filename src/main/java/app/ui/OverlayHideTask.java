/*
 * Delayed task that runs after an input method finishes and decides whether the accessibility
 * service's overlay should be hidden. run first clears the service's pending-task reference. It
 * then checks, in order, for a restarted editor, an active overlay session, a fresh foreground
 * transition with an input method window, and a system navigation bridge. Each match logs a skip
 * reason and returns; the bridge case also schedules a recheck. Only when every check passes does
 * it log the execution, schedule a delayed hide, record the reason and hide the overlay.
 */
package app.ui;

import android.os.SystemClock;

import app.collections.MapUtils;
import app.diagnostics.AccessibilityLog;
import kotlin.NoWhenBranchMatchedException;

import cn.britetix.android.BritetixAccessibilityService;

import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayHideTask implements Runnable {
    public final BritetixAccessibilityService service;
    public final long scheduledAtMs;
    public final String packageName;
    /**
     * May be null; it is only copied into the final log entry.
     */
    public final Long ageMs;

    public OverlayHideTask(BritetixAccessibilityService britetixAccessibilityService2, long j, String str, Long l) {
        this.service = britetixAccessibilityService2;
        this.scheduledAtMs = j;
        this.packageName = str;
        this.ageMs = l;
    }

    @Override
    public final void run() {
        // Cleared first, so that whichever branch returns, the service no longer holds this task
        // as pending.
        this.service.pendingHideTask = null;
        // Actual delay since scheduling, clamped at zero. It is logged beside the fixed scheduled
        // delay of 32 ms.
        long uptimeMillis = SystemClock.uptimeMillis() - this.scheduledAtMs;
        if (uptimeMillis < 0) {
            uptimeMillis = 0;
        }
        String packageName = this.packageName;
        // A non-null editor package means input has restarted since the finish event, so the hide
        // is skipped.
        if (this.service.currentEditorPackageName != null) {
            ExecutorService executor = AccessibilityLog.executor;
            AccessibilityLog.logEvent(MapUtils.plus(this.service.buildLogContext(null, "input_method_finish_hide_skipped"), MapUtils.mapOf(new Pair("reason", "input_method_restarted"), new Pair("finishedPackageName", packageName), new Pair("currentInputPackageName", this.service.currentEditorPackageName), new Pair("scheduledDelayMs", 32L), new Pair("actualDelayMs", Long.valueOf(uptimeMillis)))), "overlay_hide_after_input_method_finish_skipped", this.service);
            return;
        }
        // Ordinals 0 and 1 let the hide go on, and 2 and 3 skip it as an active overlay session.
        // Any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = this.service.overlayState.ordinal();
        boolean z = false;
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2 && ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
            ExecutorService executor = AccessibilityLog.executor;
            AccessibilityLog.logEvent(MapUtils.plus(this.service.buildLogContext(null, "input_method_finish_hide_skipped"), MapUtils.mapOf(new Pair("reason", "active_overlay_session"), new Pair("finishedPackageName", packageName), new Pair("overlayState", this.service.overlayState.name()), new Pair("scheduledDelayMs", 32L), new Pair("actualDelayMs", Long.valueOf(uptimeMillis)))), "overlay_hide_after_input_method_finish_skipped", this.service);
            return;
        }
        ForegroundAppDetector foregroundTarget = this.service.getForegroundTarget();
        boolean hasInputMethodWindow = this.service.hasInputMethodWindow();
        Set knownPackages = DialerPackageFilter.dialerPackages;
        // A finished package in the quick-search set, with no input method window, takes the
        // fast-hide path. That path bypasses the foreground and navigation-bridge checks below.
        boolean z2 = packageName != null && DialerPackageFilter.quickSearchPackages.contains(packageName) && !hasInputMethodWindow;
        if (packageName != null && !z2) {
            // The hide is skipped only when every one of these holds: the foreground target is the
            // same package, it is valid, it has a source, it is at most 3500 ms old, and an input
            // method window is showing. For example, a target aged 4000 ms does not block the
            // hide.
            if (Intrinsics.areEqual(foregroundTarget != null ? foregroundTarget.packageName : null, packageName) && BritetixAccessibilityService.isTargetValid(foregroundTarget)) {
                if (foregroundTarget.source != null && foregroundTarget.ageMs <= 3500 && hasInputMethodWindow) {
                    ExecutorService executor = AccessibilityLog.executor;
                    AccessibilityLog.logEvent(MapUtils.plus(this.service.buildLogContext(null, "input_method_finish_hide_skipped"), MapUtils.mapOf(new Pair("reason", "fresh_foreground_transition"), new Pair("finishedPackageName", packageName), new Pair("targetPackageName", foregroundTarget.packageName), new Pair("targetSource", foregroundTarget.source), new Pair("targetAgeMs", Long.valueOf(foregroundTarget.ageMs)), new Pair("overlayState", this.service.overlayState.name()), new Pair("activeApplicationPackage", this.service.getActiveApplicationPackage()), new Pair("hasInputMethodWindow", Boolean.valueOf(hasInputMethodWindow)), new Pair("scheduledDelayMs", 32L), new Pair("actualDelayMs", Long.valueOf(uptimeMillis)))), "overlay_hide_after_input_method_finish_skipped", this.service);
                    return;
                }
            }
        }
        // On the fast-hide path z stays false, so isSystemNavigationBridge is never called.
        if (!z2) {
            z = this.service.isSystemNavigationBridge(packageName);
        }
        if (z) {
            ExecutorService executor = AccessibilityLog.executor;
            AccessibilityLog.logEvent(MapUtils.plus(this.service.buildLogContext(null, "input_method_finish_hide_skipped"), MapUtils.mapOf(new Pair("reason", "system_navigation_visible_overlay_bridge"), new Pair("finishedPackageName", packageName), new Pair("overlayState", this.service.overlayState.name()), new Pair("activeApplicationPackage", this.service.getActiveApplicationPackage()), new Pair("foregroundApplicationPackages", this.service.getForegroundApplicationPackages()), new Pair("hasInputMethodWindow", Boolean.valueOf(hasInputMethodWindow)), new Pair("scheduledDelayMs", 32L), new Pair("actualDelayMs", Long.valueOf(uptimeMillis)), new Pair("recheckMs", 3500L))), "overlay_hide_after_input_method_finish_skipped", this.service);
            // Instead of hiding, the overlay is re-evaluated after 3500 ms, the same value logged
            // as recheckMs.
            this.service.scheduleOverlayRecheck(3500L);
            return;
        }
        ExecutorService executor = AccessibilityLog.executor;
        AccessibilityLog.logEvent(MapUtils.plus(this.service.buildLogContext(null, "input_method_finish_hide_execute"), MapUtils.mapOf(new Pair("finishedPackageName", packageName), new Pair("ageMs", this.ageMs), new Pair("overlayState", this.service.overlayState.name()), new Pair("activeApplicationPackage", this.service.getActiveApplicationPackage()), new Pair("hasInputMethodWindow", Boolean.valueOf(hasInputMethodWindow)), new Pair("systemSearchInputFinishFastHide", Boolean.valueOf(z2)), new Pair("scheduledDelayMs", 32L), new Pair("actualDelayMs", Long.valueOf(uptimeMillis)))), "overlay_hide_after_input_method_finish", this.service);
        // Both the delayed hide here and the immediate hideOverlay below run, with the reason
        // recorded between them.
        this.service.hideOverlayLater(packageName, "input_method_finished", 1200L);
        this.service.recordHideReason("input_method_finished");
        BritetixAccessibilityService.hideOverlay(this.service, null, 3);
    }
}

/*
 * Runs deferred overlay work in one of two modes picked by the constructor. Kind 0, built with the
 * main activity, checks that the resume sequence it captured is still current and no settings step
 * is pending. It then hooks a pre-draw listener and a 5-second runnable that share one
 * ListenerSlot. Kind 1, built with the accessibility service, decides whether the service overlay
 * should be reattached after a settle delay. It logs every outcome through AccessibilityLog and
 * may ask for another settle until settleRetryDeadline passes.
 */
package app.ui;

import android.content.ContextWrapper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import app.diagnostics.AccessibilityLog;
import cn.britetix.android.MainActivity;
import cn.britetix.android.BritetixAccessibilityService;
import kotlin.Pair;

public final class OverlaySettleTask implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Kind 0 stores the captured resume sequence here; kind 1 stores the window type the overlay
     * had when the settle was scheduled.
     */
    public final int windowType;
    public final ContextWrapper context;
    /**
     * Kind 1 subtracts this from SystemClock.uptimeMillis for ageMs and compares it with
     * lastTouchDownAt, so it must come from the same clock.
     */
    public final long startedAt;

    public OverlaySettleTask(int windowType, MainActivity mainActivity, View view, long startedAt) {
        this.kind = 0;
        this.windowType = windowType;
        this.context = mainActivity;
        this.target = view;
        this.startedAt = startedAt;
    }

    public OverlaySettleTask(BritetixAccessibilityService service, int windowType, String reason, long startedAt) {
        this.kind = 1;
        this.context = service;
        this.windowType = windowType;
        this.target = reason;
        this.startedAt = startedAt;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object targetObject = this.target;
        ContextWrapper owner = this.context;
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) owner;
                long scheduledAt = this.startedAt;
                int resumeSequence = mainActivity.resumeSequence;
                int sequence = this.windowType;
                // The task is stale if the activity's resumeSequence differs from the captured
                // one, e.g. captured 4 while the activity now holds 5; settingsPending also stops
                // it.
                if (sequence != resumeSequence || mainActivity.settingsPending) {
                    return;
                }
                View view = (View) targetObject;
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                // addOnPreDrawListener throws IllegalStateException on a dead observer, so a dead
                // one is treated as absent.
                if (!viewTreeObserver.isAlive()) {
                    viewTreeObserver = null;
                }
                if (viewTreeObserver == null) {
                    return;
                }
                // The slot is filled after the listener is built, so the listener and the delayed
                // FirstDrawRunnable, both built with the slot, reach the same registered listener.
                internal.ListenerSlot listenerSlot = new internal.ListenerSlot();
                FirstPreDrawListener preDrawListener = new FirstPreDrawListener(view, listenerSlot, sequence, mainActivity, scheduledAt);
                listenerSlot.a = preDrawListener;
                viewTreeObserver.addOnPreDrawListener(preDrawListener);
                // Queued regardless of whether a pre-draw arrives first.
                view.postDelayed(new FirstDrawRunnable(view, listenerSlot, sequence, mainActivity), 5000L);
                return;
            default:
                BritetixAccessibilityService service = (BritetixAccessibilityService) owner;
                int scheduledWindowType = this.windowType;
                String reason = (String) targetObject;
                long requestedAt = this.startedAt;
                // Cleared on entry, before any early return, so no path leaves a pending settle
                // recorded.
                service.pendingOverlaySettle = null;
                long uptimeMillis = SystemClock.uptimeMillis();
                String activePackage = service.activeApplicationPackage();
                // Target package comes from the current input node, then the fallback input, then
                // the active application. For example, with no input node and fallback package
                // "a.b", the target is "a.b" even if the active package differs.
                CharSequence packageName = service.currentInputNode == null ? null : service.currentInputNode.getPackageName();
                String targetPackage = packageName != null ? packageName.toString() : null;
                TextInputState fallbackInput = service.fallbackInput;
                String fallbackPackage = fallbackInput != null ? fallbackInput.packageName : null;
                if (targetPackage == null) {
                    targetPackage = fallbackPackage != null ? fallbackPackage : activePackage;
                }
                View overlayView = service.overlayView;
                // Snapshot taken before any reattach; every log entry below reports it as
                // viewAttached.
                boolean attached = overlayView != null && overlayView.isAttachedToWindow();
                // Only an Idle overlay is eligible; any other state logs the skip with the current
                // and scheduled window type names and returns.
                if (service.overlayState != RecordingState.Idle) {
                    AccessibilityLog.logEvent(B2.E.d0(new Pair("reason", reason), new Pair("activeApplicationPackage", activePackage), new Pair("targetPackageName", targetPackage), new Pair("currentOverlayState", service.overlayState.name()), new Pair("scheduledWindowTypeName", BritetixAccessibilityService.windowTypeName(scheduledWindowType)), new Pair("windowTypeName", service.overlayParams == null ? null : BritetixAccessibilityService.windowTypeName(service.overlayParams.type)), new Pair("ageMs", Long.valueOf(uptimeMillis - requestedAt)), new Pair("viewAttached", Boolean.valueOf(attached))), "application_overlay_settle_reattach_skipped", service);
                    return;
                }
                WindowManager.LayoutParams layoutParams = service.overlayParams;
                // Reattach is considered only if the params still exist with the window type seen
                // at scheduling time, and either the target or the active package is an
                // application-overlay package. Otherwise the skip is logged below with no
                // skipReason.
                if (layoutParams != null && layoutParams.type == scheduledWindowType && ((targetPackage != null && service.isApplicationOverlayPackage(targetPackage)) || (activePackage != null && service.isApplicationOverlayPackage(activePackage)))) {
                    // A touch-down at or after the request wins: with requestedAt 1000 and
                    // lastTouchDownAt 1000 the reattach is skipped.
                    if (service.lastTouchDownAt >= requestedAt) {
                        AccessibilityLog.logEvent(B2.E.d0(new Pair("reason", reason), new Pair("skipReason", "user_touch_started"), new Pair("activeApplicationPackage", activePackage), new Pair("targetPackageName", targetPackage), new Pair("ageMs", Long.valueOf(uptimeMillis - requestedAt)), new Pair("windowTypeName", BritetixAccessibilityService.windowTypeName(scheduledWindowType)), new Pair("viewAttached", Boolean.valueOf(attached))), "application_overlay_settle_reattach_skipped", service);
                        return;
                    } else if (attached) {
                        AccessibilityLog.logEvent(B2.E.d0(new Pair("reason", reason), new Pair("skipReason", "already_attached"), new Pair("activeApplicationPackage", activePackage), new Pair("targetPackageName", targetPackage), new Pair("ageMs", Long.valueOf(uptimeMillis - requestedAt)), new Pair("windowTypeName", BritetixAccessibilityService.windowTypeName(scheduledWindowType)), new Pair("viewAttached", Boolean.valueOf(attached))), "application_overlay_settle_reattach_skipped", service);
                        return;
                    } else {
                        // ageMs is uptimeMillis minus requestedAt, e.g. 1250 - 1000 = 250.
                        AccessibilityLog.logEvent(B2.E.d0(new Pair("reason", reason), new Pair("activeApplicationPackage", activePackage), new Pair("targetPackageName", targetPackage), new Pair("currentInput", BritetixAccessibilityService.describeInputNode(service.currentInputNode)), new Pair("fallbackInput", service.fallbackInput != null ? BritetixAccessibilityService.describeFallbackInput(service.fallbackInput) : null), new Pair("ageMs", Long.valueOf(uptimeMillis - requestedAt)), new Pair("windowTypeName", BritetixAccessibilityService.windowTypeName(scheduledWindowType)), new Pair("foregroundApplicationPackages", service.foregroundApplicationPackages()), new Pair("viewAttached", Boolean.FALSE)), "overlay_settle_reattach", service);
                        BritetixAccessibilityService.attachOverlay(service, null, 3);
                        // Another settle is requested only while now is before
                        // settleRetryDeadline, with "settle_retry:" put in front of the reason.
                        if (uptimeMillis < service.settleRetryDeadline) {
                            service.scheduleOverlaySettle("settle_retry:" + reason);
                            return;
                        }
                        // A deadline of 0 makes the check above false, so later runs reaching this
                        // point ask for no retry until it is set again.
                        service.settleRetryDeadline = 0L;
                        return;
                    }
                }
                // Reached when the params are missing, the window type changed, or neither package
                // is an application-overlay package.
                AccessibilityLog.logEvent(B2.E.d0(new Pair("reason", reason), new Pair("activeApplicationPackage", activePackage), new Pair("targetPackageName", targetPackage), new Pair("currentOverlayState", service.overlayState.name()), new Pair("scheduledWindowTypeName", BritetixAccessibilityService.windowTypeName(scheduledWindowType)), new Pair("windowTypeName", service.overlayParams == null ? null : BritetixAccessibilityService.windowTypeName(service.overlayParams.type)), new Pair("ageMs", Long.valueOf(uptimeMillis - requestedAt)), new Pair("viewAttached", Boolean.valueOf(attached))), "application_overlay_settle_reattach_skipped", service);
                return;
        }
    }
}

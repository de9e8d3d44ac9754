/*
 * Runs a deferred check of whether the overlay's target app has left the foreground, then either
 * cancels or carries out the pending hide. It reads the active package, the foreground package
 * list and the transient-input state from the accessibility service. It logs the outcome with the
 * data captured at scheduling and records it through recordOverlayDecision. On the confirmed path
 * it also resets the input session, clears pending tasks and dismisses whichever surface the
 * overlay state held.
 */
package app.ui;

import app.diagnostics.AccessibilityLog;
import cn.britetix.android.BritetixAccessibilityService;

import java.util.List;
import java.util.Map;

public final class OverlayForegroundTask implements Runnable {
    public final BritetixAccessibilityService service;
    public final String targetPackage;
    public final String eventPackageName;
    /**
     * The event map passed at scheduling, used only for logging.
     */
    public final Object event;
    /**
     * Overlay state at the moment the check was scheduled, logged and recorded next to the current
     * state.
     */
    public final RecordingState previousState;

    public OverlayForegroundTask(BritetixAccessibilityService service, String targetPackage, String eventPackageName, final Map event, final RecordingState previousState) {
        this.service = service;
        this.targetPackage = targetPackage;
        this.eventPackageName = eventPackageName;
        this.event = event;
        this.previousState = previousState;
    }

    @Override
    public final void run() {
        final BritetixAccessibilityService britetixAccessibilityService = this.service;
        // Cleared before any check runs, so it is cleared on both outcomes.
        britetixAccessibilityService.pendingForegroundLeftCheck = null;
        String activePackage = britetixAccessibilityService.activeApplicationPackage();
        List foregroundPackages = britetixAccessibilityService.foregroundApplicationPackages();
        boolean transientInputActive = britetixAccessibilityService.isTransientInputContextActive(activePackage);
        boolean searchTargetLeft = DialerPackageFilter.isQuickSearchPackageBlocked(targetPackage, activePackage, foregroundPackages);
        // A blocked quick-search package forces false even when the target matches or transient
        // input is active. Otherwise either of those two keeps the target in front. For example,
        // searchTargetLeft false, no target match and transient input true gives true.
        boolean targetStillForeground = !searchTargetLeft && (britetixAccessibilityService.isTargetStillForeground(activePackage, foregroundPackages) || transientInputActive);
        if (targetStillForeground) {
            // The target is still in front, so the scheduled hide is cancelled.
            final String eventPackage = this.eventPackageName;
            final Object eventData = this.event;
            final RecordingState previous = this.previousState;
            AccessibilityLog.logEvent(B2.E.d0(new A2.h_2[]{new A2.h_2("eventPackageName", eventPackage), new A2.h_2("event", eventData), new A2.h_2("previousOverlayState", previous.name()), new A2.h_2("currentOverlayState", britetixAccessibilityService.overlayState.name()), new A2.h_2("scheduledTargetPackageName", targetPackage), new A2.h_2("activeApplicationPackage", activePackage), new A2.h_2("foregroundApplicationPackages", foregroundPackages), new A2.h_2("targetStillForeground", Boolean.valueOf(targetStillForeground)), new A2.h_2("systemSearchTargetLeftForeground", Boolean.valueOf(searchTargetLeft)), new A2.h_2("transientInputContextStillActive", Boolean.valueOf(transientInputActive))}), "overlay_hide_foreground_left_cancelled_target_active", britetixAccessibilityService);
            // The cancelled path passes the service's recordingSession, while the confirmed path
            // passes null.
            britetixAccessibilityService.recordOverlayDecision(britetixAccessibilityService.overlayState != RecordingState.Hidden ? "keep_visible" : "keep_hidden", U0.a_2.h("foreground_left_target_cancelled_target_active:", eventPackage), null, previous, null, britetixAccessibilityService.recordingSession);
            return;
        }
        String confirmedPackage = this.eventPackageName;
        final Object confirmedEvent = this.event;
        final RecordingState confirmedPrevious = this.previousState;
        // Captured before onTargetLeftForeground, resetInputSession and clearPendingTasks run, so
        // the dismiss below follows the state that held before those calls.
        RecordingState currentState = britetixAccessibilityService.overlayState;
        AccessibilityLog.logEvent(B2.E.d0(new A2.h_2[]{new A2.h_2("eventPackageName", confirmedPackage), new A2.h_2("event", confirmedEvent), new A2.h_2("previousOverlayState", confirmedPrevious.name()), new A2.h_2("currentOverlayState", currentState.name()), new A2.h_2("scheduledTargetPackageName", targetPackage), new A2.h_2("activeApplicationPackage", activePackage), new A2.h_2("foregroundApplicationPackages", foregroundPackages)}), "overlay_hide_foreground_left_confirmed", britetixAccessibilityService);
        // Hidden maps to keep_hidden, and every other state maps to hide.
        britetixAccessibilityService.recordOverlayDecision(currentState != RecordingState.Hidden ? "hide" : "keep_hidden", U0.a_2.h("foreground_left_target_confirmed:", confirmedPackage), null, confirmedPrevious, null, null);
        britetixAccessibilityService.onTargetLeftForeground(confirmedPackage);
        britetixAccessibilityService.resetInputSession("foreground_left_target_confirmed");
        britetixAccessibilityService.clearPendingTasks("foreground_left_target_confirmed");
        // These branches follow the declaration order of RecordingState, so reordering its constants
        // changes which dismiss runs. Ordinal 0 dismisses nothing.
        int ordinal = currentState.ordinal();
        if (ordinal == 0) {
            return;
        }
        if (ordinal == 1) {
            BritetixAccessibilityService.dismissOverlay$default(britetixAccessibilityService, null, 3);
        } else if (ordinal == 2) {
            britetixAccessibilityService.dismissPanel("foreground_left_target_confirmed", true);
        } else if (ordinal == 3) {
            britetixAccessibilityService.dismissExpandedPanel("foreground_left_target_confirmed", true);
        } else {
            // Any ordinal above 3 throws, so a new RecordingState constant needs its own branch
            // here.
            throw new A2.d_2(0);
        }
    }
}

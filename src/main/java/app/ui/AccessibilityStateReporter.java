/*
 * Handles one of two service signals, chosen by the constructor overload. The (String, boolean)
 * overload sets kind 0, for a microphone-recording permission result. The (boolean, String)
 * overload sets kind 1, for an overlay-allowed signal with a reason. Kind 0 settles the request
 * held in the service's ExactTextFilter and logs the outcome; only when the service's pending
 * recording request carries the same id does it clear that request and maybe schedule a resume.
 * Kind 1 stores the new flag and reason on the service and logs only real changes. It hides the
 * overlay when access is withdrawn while the own product input is active or in the foreground.
 */
package app.ui;

import cn.britetix.android.BritetixAccessibilityService;

import java.util.concurrent.ExecutorService;

import app.diagnostics.AccessibilityLog;

public final class AccessibilityStateReporter implements Runnable {
    /**
     * 0 selects the recording-permission path and any other value (1 here) the overlay path; the
     * value is fixed by which constructor was used.
     */
    public final int kind;
    public final BritetixAccessibilityService service;
    /**
     * Holds the request id in kind 0 and the overlay reason in kind 1.
     */
    public final String requestId;
    public final boolean granted;

    public AccessibilityStateReporter(BritetixAccessibilityService service, String requestId, boolean granted) {
        this.kind = 0;
        this.service = service;
        this.requestId = requestId;
        this.granted = granted;
    }

    /**
     * Takes the same field types as the first constructor in swapped order, and that order alone
     * selects kind 1, so swapping arguments at a call site changes the behaviour.
     */
    public AccessibilityStateReporter(BritetixAccessibilityService service, boolean granted, String requestId) {
        this.kind = 1;
        this.service = service;
        this.granted = granted;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        int changed;
        switch (this.kind) {
            case 0:
                BritetixAccessibilityService britetixAccessibilityService = this.service;
                // Read once before anything is changed, so the log entry and the later match test
                // both see the request that was pending when this ran.
                PendingMicrophoneRecordingRequest pendingMicrophoneRecordingRequest = britetixAccessibilityService.pendingRecordAudioRequest;
                ExactTextFilter exactTextFilter = britetixAccessibilityService.exactTextFilter;
                exactTextFilter.getClass();
                String provider = this.requestId;
                O2.i_2.e("requestId", provider);
                PendingRequest pendingRequest;
                // If the filter's text and this id fail the check, the effect is None, the filter
                // keeps its text, and nothing below is cleared or scheduled.
                if (!O2.i_2.a(exactTextFilter.text, provider)) {
                    pendingRequest = PendingRequest.None;
                } else {
                    // The matching request is consumed; its outcome depends on whether access was granted.
                    exactTextFilter.text = null;
                    pendingRequest = this.granted ? PendingRequest.ResumeRecording : PendingRequest.EndRequest;
                }
                ExecutorService executor = AccessibilityLog.executor;
                AccessibilityLog.logEvent(B2.E.d0(new A2.h_2[]{new A2.h_2("requestId", provider), new A2.h_2("granted", Boolean.valueOf(this.granted)), new A2.h_2("effect", pendingRequest.name()), new A2.h_2("pendingRequestMatches", O2.i_2.a(pendingMicrophoneRecordingRequest != null ? pendingMicrophoneRecordingRequest.requestId : null, provider))}), "record_audio_active_permission_result_received", britetixAccessibilityService);
                // Both conditions must hold: a real effect, and the same id on the service's
                // pending request; a null pending request passes null into the check. With
                // EndRequest the pending request is only dropped.
                if (pendingRequest != PendingRequest.None && O2.i_2.a(pendingMicrophoneRecordingRequest != null ? pendingMicrophoneRecordingRequest.requestId : null, provider)) {
                    britetixAccessibilityService.pendingRecordAudioRequest = null;
                    if (pendingRequest == PendingRequest.ResumeRecording) {
                        // The resume runs on the service handler 500 ms later with the captured
                        // request, not the field that was just cleared.
                        britetixAccessibilityService.handler.postDelayed(new ResumeTask(britetixAccessibilityService, provider, pendingMicrophoneRecordingRequest, 1), 500L);
                    }
                }
                break;
            default:
                BritetixAccessibilityService britetixAccessibilityService2 = this.service;
                String reason = this.requestId;
                // Gives 0 only when both the stored flag and the stored reason already match. For
                // example, stored (true, "a") with new (true, "a") gives 0 and no log, while new
                // (false, "a") gives 1.
                changed = britetixAccessibilityService2.overlayAllowed == this.granted && O2.i_2.a(britetixAccessibilityService2.overlayReason, reason) ? 0 : 1;
                // Stored even when nothing changed, so the fields always hold the last signal
                // received.
                britetixAccessibilityService2.overlayAllowed = this.granted;
                britetixAccessibilityService2.overlayReason = reason;
                if (changed != 0) {
                    ExecutorService executor2 = AccessibilityLog.executor;
                    AccessibilityLog.logEvent(B2.E.d0(new A2.h_2[]{new A2.h_2("allowed", Boolean.valueOf(this.granted)), new A2.h_2("reason", reason), new A2.h_2("overlayState", britetixAccessibilityService2.overlayState.name()), new A2.h_2("activeApplicationPackage", britetixAccessibilityService2.activeApplicationPackage()), new A2.h_2("foregroundApplicationPackages", britetixAccessibilityService2.foregroundApplicationPackages())}), "own_product_input_overlay_signal", britetixAccessibilityService2);
                }
                // Only a disallow acts here; a grant never shows the overlay from this path.
                if (!this.granted && (britetixAccessibilityService2.isOwnProductInputActive() || britetixAccessibilityService2.isOwnProductInForeground(britetixAccessibilityService2.activeApplicationPackage(), britetixAccessibilityService2.foregroundApplicationPackages()))) {
                    britetixAccessibilityService2.recordOverlayEvent("own_product_input_overlay_disallowed:" + reason);
                    BritetixAccessibilityService.hideOverlay$default(britetixAccessibilityService2, null, 3);
                }
                break;
        }
    }
}

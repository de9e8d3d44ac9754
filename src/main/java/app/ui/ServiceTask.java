/*
 * Runs one of four tasks on BritetixAccessibilityService, chosen by kind, with the text becoming
 * part of a reason string or the toast message. The tasks are idle-timeout shrinking of the
 * floating ball, a generic timeout, a toast, and handling a signal that the app itself came to the
 * foreground. Kinds 0, 1 and 2 are fixed, and any other kind runs the foreground handler.
 */
package app.ui;

import android.widget.Toast;

import cn.britetix.android.BritetixAccessibilityService;
import app.diagnostics.AccessibilityLog;
import app.floatingball.FloatingBallSettings;
import app.floatingball.InputFieldClassifier;

import java.util.List;

public final class ServiceTask implements Runnable {
    public final int kind;
    public final BritetixAccessibilityService service;
    public final String text;

    public ServiceTask(BritetixAccessibilityService britetixAccessibilityService, String text, int kind) {
        this.kind = kind;
        this.service = britetixAccessibilityService;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                BritetixAccessibilityService britetixAccessibilityService = this.service;
                // The pending task reference is cleared first, whether or not a shrink follows.
                britetixAccessibilityService.idleTimeoutTask = null;
                // Shrinks only when the overlay is Idle, shrinkEnabled and shrinkAfterIdle are
                // both set, and shouldShrinkInField returns false for the current input.
                // shrunkByIdleTimeout is set before shrinking, with reason "idle_timeout:" plus
                // text.
                if (britetixAccessibilityService.overlayState == RecordingState.Idle) {
                    FloatingBallSettings floatingBallSettings = britetixAccessibilityService.floatingBallSettings;
                    if (floatingBallSettings.shrinkEnabled && floatingBallSettings.shrinkAfterIdle) {
                        List list = InputFieldClassifier.searchKeywords;
                        if (!InputFieldClassifier.shouldShrinkInField(floatingBallSettings, britetixAccessibilityService.currentInputNode())) {
                            britetixAccessibilityService.shrunkByIdleTimeout = true;
                            britetixAccessibilityService.shrinkFloatingBall("idle_timeout:" + this.text, true, false);
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            case 1: {
                ServiceConstants serviceConstants = BritetixAccessibilityService.Companion;
                this.service.onTimeout("timeout:" + this.text);
                return;
            }
            case 2: {
                ServiceConstants serviceConstants2 = BritetixAccessibilityService.Companion;
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.service, this.text, 0).show();
                return;
            }
            default: {
                BritetixAccessibilityService britetixAccessibilityService2 = this.service;
                String reason = this.text;
                ServiceConstants serviceConstants3 = BritetixAccessibilityService.Companion;
                // The active package and foreground list are read once and reused for both checks
                // and the logs, so all of them describe the same snapshot.
                String activePackage = britetixAccessibilityService2.activeApplicationPackage();
                List foregroundPackages = britetixAccessibilityService2.foregroundApplicationPackages();
                boolean ownForeground = britetixAccessibilityService2.isOwnApplicationForeground(activePackage, foregroundPackages);
                boolean externalForeground = britetixAccessibilityService2.isExternalTargetVisiblyForeground(activePackage, foregroundPackages);
                AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("reason", reason), new A2.h_2("allowed", britetixAccessibilityService2.overlayAllowed), new A2.h_2("overlayState", britetixAccessibilityService2.overlayState.name()), new A2.h_2("ownProductInputOverlayReason", britetixAccessibilityService2.overlayReason), new A2.h_2("activeApplicationPackage", activePackage), new A2.h_2("foregroundApplicationPackages", foregroundPackages), new A2.h_2("ownApplicationForeground", Boolean.valueOf(ownForeground)), new A2.h_2("externalTargetVisiblyForeground", Boolean.valueOf(externalForeground))), "own_app_foreground_signal", britetixAccessibilityService2);
                // When the overlay is already allowed, the signal is only logged.
                if (britetixAccessibilityService2.overlayAllowed) {
                    return;
                }
                // If the own app is not foreground and an external target visibly is, the signal
                // is ignored. Every other combination, including both false, re-runs
                // updateOverlayState with the current state and reason "own_app_foreground:" plus
                // text.
                if (!ownForeground && externalForeground) {
                    AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("reason", reason), new A2.h_2("activeApplicationPackage", activePackage), new A2.h_2("foregroundApplicationPackages", foregroundPackages), new A2.h_2("currentInput", BritetixAccessibilityService.describeInput(britetixAccessibilityService2.currentInputNode)), new A2.h_2("currentFallbackInput", britetixAccessibilityService2.fallbackInput != null ? BritetixAccessibilityService.describeFallbackInput(britetixAccessibilityService2.fallbackInput) : null), new A2.h_2("accessibilityInputPackageName", britetixAccessibilityService2.accessibilityInputPackageName)), "own_app_foreground_signal_ignored_external_foreground", britetixAccessibilityService2);
                    return;
                } else {
                    britetixAccessibilityService2.updateOverlayState("own_app_foreground:".concat(reason), null, britetixAccessibilityService2.overlayState);
                    return;
                }
            }
        }
    }
}

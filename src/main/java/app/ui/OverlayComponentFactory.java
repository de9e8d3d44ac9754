/*
 * Deferred builder for the overlay service's floating-ball stores: it keeps a service and a kind
 * from construction and makes the matching store only when invoked.
 */
package app.ui;

import app.floatingball.FloatingBallPositionStore;
import app.floatingball.FloatingBallSettingsStore;
import cn.britetix.android.AccessibilityRecoveryOverlayService;

/**
 * Kind 0 builds a position store under a fixed key string, and any other kind builds an
 * FloatingBallSettingsStore. Every call returns a new object.
 */
public final class OverlayComponentFactory implements N2.Function0 {
    /**
     * Only 0 is tested; every other value, negative ones included, takes the default branch.
     */
    public final int kind;
    public final AccessibilityRecoveryOverlayService service;

    public OverlayComponentFactory(AccessibilityRecoveryOverlayService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                boolean suppressed = AccessibilityRecoveryOverlayService.overlaySuppressed;
                AccessibilityRecoveryOverlayService accessibilityRecoveryOverlayService = this.service;
                // Both branches pass this.service as the store's first argument, so each store is
                // bound to the service given at construction.
                return new FloatingBallPositionStore(accessibilityRecoveryOverlayService, "accessibility_recovery_ball_position");
            default:
                boolean suppressedState = AccessibilityRecoveryOverlayService.overlaySuppressed;
                return new FloatingBallSettingsStore(this.service);
        }
    }
}

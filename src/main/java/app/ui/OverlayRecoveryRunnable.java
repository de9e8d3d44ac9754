/*
 * Runnable that performs one action on the recovery overlay service when run. Mode 0 refreshes the
 * overlay, and any other mode, such as 1, removes it.
 */
package app.ui;

import cn.britetix.android.AccessibilityRecoveryOverlayService;

public final class OverlayRecoveryRunnable implements Runnable {
    public final int mode;
    public final AccessibilityRecoveryOverlayService service;

    public OverlayRecoveryRunnable(AccessibilityRecoveryOverlayService accessibilityRecoveryOverlayService,
            int i) {
        this.mode = i;
        this.service = accessibilityRecoveryOverlayService;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // The static isRunning flag is read before each action, but its value does not
                // change which action runs.
                boolean running = AccessibilityRecoveryOverlayService.isRunning;
                this.service.refreshOverlay();
                return;
            }
            default: {
                boolean running = AccessibilityRecoveryOverlayService.isRunning;
                this.service.removeOverlay();
                return;
            }
        }
    }
}

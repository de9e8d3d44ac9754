package app.ui;

import android.os.SystemClock;

import app.collections.MapUtils;
import app.diagnostics.AccessibilityLog;

import cn.britetix.android.BritetixAccessibilityService;

import kotlin.Pair;

/**
 * CLOSE_SYSTEM_DIALOGS, run on the service's main thread (AccessibilityBroadcastReceiver kind 1)
 * with the time the broadcast arrived. Guess: Home or Recents leaves the app being typed in, so
 * an idle ball hides as when its input ends; a recording, a processing session or a resident ball
 * stays.
 */
public final class CloseDialogsTask implements Runnable {
    public final BritetixAccessibilityService service;
    public final String reason;
    public final long receivedAtMs;

    public CloseDialogsTask(BritetixAccessibilityService service, String reason, long receivedAtMs) {
        this.service = service;
        this.reason = reason;
        this.receivedAtMs = receivedAtMs;
    }

    @Override
    public final void run() {
        BritetixAccessibilityService service = this.service;
        long delayMs = Math.max(0L, SystemClock.uptimeMillis() - this.receivedAtMs);
        boolean leavesApp = "homekey".equals(this.reason) || "recentapps".equals(this.reason);
        boolean hide = leavesApp && service.overlayState == RecordingState.Idle
                && !service.floatingBallSettings.residentFloatingBallEnabled;
        AccessibilityLog.logEvent(MapUtils.mapOf(new Pair("reason", this.reason), new Pair("overlayState", service.overlayState.name()),
                new Pair("hide", Boolean.valueOf(hide)), new Pair("delayMs", Long.valueOf(delayMs))), "close_system_dialogs", service);
        if (hide) {
            BritetixAccessibilityService.hideOverlay(service, "close_system_dialogs", 0);
        }
    }
}

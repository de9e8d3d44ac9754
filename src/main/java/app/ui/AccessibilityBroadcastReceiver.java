/*
 * Handles three kinds of broadcast, chosen by the kind passed at construction. Kind 0 treats the
 * owner as the accessibility service and re-applies floating-ball settings. Kind 1 hands a
 * system-dialogs-closed event to the service's main handler. Any other kind asks the main activity
 * to refresh history. The owner is cast to the type its kind expects, so kind and wrapper must be
 * paired at registration, or the first matching broadcast fails with a ClassCastException.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.SystemClock;

import app.diagnostics.AccessibilityLog;
import app.floatingball.BallRefreshAction;
import app.floatingball.FloatingBallSettings;
import cn.britetix.android.MainActivity;
import cn.britetix.android.BritetixAccessibilityService;

import java.util.concurrent.ExecutorService;

public final class AccessibilityBroadcastReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive: 0 for settings, 1 for dialog closes, and every other value
     * for the history branch.
     */
    public final int kind;
    /**
     * Context the receiver acts on; it is cast per kind to the service or to the activity.
     */
    public final ContextWrapper owner;

    public AccessibilityBroadcastReceiver(ContextWrapper contextWrapper, int i) {
        this.kind = i;
        this.owner = contextWrapper;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        ContextWrapper contextWrapper = this.owner;
        switch (this.kind) {
            case 0:
                // The intent may be null, so a null action goes to the check instead of calling
                // getAction on null.
                if (O2.i_2.a(intent != null ? intent.getAction() : null, "cn.britetix.android.action.FLOATING_BALL_SETTINGS_CHANGED")) {
                    BritetixAccessibilityService britetixAccessibilityService = (BritetixAccessibilityService) contextWrapper;
                    FloatingBallSettings floatingBallSettings = britetixAccessibilityService.floatingBallSettings;
                    // The previous settings are kept before the reload, so the resident-ball
                    // decision below can compare the old residentFloatingBallEnabled with the new
                    // settings.
                    britetixAccessibilityService.floatingBallSettings = britetixAccessibilityService.floatingBallSettingsRepository().load();
                    boolean z = floatingBallSettings.floatingBallVisible;
                    ExecutorService executorService = AccessibilityLog.executor;
                    AccessibilityLog.logEvent(britetixAccessibilityService.floatingBallDiagnostics(), "floating_ball_settings_changed", britetixAccessibilityService);
                    FloatingBallSettings floatingBallSettings2 = britetixAccessibilityService.floatingBallSettings;
                    O2.i_2.e("next", floatingBallSettings2);
                    BallRefreshAction forceHide = BallRefreshAction.ForceHide;
                    // Visibility maps to Refresh or ForceHide. ForceHide, meaning visibility is
                    // off, hides the ball with reason master_switch_off and skips all
                    // resident-ball handling.
                    if ((floatingBallSettings2.floatingBallVisible ? BallRefreshAction.Refresh : forceHide) == forceHide) {
                        britetixAccessibilityService.hideFloatingBall("master_switch_off", true);
                    } else {
                        RecordingState recordingState = britetixAccessibilityService.overlayState;
                        RecordingState idle = RecordingState.Idle;
                        // The ball is refreshed only while the overlay is Idle, and the
                        // suppression flag is cleared first. In any other recording state the
                        // current ball is left as it is.
                        if (recordingState == idle) {
                            britetixAccessibilityService.floatingBallSuppressed = false;
                            britetixAccessibilityService.refreshFloatingBall("settings_changed", true, true);
                        }
                        FloatingBallSettings floatingBallSettings3 = britetixAccessibilityService.floatingBallSettings;
                        O2.i_2.e("settings", floatingBallSettings3);
                        // Example: if visible and resident are both on, the resident ball is
                        // shown. If resident was on before but is now off, it is hidden only when
                        // the overlay is Idle and no voice session is active; otherwise it stays.
                        if (floatingBallSettings3.floatingBallVisible && floatingBallSettings3.residentFloatingBallEnabled) {
                            britetixAccessibilityService.showResidentFloatingBall("settings_changed");
                        } else if (floatingBallSettings.residentFloatingBallEnabled && britetixAccessibilityService.overlayState == idle && !britetixAccessibilityService.isVoiceSessionActive()) {
                            BritetixAccessibilityService.hideResidentFloatingBall(britetixAccessibilityService, "voice_session_terminal", 1);
                        }
                    }
                }
                return;
            case 1:
                if (O2.i_2.a(intent != null ? intent.getAction() : null, "android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                    // The reason extra may be null. It and the receive time are captured here,
                    // while the work itself runs later on the service's main handler.
                    String stringExtra = intent.getStringExtra("reason");
                    long uptimeMillis = SystemClock.uptimeMillis();
                    BritetixAccessibilityService britetixAccessibilityService2 = (BritetixAccessibilityService) contextWrapper;
                    britetixAccessibilityService2.mainHandler.post(new CloseDialogsTask(britetixAccessibilityService2, stringExtra, uptimeMillis));
                }
                return;
            default:
                if (O2.i_2.a(intent != null ? intent.getAction() : null, "ai.britetix.android.action.HISTORY_CHANGED")) {
                    String stringExtra2 = intent.getStringExtra("reason");
                    // Falls back to history_changed_broadcast when the sender leaves out the
                    // reason extra.
                    String reason = stringExtra2 == null ? "history_changed_broadcast" : stringExtra2;
                    int instanceCount = MainActivity.instanceCount;
                    ((MainActivity) contextWrapper).signalHistoryRefresh(reason);
                }
                return;
        }
    }
}

/*
 * One click listener whose behaviour is picked by kind, with target cast to a different type in
 * each case. Kind 0 treats target as an AccessibilityRecoveryOverlayService: it hides the recovery
 * overlay, then opens either the recovery guide or the accessibility settings. Kind 1 treats it as
 * a BritetixAccessibilityService: it gives haptic feedback, logs the tap and runs the ball's
 * configured short-press action, which either dispatches a ball tap or starts a voice-assistant
 * session. Kind 2 forwards the clicked view's Integer tag to a CandidateBar callback, and any
 * other kind calls a() on a ThemeDrawableProvider.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import app.diagnostics.AccessibilityLog;
import app.floatingball.QuickAction;
import app.pinyin.CandidateBar;
import app.pinyin.ThemeDrawableProvider;
import cn.britetix.android.AccessibilityRecoveryGuideActivity;
import cn.britetix.android.AccessibilityRecoveryOverlayService;
import cn.britetix.android.BritetixAccessibilityService;
import haptics.HapticEvent;

import java.util.concurrent.ExecutorService;

public final class OverlayClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It must match the runtime type of target, or the cast in that
     * branch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public OverlayClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        Object obj = this.target;
        // z becomes true only in case 0, when the guide has been shown fewer than three times.
        boolean z = false;
        switch (i) {
            case 0:
                boolean isRunning = AccessibilityRecoveryOverlayService.isRunning;
                ExecutorService executorService = AccessibilityLog.executor;
                // The click is logged first, and both the guide and the overlay are hidden before
                // anything new is opened.
                AccessibilityRecoveryOverlayService accessibilityRecoveryOverlayService = (AccessibilityRecoveryOverlayService) obj;
                AccessibilityLog.logEventWithoutValues(accessibilityRecoveryOverlayService, "accessibility_recovery_overlay_click");
                accessibilityRecoveryOverlayService.hideGuide();
                accessibilityRecoveryOverlayService.hideOverlay();
                int i2 = AccessibilityRecoveryGuideActivity.DEFAULT_VALUE;
                // The limit 3 is also written literally into the logged maxShowCount. For example,
                // a count of 2 gives shouldShow true and opens the guide, while a count of 3 gives
                // false and opens settings.
                if (AccessibilityGuideKt.recoveryGuideShownCount(accessibilityRecoveryOverlayService) < 3) {
                    z = true;
                }
                AccessibilityLog.logEvent(B2.E.d0(new A2.h_2[]{new A2.h_2("shouldShow", Boolean.valueOf(z)), new A2.h_2("shownCount", Integer.valueOf(AccessibilityGuideKt.recoveryGuideShownCount(accessibilityRecoveryOverlayService))), new A2.h_2("maxShowCount", 3)}), "accessibility_recovery_overlay_guide_decision", accessibilityRecoveryOverlayService);
                if (z) {
                    // If the guide cannot be opened, the code falls back to settings with its own
                    // reason string, so this path differs from the already-shown path below.
                    if (!AccessibilityGuideKt.openAccessibilityRecoveryGuide(accessibilityRecoveryOverlayService, "recovery_overlay_ball")) {
                        AccessibilityGuideKt.openAccessibilitySettings(accessibilityRecoveryOverlayService, "recovery_overlay_ball_guide_start_failed", true);
                        return;
                    }
                    return;
                }
                // When the guide has already been shown three or more times, the code goes
                // straight to accessibility settings.
                AccessibilityGuideKt.openAccessibilitySettings(accessibilityRecoveryOverlayService, "recovery_overlay_ball_guide_already_shown", true);
                return;
            case 1:
                ServiceConstants serviceConstants = BritetixAccessibilityService.Companion;
                BritetixAccessibilityService britetixAccessibilityService = (BritetixAccessibilityService) obj;
                // Haptic feedback, the overlay refresh and the tap mark run before the action is
                // resolved, so every tap gets them, even one that is later blocked as busy.
                britetixAccessibilityService.getHapticFeedback().play(HapticEvent.BallTap, null);
                britetixAccessibilityService.updateOverlayState();
                britetixAccessibilityService.markInteraction("tap");
                // The ball configuration is loaded and passed through resetIfConflicting before
                // shortPressAction is read. The action's ordinal drives the branch below.
                QuickAction quickAction = britetixAccessibilityService.getBallController().load().resetIfConflicting().shortPressAction;
                ExecutorService executorService2 = AccessibilityLog.executor;
                AccessibilityLog.logEvent(B2.E.e0(B2.E.e0(B2.E.d0(new A2.h_2[]{new A2.h_2("overlayState", britetixAccessibilityService.overlayState.name()), new A2.h_2("action", quickAction.name())}), britetixAccessibilityService.getRuntimeFields()), britetixAccessibilityService.getStateFields()), "overlay_idle_click", britetixAccessibilityService);
                // Ordinal 0 dispatches a ball tap, ordinal 1 starts the voice assistant, and any
                // other ordinal throws A2.d_2.
                int ordinal2 = quickAction.ordinal();
                if (ordinal2 == 0) {
                    britetixAccessibilityService.dispatchBallTap("tap", "idle_ball_tap", null, true);
                    return;
                }
                if (ordinal2 == 1) {
                    // overlayState is refreshed again right before the busy check, so the check
                    // sees the current state.
                    britetixAccessibilityService.updateOverlayState();
                    RecordingState overlayState = britetixAccessibilityService.overlayState;
                    RecordingState overlayState2 = RecordingState.Recording;
                    RecordingState processingState = RecordingState.Processing;
                    // The service counts as busy while it is Recording or Processing, or while
                    // recordingInit is non-null. In that case the block is logged with reason
                    // busy, a short toast is shown, and no state changes.
                    if (overlayState == overlayState2 || overlayState == processingState || britetixAccessibilityService.recordingInit != null) {
                        AccessibilityLog.logEvent(B2.E.d0(new A2.h_2[]{new A2.h_2("reason", "busy"), new A2.h_2("trigger", "tap"), new A2.h_2("overlayState", overlayState.name()), new A2.h_2("recordingInitializationPending", Boolean.valueOf(britetixAccessibilityService.recordingInit != null))}), "voice_assistant_start_blocked", britetixAccessibilityService);
                        Toast.makeText(britetixAccessibilityService, "\u6b63\u5728\u5904\u7406\u4e0a\u4e00\u6bb5\u5185\u5bb9", 0).show();
                        return;
                    }
                    // The start continues only when tryReserveStart returns false. A true result
                    // ends the click with no further effect.
                    if (!britetixAccessibilityService.tryReserveStart("tap", "voice_assistant_idle")) {
                        // Recording state, transcript, buffers and caches are cleared in this
                        // order before the new session is created.
                        britetixAccessibilityService.resetRecordingState();
                        britetixAccessibilityService.resetTranscript();
                        britetixAccessibilityService.clearBuffers();
                        britetixAccessibilityService.clearCaches();
                        // The target package is resolved once and stored on the service. The new
                        // session and the start-requested log both use that stored value.
                        String resolveTargetPackage = britetixAccessibilityService.resolveTargetPackage();
                        britetixAccessibilityService.targetPackage = resolveTargetPackage;
                        RecordingSession createSession = britetixAccessibilityService.createSession(resolveTargetPackage, "tap");
                        // fallbackInput is logged as null when it is absent; otherwise it is
                        // converted with toFallbackMap.
                        britetixAccessibilityService.logSessionEvent("voice_assistant_start_requested", B2.E.d0(new A2.h_2[]{new A2.h_2("trigger", "tap"), new A2.h_2("instructionSource", "empty_direct"), new A2.h_2("targetPackageName", britetixAccessibilityService.targetPackage), new A2.h_2("activeApplicationPackage", britetixAccessibilityService.getActivePackage()), new A2.h_2("currentInput", BritetixAccessibilityService.snapshotInput(britetixAccessibilityService.currentInputNode)), new A2.h_2("fallbackInput", britetixAccessibilityService.fallbackInput != null ? BritetixAccessibilityService.toFallbackMap(britetixAccessibilityService.fallbackInput) : null)}), createSession);
                        // The result of startDirectCapture only picks the toast text below. The
                        // overlay moves to Processing either way.
                        boolean startDirectCapture = britetixAccessibilityService.startDirectCapture(createSession, "tap", "voice_assistant_direct_start");
                        britetixAccessibilityService.overlayState = processingState;
                        britetixAccessibilityService.pendingAck = false;
                        // processingStartedAt uses uptimeMillis, which stops counting during deep
                        // sleep.
                        britetixAccessibilityService.processingStartedAt = SystemClock.uptimeMillis();
                        britetixAccessibilityService.logSessionEvent("processing_ui_start", B2.E.d0(new A2.h_2[]{new A2.h_2("reason", "voice_assistant_direct"), new A2.h_2("trigger", "tap"), new A2.h_2("inputActive", britetixAccessibilityService.isInputActive())}), createSession);
                        // The overlay is built for a VoiceAssistant session and sized 218 by 46
                        // dp, which dpToPx converts to pixels. The last argument, 24, is passed as
                        // is.
                        BritetixAccessibilityService.showProcessingOverlay(britetixAccessibilityService, britetixAccessibilityService.buildOverlayState(true, SessionKind.VoiceAssistant), britetixAccessibilityService.dpToPx(218), britetixAccessibilityService.dpToPx(46), 24);
                        Toast.makeText(britetixAccessibilityService, startDirectCapture ? "\u6b63\u5728\u8bfb\u53d6\u5c4f\u5e55\u4e0a\u4e0b\u6587" : "\u6b63\u5728\u751f\u6210\u56de\u590d", 0).show();
                        // X2.i0_2.of may return null, in which case no earlier job is touched;
                        // otherwise a(null) is called on it before speechJob is overwritten.
                        X2.i0_2 coroutineJob = X2.i0_2.of(britetixAccessibilityService.speechJob);
                        if (coroutineJob != null) {
                            coroutineJob.a(null);
                        }
                        // speechJob now refers to the job started in serviceScope with a new
                        // TapGestureContinuation.
                        britetixAccessibilityService.speechJob = X2.x_2.r(britetixAccessibilityService.serviceScope, null, new TapGestureContinuation(britetixAccessibilityService, null), 3);
                        return;
                    }
                    return;
                }
                throw new A2.d_2(0);
            case 2:
                // The view's tag must be an Integer; any other tag, or none, makes the click do
                // nothing. For example, tag 4 calls callback.h(v, 4).
                Object tag = v.getTag();
                Integer num = tag instanceof Integer ? (Integer) tag : null;
                if (num != null) {
                    ((CandidateBar) obj).callback.h(v, Integer.valueOf(num.intValue()));
                    return;
                }
                return;
            // Any kind other than 0, 1 or 2 calls a() on the target cast to ThemeDrawableProvider.
            default:
                ((ThemeDrawableProvider) obj).a();
                return;
        }
    }
}

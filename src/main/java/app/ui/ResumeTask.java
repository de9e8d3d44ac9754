/*
 * Packs three objects and a kind into a Runnable for deferred work. That work is one of releasing
 * a media player, resuming a microphone recording after a permission check, dispatching a keyboard
 * action, removing a floating view on timeout, or loading the emoji font. The fields hold
 * different types per kind and each branch casts them, so the creator must match the kind to what
 * it passes. The constructor order is first, second, third, kind.
 */
package app.ui;

import android.media.MediaPlayer;
import android.view.WindowManager;

import cn.britetix.android.BritetixAccessibilityService;
import app.diagnostics.AccessibilityLog;
import app.floatingball.FloatingBallWindowRemover;
import app.pinyin.UiAction;
import app.pinyin.ZhKeyboardView;

import java.util.concurrent.ThreadPoolExecutor;

public final class ResumeTask implements Runnable {
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object first;

    public ResumeTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The player is always released, but second is cleared and third set to false only
                // while second still holds this same player. A newer player stored meanwhile is
                // left untouched.
                MediaPlayer mediaPlayer = (MediaPlayer) this.first;
                mediaPlayer.release();
                J.b0_2 mutableState = (J.b0_2) this.second;
                if (mutableState.getValue() == mediaPlayer) {
                    mutableState.setValue(null);
                    ((J.b0_2) this.third).setValue(Boolean.FALSE);
                    return;
                }
                return;
            case 1:
                BritetixAccessibilityService britetixAccessibilityService = (BritetixAccessibilityService) this.first;
                String requestId = (String) this.second;
                ServiceConstants serviceConstants = BritetixAccessibilityService.Companion;
                // A result other than 0 from Q1.P_2.t for RECORD_AUDIO ends the branch after
                // logging the skip, and the pending request is not started.
                if (Q1.P_2.t(britetixAccessibilityService, "android.permission.RECORD_AUDIO") != 0) {
                    AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("requestId", requestId), new A2.h_2("reason", "permission_not_granted")), "record_audio_active_permission_resume_skipped", britetixAccessibilityService);
                    return;
                }
                PendingMicrophoneRecordingRequest pendingMicrophoneRecordingRequest = (PendingMicrophoneRecordingRequest) this.third;
                AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("requestId", requestId), new A2.h_2("trigger", pendingMicrophoneRecordingRequest.trigger), new A2.h_2("source", pendingMicrophoneRecordingRequest.source), new A2.h_2("targetPackageName", pendingMicrophoneRecordingRequest.targetPackageName)), "record_audio_active_permission_resume", britetixAccessibilityService);
                // The reason records the request's source; for example, source "bubble" gives
                // "permission_resume:bubble".
                String reason = "permission_resume:" + pendingMicrophoneRecordingRequest.source;
                String trigger = pendingMicrophoneRecordingRequest.trigger;
                UiEventHandler uiEventHandler = pendingMicrophoneRecordingRequest.recordingUiPresenter;
                boolean warmupTextModel = pendingMicrophoneRecordingRequest.warmupTextModel;
                britetixAccessibilityService.startRecording(trigger, reason, pendingMicrophoneRecordingRequest.targetPackageName, uiEventHandler, warmupTextModel);
                return;
            case 2:
                boolean[] handledFlags = (boolean[]) this.first;
                // The optional flag array is marked before the action runs, so it shows the task
                // ran even if the listener throws.
                if (handledFlags != null) {
                    handledFlags[0] = true;
                }
                ZhKeyboardView zhKeyboardView = (ZhKeyboardView) this.second;
                UiAction uiAction = (UiAction) this.third;
                // 8 is View.GONE, so the preview popup is hidden before the listener receives the
                // action.
                zhKeyboardView.popupPreview.setVisibility(8);
                zhKeyboardView.keyActionListener.i(uiAction);
                return;
            case 3:
                ((FloatingBallWindowRemover) this.first).removeFloatingView("timeout:" + (String) this.second, (WindowManager) this.third);
                return;
            default:
                G1.i0_2 defaultLoader = (G1.i0_2) this.first;
                R0.a_2 loaderCallback = (R0.a_2) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                defaultLoader.getClass();
                try {
                    // A missing provider becomes a RuntimeException inside the try, so it takes
                    // the same path as any other failure: it is passed to the callback's J and the
                    // executor is shut down.
                    i1.q_2 config = app.memory.AppHelpers.findEmojiFontProvider(defaultLoader.a);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    i1.p_2 loader = (i1.p_2) config.a;
                    // The executor is assigned under the loader's lock d before the load starts,
                    // and the same executor is passed with the callback into i1.k_2.
                    synchronized (loader.d) {
                        loader.f = threadPoolExecutor;
                    }
                    config.a.a(new i1.k_2(loaderCallback, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    loaderCallback.J(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
        }
    }
}

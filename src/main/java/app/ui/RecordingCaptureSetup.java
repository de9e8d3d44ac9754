/*
 * Coroutine body that starts audio capture for the accessibility service and records timing for
 * one transcription. invoke builds a fresh copy through create and runs invokeSuspend with Unit.
 * invokeSuspend puts a new channel and GainProcessor on the service, starts the capture controller
 * with three callbacks, stamps the start time and logs analytics. Any Throwable is returned as a
 * failed Result instead of propagating.
 */
package app.ui;

import android.os.SystemClock;

import A2.Result;
import kotlin.Unit;
import G2.SuspendLambda;
import N2.Function2;
import X2.CoroutineScope;
import app.analytics.Analytics;
import app.collections.SpeechApiKt;
import app.memory.AppHelpers;
import app.session.GainProcessor;
import cn.britetix.android.BritetixAccessibilityService;
import kotlin.coroutines.Continuation;

public final class RecordingCaptureSetup extends SuspendLambda implements Function2 {
    public final BritetixAccessibilityService service;
    public final TranscriptionTiming recordingState;

    public RecordingCaptureSetup(BritetixAccessibilityService service, TranscriptionTiming transcriptionTiming, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.recordingState = transcriptionTiming;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((RecordingCaptureSetup) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        TranscriptionTiming transcriptionTiming = this.recordingState;
        BritetixAccessibilityService britetixAccessibilityService = this.service;
        return new RecordingCaptureSetup(britetixAccessibilityService, transcriptionTiming, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        // A failure passed in as the resume value is rethrown before any setup runs.
        SpeechApiKt.rethrowIfFailure(obj);
        TranscriptionTiming transcriptionTiming = this.recordingState;
        ServiceConstants serviceConstants = BritetixAccessibilityService.Companion;
        BritetixAccessibilityService britetixAccessibilityService = this.service;
        britetixAccessibilityService.getClass();
        try {
            BritetixAccessibilityService.logTimingEvent(britetixAccessibilityService, "recording_capture_setup_start", null, transcriptionTiming, 2);
            // The channel and GainProcessor are stored on the service before startCapture,
            // replacing any earlier ones. The GainProcessor handed to UiEffectLambda is the same
            // instance kept on the service.
            britetixAccessibilityService.audioChannel = AppHelpers.createChannel(Integer.MAX_VALUE, 6, null);
            GainProcessor gainProcessor = britetixAccessibilityService.gainProcessor = new GainProcessor();
            britetixAccessibilityService.getCaptureController().startCapture(new ServiceCallback(britetixAccessibilityService, 1), new UiEffectLambda(11, gainProcessor, britetixAccessibilityService), new AccessibilityEventHandler(britetixAccessibilityService, transcriptionTiming, 6));
            // The start time is taken with uptimeMillis only after startCapture returns. If
            // startCapture throws, neither this timestamp nor the started event is recorded.
            transcriptionTiming.recordingCaptureStartedAtMs = SystemClock.uptimeMillis();
            BritetixAccessibilityService.logTimingEvent(britetixAccessibilityService, "recording_capture_started", null, transcriptionTiming, 2);
            Analytics.trackUserUsed(britetixAccessibilityService, "floating_ball", null);
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = SpeechApiKt.toFailure(th);
        }
        return new Result(outcome);
    }
}

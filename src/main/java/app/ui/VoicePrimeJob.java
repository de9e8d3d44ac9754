/*
 * Coroutine block that tries to start the voice recorder for the controller and records when it
 * started. It starts recording only when RECORD_AUDIO is granted. It sets the controller's
 * startTimeMs to the start time, or to 0 if nothing started, and logs the outcome with the time
 * elapsed since startMs.
 */
package app.ui;

import android.os.SystemClock;
import android.util.Log;
import app.session.VoiceRecorder;
import app.collections.SpeechApiKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import coroutines.jvm.SuspendBlock;
import kotlin.Unit;
import kt.functions.TwoArgFunction;

public final class VoicePrimeJob extends SuspendBlock implements TwoArgFunction {
    public final OwnAppVoiceController service;
    public final long startMs;

    public VoicePrimeJob(OwnAppVoiceController analyticsTracker, long j, Continuation continuation) {
        super(2, continuation);
        this.service = analyticsTracker;
        this.startMs = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        return ((VoicePrimeJob) create((Continuation) obj2, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new VoicePrimeJob(this.service, this.startMs, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean started;
        SpeechApiKt.rethrowIfFailure(obj);
        VoiceRecorder voiceRecorder = this.service.sessionManager;
        // Builds a listener with code 10 and the controller, and passes it to start.
        DispatchAction2 listener = new DispatchAction2(10, this.service);
        voiceRecorder.getClass();
        int checkSelfPermission = voiceRecorder.context.checkSelfPermission("android.permission.RECORD_AUDIO");
        // checkSelfPermission returns 0 for PERMISSION_GRANTED. Any other result leaves started
        // false and does not touch the recorder.
        if (checkSelfPermission != 0) {
            started = false;
        } else {
            // start runs under the recorder's stateLock, so it cannot interleave with other code
            // holding the same lock.
            synchronized (voiceRecorder.stateLock) {
                started = voiceRecorder.start(listener);
            }
        }
        // A value of 0 means no recording started, so readers can tell a failed prime from a real
        // start time.
        this.service.startTimeMs = started ? SystemClock.uptimeMillis() : 0L;
        // Priority 4 is Log.INFO. costMs subtracts startMs from uptimeMillis, so startMs must come
        // from the same clock. Example: startMs 1000 with the clock at 1250 logs costMs=250.
        Log.println(4, "SdsVoiceStart", "prime ok=" + started + " costMs=" + (SystemClock.uptimeMillis() - this.startMs));
        return Unit.INSTANCE;
    }
}

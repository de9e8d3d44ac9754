/*
 * Coroutine body that stops an active voice preroll on the controller's session recorder. invoke
 * builds a fresh instance bound to the given continuation through j and runs its body l with Unit.
 * The body nests bufferLock inside stateLock, so the preroll state and the buffer are changed
 * together.
 */
package app.ui;

import app.collections.SpeechApiKt;
import app.session.Telemetry;
import app.session.VoiceRecorder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CacheResetter extends G2.j_2 implements Function2<Object, Object, Object> {
    public final OwnAppVoiceController controller;

    public CacheResetter(OwnAppVoiceController ownAppVoiceController, Continuation continuation) {
        super(2, continuation);
        this.controller = ownAppVoiceController;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CacheResetter) j((Continuation) continuation, (CoroutineScope) scope)).l(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        return new CacheResetter(this.controller, continuation);
    }

    // Stops an active preroll and clears its buffered state.
    @Override
    public final Object l(Object result) {
        SpeechApiKt.rethrowIfFailure(result);
        VoiceRecorder voiceRecorder = this.controller.sessionManager;
        synchronized (voiceRecorder.stateLock) {
            // The flag is checked and cleared under stateLock, so a second run on the same
            // recorder finds prerolling false and changes nothing.
            if (voiceRecorder.prerolling) {
                voiceRecorder.prerolling = false;
                Telemetry.instance.record(0L);
                Job job = voiceRecorder.job;
                if (job != null) {
                    job.cancel(null);
                }
                // The job is cancelled only when present, and the field is nulled either way so no
                // stale handle remains.
                voiceRecorder.job = null;
                voiceRecorder.releaseResources();
                // Buffer clearing and callback replacement both sit under bufferLock, so code
                // holding that lock sees the emptied buffer and the new callbacks at once.
                synchronized (voiceRecorder.bufferLock) {
                    voiceRecorder.prerollBuffer.clear();
                    voiceRecorder.frameCallback = new SkillItemMapper(21);
                    voiceRecorder.fallbackCallback = new SkillItemMapper(20);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

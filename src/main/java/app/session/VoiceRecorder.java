/*
 * Records 16 kHz mono 16 bit PCM through AudioRecord in two steps. start opens the microphone
 * early for preroll and launches a ReadLoopTask on the IO dispatcher; startCapture then adopts
 * that recorder with its buffered preroll, or opens a new one on a cold path. stop cancels the
 * job, frees the hardware and returns all captured chunks joined into one array, and
 * releaseResources restores muted media and frees gain control and recorder. The volatile active
 * and prerolling flags mark the mode, stateLock serializes startCapture against stop, and
 * bufferLock guards the preroll buffer, captured chunks and frame callbacks.
 */
package app.session;

import app.ui.CallbackLambdas;
import app.ui.DispatchAction2;

import app.collections.CollectionUtils;
import app.collections.MapUtils;
import app.collections.StdlibUtils;

import app.coroutines.CoroutineBuilders;
import app.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonCancellable;

import app.coroutines.scheduling.DefaultIoScheduler;
import app.coroutines.scheduling.DefaultScheduler;

import app.assistant.ConnectionPool;

import app.core.Pair;
import app.core.Result;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;


import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.AutomaticGainControl;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class VoiceRecorder {
    /**
     * Recorder currently open; releaseResources nulls it before stopping it, so a second release
     * finds nothing to free.
     */
    public AudioRecord record;
    /**
     * Listener for the current capture; releaseResources sends it one audio_media_mute_released
     * event and then clears it.
     */
    public volatile Function2 eventCallback;
    /**
     * Gain control effect bound to the current recorder's audio session, released before a new one
     * is created and on every release.
     */
    public AutomaticGainControl agc;
    /**
     * Coroutine running the read loop; stop cancels it before freeing the recorder it was launched
     * with.
     */
    public Job job;
    /**
     * True from a successful startCapture until stop; start refuses to run while it is set.
     */
    public volatile boolean active;
    /**
     * True from a successful start until startCapture adopts the recorder, stop runs or a failed
     * start resets it; start also refuses to run while it is set.
     */
    public volatile boolean prerolling;
    public final Context context;
    public final CoroutineScope scope;
    /**
     * Mutes media when capture begins; releaseResources reads its active flag and the AudioManager
     * holder in secondary to undo that.
     */
    public final SecureSession mediaMute;
    public final Object bufferLock;
    /**
     * Held by startCapture and stop, so a capture cannot begin halfway through a teardown or the
     * reverse.
     */
    public final Object stateLock;
    /**
     * Samples held before adoption; turned into one short array that becomes the first captured
     * chunk, and cleared on every start and stop.
     */
    public final ArrayList prerollBuffer;
    // Every chunk of the current capture (the adopted preroll first), handed out by stop.
    public final ArrayList<short[]> capturedChunks = new ArrayList<>();
    public volatile Function1 frameCallback;
    public volatile Function1 fallbackCallback;

    public VoiceRecorder(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
        mediaMute = new SecureSession(context);
        bufferLock = new Object();
        stateLock = new Object();
        prerollBuffer = new ArrayList<>();
        frameCallback = new CallbackLambdas(19);
        fallbackCallback = new CallbackLambdas(20);
    }

    // Tries each audio source in order at 16 kHz, mono (16), PCM 16 bit (2); state 1 means initialized.
    public static RecorderSetup createAudioRecord(int minBuffer, int[] sources) {
        for (int source : sources) {
            int bufferSize = minBuffer;
            // Each attempt uses the same buffer size; only the source changes between tries.
            AudioRecord candidate = new AudioRecord(source, 16000, 16, 2, bufferSize);
            if (candidate.getState() == 1) {
                return new RecorderSetup(candidate, source);
            }
            // A candidate that did not initialize is released before the next try so its native
            // resources are not held.
            candidate.release();
            minBuffer = bufferSize;
        }
        // Reached when every source fails, and at once for an empty sources array.
        throw new IllegalStateException("AudioRecord 初始化失败");
    }

    /**
     * Replaces any previous gain control with a new one on the recorder's session and reports the
     * outcome as a four-key map; creation failures end up in agcError rather than being thrown.
     */
    public final Map setupAgc(AudioRecord recorder) {
        Object agcResult;
        AudioEffect it = this.agc;
        if (it != null) {
            this.agc = null;
            try {
                it.release();
            } catch (Throwable th) {
                StdlibUtils.createFailure(th);
            }
        }
        boolean agcAvailable = AutomaticGainControl.isAvailable();
        boolean agcCreated = false;
        boolean agcEnabled = false;
        String agcError = null;
        if (agcAvailable) {
            try {
                AutomaticGainControl control = AutomaticGainControl.create(recorder.getAudioSessionId());
                // A null effect leaves agcCreated false with no error and nothing stored.
                if (control != null) {
                    agcCreated = true;
                    control.setEnabled(true);
                    // Reads the enabled state back instead of assuming setEnabled took effect.
                    agcEnabled = control.getEnabled();
                    this.agc = control;
                }
                agcResult = Unit.INSTANCE;
            } catch (Throwable th2) {
                agcResult = StdlibUtils.createFailure(th2);
            }
            Throwable e2 = Result.exceptionOrNull(agcResult);
            if (e2 != null) {
                String simpleName = e2.getClass().getSimpleName();
                String message = e2.getMessage();
                // Formatted as SimpleName:message, with an empty message part when the message is
                // null, for example IllegalStateException:.
                agcError = simpleName + ":" + (message == null ? "" : message);
            }
        }
        // When AGC is unavailable the map holds false, false, false and a null error.
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair("agcAvailable", Boolean.valueOf(agcAvailable));
        pairs[1] = new Pair("agcCreated", Boolean.valueOf(agcCreated));
        pairs[2] = new Pair("agcEnabled", Boolean.valueOf(agcEnabled));
        pairs[3] = new Pair("agcError", agcError);
        return MapUtils.mapOfAll(pairs);
    }

    /**
     * Finds the active recording configuration whose client audio session matches this recorder
     * and describes its source, silencing and input device as an eight-key map; without an
     * AudioManager it returns one key, and any throwable turns into recordingConfigAvailable false
     * plus the error text.
     */
    public static final Map collectRecordingDiagnostics(VoiceRecorder voiceRecorder, AudioRecord recorder) {
        Object result;
        try {
            AudioManager audioManager = voiceRecorder.context.getSystemService(AudioManager.class);
            if (audioManager != null) {
                List<AudioRecordingConfiguration> recordingConfigurations = audioManager.getActiveRecordingConfigurations();
                Iterator<AudioRecordingConfiguration> it = recordingConfigurations.iterator();
                AudioRecordingConfiguration matchedConfiguration;
                while (true) {
                    if (!it.hasNext()) {
                        matchedConfiguration = null;
                        break;
                    }
                    AudioRecordingConfiguration element = it.next();
                    // Matching is by audio session id; the first match wins, and no match leaves
                    // the source, silencing and device keys null.
                    if (element.getClientAudioSessionId() == recorder.getAudioSessionId()) {
                        matchedConfiguration = element;
                        break;
                    }
                }
                AudioDeviceInfo deviceInfo = matchedConfiguration != null ? matchedConfiguration.getAudioDevice() : null;
                Pair[] pairArr = new Pair[8];
                pairArr[0] = new Pair("recordingConfigAvailable", Boolean.TRUE);
                pairArr[1] = new Pair("recordingConfigCount", Integer.valueOf(recordingConfigurations.size()));
                pairArr[2] = new Pair("recordingConfigMatched", Boolean.valueOf(matchedConfiguration != null));
                pairArr[3] = new Pair("recordingClientAudioSource", matchedConfiguration != null ? Integer.valueOf(matchedConfiguration.getClientAudioSource()) : null);
                String clientSourceName;
                if (matchedConfiguration != null) {
                    int clientAudioSource = matchedConfiguration.getClientAudioSource();
                    clientSourceName = (clientAudioSource == 1 ? "MIC" : clientAudioSource == 6 ? "VOICE_RECOGNITION" : String.valueOf(clientAudioSource));
                } else {
                    clientSourceName = null;
                }
                pairArr[4] = new Pair("recordingClientAudioSourceName", clientSourceName);
                Boolean clientSilenced;
                // isClientSilenced exists only from API 29, so older devices report null rather
                // than false.
                if (Build.VERSION.SDK_INT < 29 || matchedConfiguration == null) {
                    clientSilenced = null;
                } else {
                    clientSilenced = Boolean.valueOf(matchedConfiguration.isClientSilenced());
                }
                pairArr[5] = new Pair("recordingClientSilenced", clientSilenced);
                pairArr[6] = new Pair("recordingDeviceType", deviceInfo != null ? Integer.valueOf(deviceInfo.getType()) : null);
                String productName = null;
                if (deviceInfo != null) {
                    CharSequence deviceProductName = deviceInfo.getProductName();
                    if (deviceProductName != null) {
                        productName = deviceProductName.toString();
                    }
                }
                pairArr[7] = new Pair("recordingDeviceProductName", productName);
                result = MapUtils.mapOfAll(pairArr);
            } else {
                result = MapUtils.mapOfOne(new Pair("recordingConfigAvailable", Boolean.FALSE));
            }
        } catch (Throwable th) {
            result = StdlibUtils.createFailure(th);
        }
        Throwable th2 = Result.exceptionOrNull(result);
        if (th2 != null) {
            String simpleName = th2.getClass().getSimpleName();
            String message = th2.getMessage();
            if (message == null) {
                message = "";
            }
            Pair[] pairArr3 = new Pair[2];
            pairArr3[0] = new Pair("recordingConfigAvailable", Boolean.FALSE);
            pairArr3[1] = new Pair("recordingConfigError", simpleName + ":" + message);
            result = MapUtils.mapOfAll(pairArr3);
        }
        // By here result is a map, since a failure was replaced just above.
        return (Map) result;
    }

    /**
     * Opens the microphone for preroll and returns whether it is now recording; a thrown failure
     * releases resources and yields false rather than an exception.
     */
    public final boolean start(DispatchAction2 onEvent) {
        // A second call while a preroll or capture is running is refused.
        if (this.active || this.prerolling) {
            return false;
        }
        Object started;
        try {
            // Frees anything left from an earlier session before the new recorder is built.
            releaseResources();
            synchronized (this.bufferLock) {
                this.prerollBuffer.clear();
                this.frameCallback = new CallbackLambdas(22);
                this.fallbackCallback = new CallbackLambdas(20);
            }
            int baseBufferSize = AudioRecord.getMinBufferSize(16000, 16, 2);
            // Buffer is at least 1280 bytes, 640 samples or 40 ms at 16 kHz, then doubled: a
            // minimum of 640 gives 2560, a minimum of 3840 gives 7680.
            RecorderSetup setup = createAudioRecord((baseBufferSize < 1280 ? 1280 : baseBufferSize) * 2, AudioUtils.chooseSourcePriority().sources);
            Telemetry telemetry = Telemetry.INSTANCE;
            Telemetry.mark("create");
            setupAgc(setup.recorder);
            Telemetry.mark("agc");
            (this.record = setup.recorder).startRecording();
            // 3 is AudioRecord.RECORDSTATE_RECORDING
            if (setup.recorder.getRecordingState() != 3) {
                releaseResources();
                return false;
            }
            int source = setup.source;
            telemetry.record("micOpen", "source=" + (source == 1 ? "MIC" : source == 6 ? "VOICE_RECOGNITION" : String.valueOf(source)) + " path=preroll");
            // If the scope is no longer active, the recorder is freed and start reports false
            // instead of launching the loop.
            if (!CoroutineBuilders.isActive(this.scope)) {
                releaseResources();
                return false;
            }
            onEvent.invoke("voice_startup_breakdown", MapUtils.mergeMaps(telemetry.snapshot(), MapUtils.mapOfOne(new Pair("path", "preroll"))));
            // Set only after the recorder is confirmed recording and the startup event went out,
            // and before the loop launches.
            this.prerolling = true;
            onEvent.invoke("audio_recorder_preroll_started", MapUtils.mapOfOne(new Pair("audioSource", Integer.valueOf(setup.source))));
            AudioRecord recorder = setup.recorder;
            DefaultScheduler defaultDispatcher = Dispatchers.Default;
            DefaultIoScheduler ioDispatcher = DefaultIoScheduler.INSTANCE;
            ReadLoopTask readLoop = new ReadLoopTask(this, recorder, onEvent, null);
            this.job = CoroutineBuilders.launch(this.scope, ioDispatcher, readLoop, 2);
            started = Boolean.TRUE;
        } catch (Throwable th) {
            started = StdlibUtils.createFailure(th);
        }
        // A failure from createAudioRecord lands here too, so callers see false, and prerolling is
        // reset in case the failure came after it was set.
        if (Result.exceptionOrNull(started) != null) {
            releaseResources();
            this.prerolling = false;
            started = Boolean.FALSE;
        }
        return (Boolean) started;
    }

    /**
     * Ends either mode and returns the captured audio: flags drop first, the job is cancelled, the
     * recorder freed, then capturedChunks are joined in order and cleared; with no chunks the
     * result is an empty array.
     */
    public final short[] stop() {
        short[] captured;
        synchronized (this.stateLock) {
            this.active = false;
            this.prerolling = false;
            Job currentJob = this.job;
            if (currentJob != null) {
                currentJob.cancel(null);
            }
            this.job = null;
            releaseResources();
            synchronized (this.bufferLock) {
                this.prerollBuffer.clear();
                int total = 0;
                for (short[] chunk : this.capturedChunks) {
                    total += chunk.length;
                }
                captured = new short[total];
                int offset = 0;
                // Chunks of 3200 and 640 samples give a 3840-sample array with the second chunk
                // starting at offset 3200.
                for (short[] chunk : this.capturedChunks) {
                    System.arraycopy(chunk, 0, captured, offset, chunk.length);
                    offset += chunk.length;
                }
                this.capturedChunks.clear();
            }
        }
        return captured;
    }

    public final void startCapture(Function1 fallback, Function1 frames, Function2 onEvent) {
        // 0 is PERMISSION_GRANTED; without RECORD_AUDIO a SecurityException is thrown before any
        // lock is taken or recorder touched.
        if (this.context.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
            throw new SecurityException("缺少麦克风权限");
        }
        synchronized (this.stateLock) {
            // Holding stateLock keeps stop from tearing down halfway through adoption or a cold
            // open.
            startCaptureLocked(fallback, frames, onEvent);
        }
    }

    public final void startCaptureLocked(Function1 fallback, Function1 frames, Function2 onEvent) {
        // Reads prerolling once to pick the path: adopt the preroll recorder, or build a new one.
        boolean wasPrerolling = this.prerolling;
        Integer sampleRate = 16000;
        if (wasPrerolling) {
            // Adopt the recorder that is already running and hand over the buffered preroll audio.
            short[] samples;
            synchronized (this.bufferLock) {
                // The preroll snapshot becomes the first captured chunk even when empty, which
                // adds nothing to stop's total.
                samples = CollectionUtils.toShortArray(this.prerollBuffer);
                this.capturedChunks.clear();
                this.capturedChunks.add(samples);
                if (samples.length != 0) {
                    try {
                        // The buffered audio goes to the new frame callback at once; errors from
                        // it are swallowed so adoption still completes.
                        frames.invoke(samples);
                    } catch (Throwable th) {
                        StdlibUtils.createFailure(th);
                    }
                }
                // Callbacks and both flags change inside one bufferLock block, so code reading
                // them under that lock sees either the preroll setup or the capture setup, never a
                // mix.
                this.frameCallback = frames;
                this.fallbackCallback = fallback;
                this.active = true;
                this.prerolling = false;
            }
            this.eventCallback = onEvent;
            Map muteInfo = this.mediaMute.muteMedia();
            Telemetry telemetry = Telemetry.INSTANCE;
            // Samples to milliseconds at 16 kHz in long arithmetic: 8000 samples give 8000 × 1000
            // / 16000 = 500 ms.
            long prerollMs = samples.length * 1000L / 16000L;
            synchronized (telemetry) {
                Telemetry.marks.put("adopt", SystemClock.uptimeMillis());
                Telemetry.prerollDurations.add(Long.valueOf(prerollMs));
                // Priority 4 is Log.INFO.
                Log.println(4, "SdsVoiceStart", "adopt prerollMs=" + prerollMs);
            }
            try {
                Pair sampleRatePair = new Pair("sampleRate", sampleRate);
                Pair adoptedPair = new Pair("adoptedPreroll", Boolean.TRUE);
                Pair samplesPair = new Pair("prerollSamples", Integer.valueOf(samples.length));
                Long adoptedMs = samples.length * 1000L / 16000L;
                // Event delivery errors are swallowed; the capture is already live at this point.
                onEvent.invoke("audio_recorder_started", MapUtils.mergeMaps(MapUtils.mapOfAll(sampleRatePair, adoptedPair, samplesPair, new Pair("prerollMs", adoptedMs)), muteInfo));
            } catch (Throwable th) {
                StdlibUtils.createFailure(th);
            }
        } else {
            // Cold path: free any leftovers and drop stale preroll before opening a fresh
            // recorder.
            releaseResources();
            synchronized (this.bufferLock) {
                this.prerollBuffer.clear();
            }
            int minBufferSize = AudioRecord.getMinBufferSize(16000, 16, 2);
            int baseBufferSize = minBufferSize < 1280 ? 1280 : minBufferSize;
            AudioSourceDecision decision = AudioUtils.chooseSourcePriority();
            int bufferSize = baseBufferSize * 2;
            RecorderSetup setup = createAudioRecord(bufferSize, decision.sources);
            Telemetry.mark("create");
            AudioRecord recorder = setup.recorder;
            Map agcInfo = setupAgc(recorder);
            Telemetry.mark("agc");
            this.record = recorder;
            Object startResult;
            try {
                recorder.startRecording();
                startResult = Unit.INSTANCE;
            } catch (Throwable th) {
                startResult = StdlibUtils.createFailure(th);
            }
            Throwable startError = Result.exceptionOrNull(startResult);
            // Unlike start, the cold path throws: a failed startRecording is rethrown with its
            // cause after the recorder is freed.
            if (startError != null) {
                releaseResources();
                throw new IllegalStateException("AudioRecord 启动失败", startError);
            }
            // A recorder that started but is not in RECORDSTATE_RECORDING (3) is freed and
            // reported as a failure too.
            if (recorder.getRecordingState() != 3) {
                releaseResources();
                throw new IllegalStateException("AudioRecord 未进入录音状态");
            }
            Telemetry telemetry = Telemetry.INSTANCE;
            int source = setup.source;
            telemetry.record("micOpen", "source=" + (source == 1 ? "MIC" : source == 6 ? "VOICE_RECOGNITION" : String.valueOf(source)) + " path=cold");
            onEvent.invoke("voice_startup_breakdown", MapUtils.mergeMaps(telemetry.snapshot(), MapUtils.mapOfOne(new Pair("path", "cold"))));
            // Set before the media mute so a later releaseResources can report the restore to this
            // listener.
            this.eventCallback = onEvent;
            Map muteInfo = this.mediaMute.muteMedia();
            this.active = true;
            synchronized (this.bufferLock) {
                this.capturedChunks.clear();
                this.frameCallback = frames;
                this.fallbackCallback = fallback;
            }
            try {
                int[] candidates = decision.sources;
                ArrayList candidateNames = new ArrayList<>(2);
                // Reads exactly two entries, which matches both arrays chooseSourcePriority can
                // return.
                for (int index = 0; index < 2; index++) {
                    int candidate = candidates[index];
                    candidateNames.add(candidate == 1 ? "MIC" : candidate == 6 ? "VOICE_RECOGNITION" : String.valueOf(candidate));
                }
                Pair[] pairs = new Pair[8];
                pairs[0] = new Pair("sampleRate", sampleRate);
                pairs[1] = new Pair("bufferSize", Integer.valueOf(bufferSize));
                pairs[2] = new Pair("audioSource", Integer.valueOf(setup.source));
                pairs[3] = new Pair("audioSourceName", source == 1 ? "MIC" : source == 6 ? "VOICE_RECOGNITION" : String.valueOf(source));
                pairs[4] = new Pair("audioSourcePriorityReason", decision.reason);
                pairs[5] = new Pair("audioSourceCandidates", candidateNames);
                pairs[6] = new Pair("audioSessionId", Integer.valueOf(recorder.getAudioSessionId()));
                // The cold path carries no preroll, so prerollSamples is 0 here.
                pairs[7] = new Pair("prerollSamples", Integer.valueOf(0));
                // Base fields, mute info and gain control info are merged into one event map.
                onEvent.invoke("audio_recorder_started", MapUtils.mergeMaps(MapUtils.mergeMaps(MapUtils.mapOfAll(pairs), muteInfo), agcInfo));
            } catch (Throwable th) {
                StdlibUtils.createFailure(th);
            }
            DefaultScheduler defaultDispatcher = Dispatchers.Default;
            DefaultIoScheduler ioDispatcher = DefaultIoScheduler.INSTANCE;
            ReadLoopTask readLoop = new ReadLoopTask(this, recorder, onEvent, null);
            // The read loop is launched last, after the recorder, flags and callbacks are in
            // place.
            this.job = CoroutineBuilders.launch(this.scope, ioDispatcher, readLoop, 2);
        }
    }

    public final Object shutdown(Continuation continuation) {
        NonCancellable nonCancellable = NonCancellable.INSTANCE;
        DefaultScheduler defaultDispatcher = Dispatchers.Default;
        DefaultIoScheduler ioDispatcher = DefaultIoScheduler.INSTANCE;
        // Runs StopTask on the IO dispatcher under NonCancellable, so the teardown completes even
        // when the calling coroutine is cancelled.
        return CoroutineBuilders.withContext(nonCancellable.plus(ioDispatcher), new StopTask(this, null), continuation);
    }

    /**
     * Tears down in a fixed order: undo the media mute if this session owns it, report the
     * outcome, clear the listener, free the gain control, then stop and free the recorder; each
     * step skips a missing resource, so a second call finds nothing left to free.
     */
    public final void releaseResources() {
        SecureSession controller = this.mediaMute;
        Map muteInfo;
        synchronized (controller) {
            // not_owned means this controller did not mute anything, so the stream is left as it
            // is.
            if (!controller.active) {
                muteInfo = MapUtils.mapOfOne(new Pair("mediaMute", "not_owned"));
            } else {
                // secondary wraps the AudioManager in its value field; without one nothing can be
                // restored.
                ConnectionPool holder = (ConnectionPool) controller.secondary;
                if (holder == null) {
                    muteInfo = MapUtils.mapOfOne(new Pair("mediaMute", "no_audio_manager"));
                } else {
                    Object restoreResult;
                    try {
                        String status;
                        // Stream 3 is STREAM_MUSIC, direction 100 is ADJUST_UNMUTE.
                        if (!((AudioManager) holder.value).isStreamMute(3)) {
                            status = "already_unmuted";
                        } else {
                            ((AudioManager) holder.value).adjustStreamVolume(3, 100, 0);
                            if (((AudioManager) holder.value).isStreamMute(3)) {
                                status = "unmute_no_effect";
                            } else {
                                status = "restored";
                            }
                        }
                        // Ownership is kept when unmuting had no effect, so a later release tries
                        // again; already_unmuted and restored both end it.
                        if (!status.equals("unmute_no_effect")) {
                            controller.active = false;
                        }
                        restoreResult = MapUtils.mapOfOne(new Pair("mediaMute", status));
                    } catch (Throwable th) {
                        restoreResult = StdlibUtils.createFailure(th);
                    }
                    Throwable restoreError = Result.exceptionOrNull(restoreResult);
                    if (restoreError != null) {
                        Pair[] pairs = new Pair[2];
                        pairs[0] = new Pair("mediaMute", "restore_error");
                        // Only the exception's class name is reported, not its message.
                        pairs[1] = new Pair("mediaMuteError", restoreError.getClass().getSimpleName());
                        restoreResult = MapUtils.mapOfAll(pairs);
                    }
                    muteInfo = (Map) restoreResult;
                }
            }
        }
        Function2 callback = this.eventCallback;
        if (callback != null) {
            try {
                // The event goes out before the listener is cleared, and a failing listener does
                // not stop the remaining teardown.
                callback.invoke("audio_media_mute_released", muteInfo);
            } catch (Throwable th) {
                StdlibUtils.createFailure(th);
            }
        }
        this.eventCallback = null;
        AudioEffect effect = this.agc;
        if (effect != null) {
            this.agc = null;
            try {
                effect.release();
            } catch (Throwable th) {
                StdlibUtils.createFailure(th);
            }
        }
        AudioRecord recorder = this.record;
        if (recorder == null) {
            return;
        }
        this.record = null;
        try {
            // stop is called only while recording, but release runs whenever a recorder was taken.
            if (recorder.getRecordingState() == 3) {
                recorder.stop();
            }
        } catch (Throwable th) {
            StdlibUtils.createFailure(th);
        }
        recorder.release();
    }
}

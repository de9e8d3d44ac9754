/*
 * Runs the end of a dictation once recording stops. It stops capture and gains the samples for
 * recognition. It then takes text from the streaming job or from one batch request, has a text
 * model correct it, writes it into the focused input and ends the session. RecordingStopCoroutine
 * drives these steps, and the helpers below share the service's state: recordingSession gets a
 * timestamp at each stage for the timing log, streamingAsrJob and streamingAsrUsed carry the
 * streaming outcome from transcribe back to the driver, and finishRecording returns the floating
 * ball to idle. Each outcome reached while the caller's scope is still active ends in
 * finishRecording, and recordings that gave no text are saved on serviceScope, off the main path.
 */
package app.ui

import android.os.SystemClock
import android.widget.Toast
import app.agent.isAgentManagementCommand
import app.asr.ErrorMessages
import app.assistant3.TextCorrectionResult
import app.config.ModelProviders
import app.diagnostics.AccessibilityLog
import app.account2.computeAudioLevels
import app.account2.loadAccountSession as readAccountState
import cn.britetix.android.BritetixAccessibilityService
import melvovik.MelvoVik
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import app.account2.AppHelpersKt
import app.asr.AsrClient
import app.asr.AsrProvider
import app.asr.AsrStreamClient
import app.asr.AsrSupport
import app.asr.AudioTranscriber
import app.asr.MimoAsrClient
import app.asr.SonioxAsrClient
import app.assistant3.AppClassifier
import app.assistant3.VoiceInputOrganizer
import app.config.AliyunQwenAsrConfig
import app.config.MemberAsrConfig
import app.config.MimoAsrConfig
import app.config.SonioxAsrConfig
import app.config.VolcengineAsrConfig
import app.memory.BulletExtractor
import app.memory.UserMemoryRepository
import app.memory.UserSkillSettings
import app.memory.VoiceInputSkillSettings
import app.session.GainAccumulator
import app.session.GainProcessor
import app.session.Telemetry
import app.voiceinput.llm.LlmRequestUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The caller passes the session to stamp and the scope whose cancellation cuts the flow short;
 * isActive is checked after the long suspending steps so that a cancelled stop writes nothing and
 * shows no toast.
 */
suspend fun BritetixAccessibilityService.RecordingStopCoroutine(
        recordingSession: RecordingSession?,
        coroutineScope: CoroutineScope,
    ) {
        // Captured before anything else because the field is cleared only after transcribe has
        // awaited the job; the local also feeds the streamingStarted log flag.
        val streamingJob = streamingAsrJob
        logEvent("recording_stop_start", recordingSession = recordingSession)
        val recorder = getCaptureController()
        // stop() returns the whole recording as 16-bit samples; the duration math below counts
        // 16000 samples to a second.
        val pcmSamples = recorder.stop()
        audioChannel?.h(null)
        audioChannel = null
        // The streaming gain summary has to be read before the field is nulled on the next line;
        // the local gainProcessor declared below is a PreparedAsrAudio and only shares the name.
        val streamingCompiledGain = gainProcessor?.stats?.summarize()?.toMap()
        gainProcessor = null
        // Levels of the raw recording, logged beside the levels of the gained copy so the gain's
        // effect shows in one event.
        val audioStats = computeAudioLevels(pcmSamples)
        val gainProcessor = prepareAudioForAsr(pcmSamples, audioStats)
        // Stamped after capture stops and the audio is prepared; confirmToAudioStoppedMs in the
        // timing log measures up to this point.
        recordingSession?.audioStoppedAtMs = SystemClock.uptimeMillis()
        // Integer division truncates: 24000 samples give 24000 * 1000 / 16000 = 1500 ms, and 100
        // samples give 6 ms.
        recordingSession?.recordingDurationMs = pcmSamples.size * 1000L / 16000

        logEvent(
            "recording_stop_done",
            mapOf(
                "samples" to pcmSamples.size,
                "durationMs" to pcmSamples.size * 1000L / 16000,
                "audioStats" to audioStats,
            ),
            recordingSession
        )

        // Puts the batch gain, its reason and both level sets beside the streaming gain summary,
        // which is null when the service held no gain processor.
        logEvent(
            "asr_audio_prepared",
            mapOf(
                "samples" to pcmSamples.size,
                "gain" to gainProcessor.gain,
                "reason" to gainProcessor.reason,
                "rawAudioStats" to audioStats,
                "preparedAudioStats" to gainProcessor.preparedAudioStats,
                "gainSummary" to gainProcessor.gainSummary,
                "streamingGainSummary" to streamingCompiledGain,
            ),
            recordingSession
        )

        // Start of the ASR wait; asrDoneAtMs is stamped after transcribe, and the pair becomes
        // asrAwaitElapsedMs in the timing log.
        recordingSession?.asrAwaitStartedAtMs = SystemClock.uptimeMillis()

        logEvent(
            "asr_transcribe_await_start",
            mapOf(
                "samples" to pcmSamples.size,
                "durationMs" to pcmSamples.size * 1000L / 16000,
                "streamingStarted" to (streamingJob != null),
                "audioStats" to audioStats,
            ),
            recordingSession
        )

        // Checked on the raw samples, not the gained ones; an empty array also counts as silent,
        // because any() is false when there are no elements.
        val hasNonZeroSample = pcmSamples.any { it != 0.toShort() }
        
        // Silent audio skips recognition entirely: no request is sent and the streaming job is not
        // awaited.
        if (!hasNonZeroSample) {
            onSilentRecording()
            logEvent(
                "asr_skipped_silent_audio",
                mapOf(
                    "samples" to pcmSamples.size,
                    "durationMs" to pcmSamples.size * 1000L / 16000,
                    "audioStats" to audioStats,
                ),
                recordingSession
            )
            val sourcePackageName = currentSourcePackageName()
            // The save is launched on the service scope so it outlives this flow and does not hold
            // up the toast and the finish.
            serviceScope.launch(
                block = SilentAudioSaver(
                    context = this@RecordingStopCoroutine,
                    pcmSamples = pcmSamples,
                    sourcePackageName = sourcePackageName,
                    checkType = "empty",
                    errorMessage = null
                )
            )
            // Recorded as hardware_silent, distinct from the blank_asr_text reason used when
            // recognition returns nothing.
            recordAsrIssue("asr_silent_audio", "hardware_silent")
            Toast.makeText(
                this@RecordingStopCoroutine,
                "没有录到声音，请检查麦克风或模拟器音频输入",
                Toast.LENGTH_SHORT
            ).show()
            // When the caller's scope has been cancelled, this branch returns without ending the
            // session.
            if (coroutineScope.isActive) {
                finishRecording(
                    reason = "silent_audio",
                    immediate = true
                )
            }
            return
        }
        
        // Hands over the gained samples for a batch request; when the streaming job produced text,
        // the samples are not sent at all.
        val transcribeResult = transcribe(
            streamingAsrJob = streamingJob,
            preparedSamples = gainProcessor.samples,
            audioStats = audioStats,
            preparedAudio = gainProcessor,
        )

        // Read right after transcribe, which resets the flag at its start and sets it only when it
        // takes the streamed text; the value picks the correction path below.
        val usedStreamingAsr = streamingAsrUsed
        // Cleared only now, after transcribe has awaited the job.
        streamingAsrJob = null
        recordingSession?.asrDoneAtMs = SystemClock.uptimeMillis()

        logEvent(
            "asr_transcribe_done",
            mapOf("success" to transcribeResult.isSuccess),
            recordingSession
        )

        // transcribe may suspend for a network round trip; if the scope was cancelled meanwhile,
        // nothing is shown or written and the session is not finished here.
        if (!coroutineScope.isActive) return

        // Success carries the recognized text and failure carries the exception from the stream,
        // the config check or the provider; each branch ends the session itself, and on failure
        // the membership state picks the wording of the message shown.
        transcribeResult.fold(
            onSuccess = { rawText ->
                logEvent(
                    "asr_success",
                    mapOf("textLength" to rawText.length, "samples" to pcmSamples.size),
                    recordingSession
                )
                val textIsBlank = rawText.isBlank()

                if (textIsBlank) {
                    // Whitespace-only text is handled like no text: the audio is saved as "empty",
                    // the issue is recorded, a toast is shown and the session finishes at once,
                    // with nothing corrected or written.
                    logEvent(
                        "asr_empty_text",
                        mapOf("samples" to pcmSamples.size, "audioStats" to audioStats),
                        recordingSession
                    )
                    val sourcePackageName = currentSourcePackageName()
                    // The same save as in the silent branch, with the same "empty" tag, so both
                    // cases land in history alike.
                    serviceScope.launch(
                        block = SilentAudioSaver(
                            context = this@RecordingStopCoroutine,
                            pcmSamples = pcmSamples,
                            sourcePackageName = sourcePackageName,
                            checkType = "empty",
                            errorMessage = null
                        )
                    )
                    recordAsrIssue("asr_empty_text", "blank_asr_text")
                    Toast.makeText(
                        this@RecordingStopCoroutine,
                        "没有识别到语音内容",
                        Toast.LENGTH_SHORT
                    ).show()
                    finishRecording("asr_empty_text", immediate = true)
                    // return@fold leaves only this lambda, but fold is the last statement, so the
                    // whole flow ends here.
                    return@fold
                }

                val sourcePackageName = currentSourcePackageName()
                val textBecameAgentCommand = isAgentManagementCommand(rawText.trim())

                if (textBecameAgentCommand) {
                    // An agent-management phrase goes to the route use case instead of the input;
                    // the trimmed text is both the instruction passed on and the length logged.
                    logEvent(
                        "voice_input_agent_management_route",
                        mapOf(
                            "instructionLength" to rawText.trim().length,
                            "sourcePackageName" to sourcePackageName,
                        ),
                        recordingSession
                    )
                    // The use case logs under the given source name and ends the session, so
                    // nothing later in this branch runs.
                    voiceInputAgentManagementRouteUseCase(
                        "voice_input_agent_management_command",
                        rawText.trim(),
                        false,
                    )
                    return@fold
                }

                lateinit var correctionResult: TextCorrectionResult

                if (usedStreamingAsr) {
                    // Streamed text takes its own path: correctStreamedText may skip the model
                    // when the member stream already corrected it, and it passes no source
                    // package.
                    val correctionJob = correctStreamedText(rawText)
                    correctionResult = correctionJob
                } else {
                    // Batch text carries the source package, which AppClassifier turns into an app
                    // category for the model.
                    correctionResult = correctText(
                        rawText = rawText,
                        sourcePackageName = sourcePackageName,
                    )
                }

                if (!coroutineScope.isActive) return@fold

                val correctedText = OutputTextFormatter.format(
                    correctionResult.text,
                    outputTextOptions,
                    outputTextRules,
                    rawText
                )
                val writeResult = writeTextToInput(
                    correctedText,
                    rawText,
                    WriteProgressListener(recordingSession, this@RecordingStopCoroutine, correctedText)
                )

                logEvent(
                    "input_write_result",
                    mapOf(
                        "written" to writeResult.written,
                        "mode" to writeResult.mode,
                        "reason" to writeResult.reason,
                        "llmUsed" to correctionResult.llmUsed,
                        "llmFallbackReason" to correctionResult.llmFallbackReason,
                        "target" to BritetixAccessibilityService.describeNode(
                            findFocusedInputNode(null) ?: currentInputNode
                        ),
                        "fallbackInput" to fallbackInputTarget?.let {
                            // fallbackInputTarget is described only when it is set; the target
                            // field looks up the focused node again at logging time instead of
                            // reusing the node written to.
                            BritetixAccessibilityService.describeFallbackInput(it)
                        },
                    ),
                    recordingSession
                )

                if (writeResult.written) {
                    // The package captured before correction is preferred; if it is null, it is
                    // resolved again, and a blank result counts as none, so "  " becomes null and
                    // skips edit learning.
                    val effectiveSourcePackageName = (sourcePackageName ?: currentSourcePackageName())
                        ?.trim()
                        ?.takeUnless { it.isBlank() }
                    // With no package, voiceEditSession is left as it was; it is replaced only
                    // when learning starts and cleared only when the package is out of scope.
                    if (effectiveSourcePackageName != null) {
                        if (isTotalRecallEnabled(effectiveSourcePackageName)) {
                            val normalizedText = correctedText.trim()
                            val originalText = rawText.trim()
                            // A blank written text starts no learning session and also leaves any
                            // earlier voiceEditSession in place.
                            if (!normalizedText.isBlank()) {
                                // Label lookup order: installed app label, then the MelvoVik
                                // table, then a fixed placeholder.
                                val sourceAppLabel = appLabel(effectiveSourcePackageName)
                                    ?: MelvoVik.displayNameFor(effectiveSourcePackageName)
                                    ?: "未知"
                                val now = SystemClock.uptimeMillis()
                                // Both timestamps start at now; the trimmed ASR text goes before
                                // the written text, which is passed for both of the last two
                                // arguments.
                                voiceEditSession = VoiceEditSession(
                                    now,
                                    now,
                                    effectiveSourcePackageName,
                                    sourceAppLabel,
                                    originalText,
                                    normalizedText,
                                    normalizedText,
                                )
                                AccessibilityLog.log(
                                    mapOf(
                                        "sourcePackageName" to effectiveSourcePackageName,
                                        "sourceAppLabel" to sourceAppLabel,
                                        "originalLength" to originalText.length,
                                        "writtenLength" to normalizedText.length,
                                    ),
                                    "voice_input_edit_learning_session_started",
                                    this@RecordingStopCoroutine
                                )
                            }
                        } else {
                            AccessibilityLog.log(
                                mapOf(
                                    "reason" to "total_recall_scope_disabled",
                                    "sourcePackageName" to effectiveSourcePackageName,
                                ),
                                "voice_input_edit_learning_session_skipped",
                                this@RecordingStopCoroutine
                            )
                            // An out-of-scope package also drops any session left from an earlier
                            // dictation.
                            voiceEditSession = null
                        }
                    }
                }

                val correctedTextLength = correctedText.length
                this.recordingSession?.let { finishedSession ->
                    val captureOutputFinishedMs = SystemClock.uptimeMillis()
                    // Logged only while the service still holds a session; each phase goes through
                    // elapsedMs, so a phase whose start stamp is not positive, or whose end comes
                    // before its start, shows as null, while totalElapsedMs is subtracted
                    // directly.
                    logEvent(
                        "transcription_output_timing",
                        mapOf(
                            "success" to writeResult.written,
                            "writeMode" to writeResult.mode,
                            "writeReason" to writeResult.reason,
                            "textLength" to correctedTextLength,
                            "llmUsed" to correctionResult.llmUsed,
                            "llmFallbackReason" to correctionResult.llmFallbackReason,
                            "totalElapsedMs" to (captureOutputFinishedMs - finishedSession.startedAtMs),
                            "recordingStartToCaptureMs" to elapsedMs(
                                finishedSession.startedAtMs,
                                finishedSession.recordingCaptureStartedAtMs
                            ),
                            "recordingStartToConfirmMs" to elapsedMs(
                                finishedSession.startedAtMs,
                                finishedSession.confirmedAtMs
                            ),
                            "confirmToAudioStoppedMs" to elapsedMs(
                                finishedSession.confirmedAtMs,
                                finishedSession.audioStoppedAtMs,
                            ),
                            "confirmToAsrDoneMs" to elapsedMs(
                                finishedSession.confirmedAtMs,
                                finishedSession.asrDoneAtMs,
                            ),
                            "asrAwaitElapsedMs" to elapsedMs(
                                finishedSession.asrAwaitStartedAtMs,
                                finishedSession.asrDoneAtMs
                            ),
                            "llmElapsedMs" to elapsedMs(
                                finishedSession.llmStartedAtMs,
                                finishedSession.llmDoneAtMs
                            ),
                            "writeElapsedMs" to elapsedMs(
                                finishedSession.writeStartedAtMs,
                                finishedSession.writeFinishedAtMs
                            ),
                            "confirmToVisibleWriteMs" to elapsedMs(
                                finishedSession.confirmedAtMs,
                                finishedSession.visibleWriteDispatchedAtMs,
                            ),
                            "confirmToOutputDoneMs" to elapsedMs(
                                finishedSession.confirmedAtMs,
                                captureOutputFinishedMs,
                            ),
                            "recordingDurationMs" to finishedSession.recordingDurationMs,
                        ),
                        finishedSession
                    )
                    // Cleared after the timing log, so the processing_ui_finish event that
                    // finishRecording logs below carries no session.
                    this.recordingSession = null
                }

                if (!writeResult.written) {
                    // The failure toast comes before the finish; the finish reason records
                    // write_success or write_failed either way.
                    Toast.makeText(
                        this@RecordingStopCoroutine,
                        "写入输入框失败",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                finishRecording(
                    reason = if (writeResult.written) "write_success" else "write_failed",
                    immediate = true,
                )

                val outputSourcePackageName = sourcePackageName ?: currentSourcePackageName()
                val historyCreatedAt = SystemClock.uptimeMillis()

                AccessibilityLog.log(
                    mapOf(
                        "textLength" to correctedText.length,
                        "samples" to pcmSamples.size,
                        "sourcePackageName" to outputSourcePackageName,
                        "writeMode" to writeResult.mode,
                        "writeSuccess" to writeResult.written,
                        "llmUsed" to correctionResult.llmUsed,
                        "llmElapsedMs" to correctionResult.llmElapsedMs,
                    ),
                    "transcription_history_save_enqueued",
                    this@RecordingStopCoroutine
                )

                serviceScope.launch {
                    // The history save runs on the service scope after the ball is already idle,
                    // so the user does not wait on it; historyCreatedAt is an uptime clock value,
                    // not wall-clock time.
                    TranscriptionHistorySaver(
                        this@RecordingStopCoroutine,
                        correctedText,
                        pcmSamples,
                        outputSourcePackageName,
                        writeResult,
                        rawText,
                        correctionResult,
                        historyCreatedAt
                    )
                }
            },
            onFailure = { error ->
                val membershipSnapshot = readAccountState(this@RecordingStopCoroutine).membership
                val isPro = membershipSnapshot != null && membershipSnapshot.hasEverBeenMember
                val asrMessage = ErrorMessages.userMessageFor(
                    error,
                    isPro,
                    ModelProviders.getSelectedAsrModel(this@RecordingStopCoroutine)
                )

                logEvent(
                    "asr_failure",
                    mapOf(
                        "errorType" to error::class.java.name,
                        "message" to error.message,
                        "samples" to pcmSamples.size,
                        "audioStats" to audioStats,
                    ),
                    recordingSession = recordingSession
                )
                recordAsrIssue("asr_failure", error.message)

                val sourcePackageName = currentSourcePackageName()
                serviceScope.launch(
                    block = SilentAudioSaver(
                        context = this@RecordingStopCoroutine,
                        pcmSamples = pcmSamples,
                        sourcePackageName = sourcePackageName,
                        checkType = "error",
                        errorMessage = asrMessage
                    )
                )

                Toast.makeText(
                    this@RecordingStopCoroutine,
                    asrMessage ?: "语音识别失败",
                    Toast.LENGTH_SHORT
                ).show()
                finishRecording("asr_failure", immediate = true)
            }
        )
    }

// ---- The service members the stop flow calls that the service holds under no name. They are the
// floating ball's dictation tail: batch recognition of the recording, LLM correction, the write
// into the focused input and the end of the session.

/** A stop-flow stage as a log event, tagged with the session it belongs to. */
internal fun BritetixAccessibilityService.logEvent(
    event: String,
    fields: Map<String, Any?> = emptyMap(),
    recordingSession: TranscriptionTiming?,
) = recordEvent(event, fields, recordingSession)

/** The stop flow's names for the session's stage stamps. */
internal var TranscriptionTiming.audioStoppedAtMs: Long
    get() = audioStopDoneAtMs
    set(value) { audioStopDoneAtMs = value }
/**
 * Like audioStoppedAtMs above, these aliases read and write the session's own fields, so a stamp
 * set under either name is the same value.
 */
internal var TranscriptionTiming.recordingDurationMs: Long
    get() = audioDurationMs
    set(value) { audioDurationMs = value }

/**
 * Read-only aliases over WriteResult and TextCorrectionResult, letting the stop flow's log maps
 * use its own key names.
 */
internal val WriteResult.written: Boolean get() = success
internal val TextCorrectionResult.llmUsed: Boolean get() = usedLlm
internal val TextCorrectionResult.llmFallbackReason: String? get() = fallbackReason
internal val TextCorrectionResult.llmElapsedMs: Long get() = elapsedMs

/** Milliseconds from one stage stamp to a later one; null while either stage has not happened. */
internal fun elapsedMs(fromMs: Long, toMs: Long): Long? = if (fromMs > 0L && toMs >= fromMs) toMs - fromMs else null

/** The recording as recognition gets it: gained as one piece to the ASR level, with its stats. */
internal class PreparedAsrAudio(
    val samples: ShortArray,
    val gain: Double,
    val reason: String,
    val preparedAudioStats: Map<String, Any>,
    val gainSummary: Map<String, Any?>,
)

internal fun prepareAudioForAsr(samples: ShortArray, audioStats: Map<String, Any>): PreparedAsrAudio {
    /**
     * Empty input comes back untouched with gain 1.0, reason "empty_audio" and the raw stats, and
     * no processor is created.
     */
    if (samples.isEmpty()) return PreparedAsrAudio(samples, 1.0, "empty_audio", audioStats, emptyMap())
    /**
     * A new processor and accumulator are made for each call; the accumulator is built from the
     * processor's own config and collects the gain statistics while process runs.
     */
    val processor = GainProcessor()
    val stats = GainAccumulator(processor.config)
    val prepared = processor.process(samples, stats)
    /**
     * The summary's averageGain becomes the reported gain, and the levels are computed again on
     * the gained samples so the log can compare them with the raw ones.
     */
    val summary = stats.summarize()
    return PreparedAsrAudio(prepared, summary.averageGain, "dynamic_gain", computeAudioLevels(prepared), summary.toMap() as Map<String, Any?>)
}

/** The package the dictation writes into: the session's target, else the one on screen now. */
internal fun BritetixAccessibilityService.currentSourcePackageName(): String? = targetPackage ?: resolveTargetPackage()

/** A recording of pure zeros: the microphone gave nothing, so how it was opened is logged (source, path, timings). */
internal fun BritetixAccessibilityService.onSilentRecording() =
    logEvent("recording_silent_audio", Telemetry.INSTANCE.snapshot(), recordingSession)

/** A recognition problem as a diagnostic event (the support agent reads the log). */
internal fun BritetixAccessibilityService.recordAsrIssue(event: String, reason: String?) =
    AccessibilityLog.logEvent(mapOf("issue" to event, "reason" to reason), "transcription_session_failed", this)

/** Keeps a recording that gave no text in the history, with why (checkType "empty" or "error"). */
internal fun SilentAudioSaver(
    context: BritetixAccessibilityService,
    pcmSamples: ShortArray,
    sourcePackageName: String?,
    checkType: String,
    errorMessage: String?,
): suspend CoroutineScope.() -> Unit = {
    runCatching { recognizeSpeech(context, pcmSamples, sourcePackageName, checkType, errorMessage) }
        .onFailure { AccessibilityLog.logEvent(mapOf("errorType" to it::class.java.name, "message" to it.message), "transcription_history_save_failed", context) }
}

/** The session is over: the ball goes back to idle, at once or after the processing pill's 600 ms. */
internal fun BritetixAccessibilityService.finishRecording(reason: String, immediate: Boolean) {
    // Logged with whatever session the service holds; after the success path clears it, this event
    // carries none.
    logEvent("processing_ui_finish", mapOf("reason" to reason, "immediate" to immediate), recordingSession)
    // speechJob is cleared at once, even when the UI step is delayed.
    speechJob = null
    // The delayed path posts to the main handler, so onWriteDispatched runs 600 ms later on the
    // main thread; every call in the stop flow passes immediate = true.
    if (immediate) onWriteDispatched(reason, false) else mainHandler.postDelayed({ onWriteDispatched(reason, false) }, 600L)
}

/**
 * The recording's text: the streaming job's when it streamed and succeeded, else one batch
 * request to the selected provider with the prepared samples.
 */
internal suspend fun BritetixAccessibilityService.transcribe(
    streamingAsrJob: Job?,
    preparedSamples: ShortArray,
    audioStats: Map<String, Any>,
    preparedAudio: PreparedAsrAudio,
): Result<String> {
    // Reset first, so the caller's read after this call reflects only this run.
    streamingAsrUsed = false
    // Only a Deferred is awaited; a plain Job, or null when streaming never started, goes straight
    // to the batch request.
    if (streamingAsrJob is Deferred<*>) {
        // A thrown await and a failed Result both end up as a failure here; the streamed value is
        // taken only when it is a String.
        val streamed = runCatching { streamingAsrJob.await() as Result<*> }.getOrElse { Result.failure<String>(it) }
        val text = streamed.getOrNull() as? String
        // A successful but non-String value counts as no text and falls through to batch, like a
        // failure.
        if (text != null) {
            streamingAsrUsed = true
            return Result.success(text)
        }
        // The fallback log records the stream's exception class, which is null when the stream
        // succeeded without a String.
        logEvent("asr_stream_fallback_batch", mapOf("streamErrorType" to streamed.exceptionOrNull()?.javaClass?.name, "samples" to preparedSamples.size), recordingSession)
    }
    // The provider is resolved at stop time, so the batch request uses whatever model is selected
    // when recording ends.
    val selected = loadSelectedAsrConfig()
    val session = recordingSession
    val sink: (String, Map<String, Any?>) -> Unit = { name, values -> recordEvent(name, values, session) }
    // Hotwords are the bullet items of the user's dictionary document; they go to every provider
    // branch except the MimoAsrClient and custom-provider ones.
    val hotwords = BulletExtractor.extractBulletTexts(UserMemoryRepository(this).getDocuments().dictionaryMarkdown)
    logEvent("asr_batch_task_start", mapOf("backend" to selected.backend.name, "samples" to preparedSamples.size, "gain" to preparedAudio.gain, "audioStats" to audioStats), session)
    // An unconfigured provider fails before any network work, and the failure goes to the stop
    // flow's onFailure branch.
    if (!selected.config.isConfigured()) return Result.failure(IllegalStateException("请登录会员，或去模型页配置模型"))
    // The requests block, so they run on the IO dispatcher; sink logs each provider's progress
    // events under the session captured before the switch.
    return withContext(Dispatchers.IO) {
        when (selected.backend) {
            AsrProvider.AliyunQwen -> AsrSupport.sendAudio(selected.config as AliyunQwenAsrConfig, preparedSamples, hotwords, sink) as Result<String>
            AsrProvider.Soniox -> SonioxAsrClient(selected.config as SonioxAsrConfig, hotwords).sendAudio(preparedSamples, sink)
            AsrProvider.BritetixMember -> AsrStreamClient(selected.config as MemberAsrConfig, hotwords, null).transcribe(preparedSamples, sink)
            AsrProvider.Mimo -> MimoAsrClient(selected.config as MimoAsrConfig).recognize(preparedSamples, sink)
            AsrProvider.CustomOpenAi -> {
                // The custom branch looks up its provider by the selected id and fails with a
                // configuration message when none is found; its progress values are narrowed to a
                // map, and non-map values are logged as empty.
                val provider = ModelProviders.findCustomAsrProvider(this@transcribe, selected.providerId)
                if (provider == null) Result.failure(IllegalStateException("请先完成自定义语音识别服务商的配置"))
                else AudioTranscriber(provider).transcribeWithProgress(preparedSamples) { name, values -> sink(name, values as? Map<String, Any?> ?: emptyMap()) }
            }
            else -> AsrClient(selected.config as VolcengineAsrConfig, hotwords).sendAudio(preparedSamples, sink)
        }
    }
}

/**
 * The recognized text organized by the selected text model (dictionary, personal memory and the
 * voice-input skills), within the text's time budget. Without a usable model, or past the budget,
 * the ASR text stays, with its terminal punctuation adjusted.
 */
internal suspend fun BritetixAccessibilityService.correctText(rawText: String, sourcePackageName: String?): TextCorrectionResult {
    // The repository is read once here; the documents and voice settings feed both the fallback
    // and the model request.
    val repository = UserMemoryRepository(this)
    val documents = repository.getDocuments()
    val settings = repository.getVoiceSettings().voiceInput
    // Computed before any model call, so the skip path and the timeout path return the same
    // fallback text.
    val fallbackText = LlmRequestUtils.adjustTerminalPunctuation(rawText, settings)
    val textConfig = ModelProviders.resolveTextConfig(this)
    val session = recordingSession
    // Of the two skip reasons, config_not_ready wins when both hold, otherwise
    // unsupported_provider; either one returns with usedLlm false, 0 ms elapsed and no llm stamps
    // set.
    if (!textConfig.isConfigured() || !LlmRequestUtils.isSupportedProviderId(textConfig.providerId)) {
        val reason = if (!textConfig.isConfigured()) "config_not_ready" else "unsupported_provider"
        logEvent("llm_correction_skipped", mapOf("provider" to textConfig.providerId, "reason" to reason), session)
        return TextCorrectionResult(fallbackText, false, reason, 0L, null)
    }
    val personalMemory = documents.getPersonalMemoryMarkdown()
    // Stamped only on the model path, so llmElapsedMs in the timing log needs both this stamp and
    // llmDoneAtMs.
    val startMs = SystemClock.uptimeMillis()
    session?.llmStartedAtMs = startMs
    logEvent("llm_correction_start", mapOf("provider" to textConfig.providerId, "inputLength" to rawText.length), session)
    // The budget comes from the input length; on timeout, withTimeoutOrNull yields null, and the
    // fallback result records llm_budget_timeout with the time actually spent.
    val result = withTimeoutOrNull(LlmRequestUtils.timeoutForCorrectionText(rawText.length)) {
        withContext(Dispatchers.Default) {
            VoiceInputOrganizer(textConfig).correct(
                rawText,
                { name, values -> recordEvent(name, values, session) },
                settings,
                documents.dictionaryMarkdown,
                LlmRequestUtils.extractUserMemory(personalMemory),
                LlmRequestUtils.stripDefaultPersonalMemory(personalMemory),
                AppClassifier.classifyApp(sourcePackageName),
            )
        }
    } ?: TextCorrectionResult(fallbackText, false, "llm_budget_timeout", SystemClock.uptimeMillis() - startMs, null)
    // Stamped for both a model result and the timeout fallback.
    session?.llmDoneAtMs = SystemClock.uptimeMillis()
    // The event name follows usedLlm, so a result the organizer itself returns with usedLlm false
    // is also logged as a fallback.
    logEvent(if (result.usedLlm) "llm_correction_done" else "llm_correction_fallback", mapOf("usedLlm" to result.usedLlm, "fallbackReason" to result.fallbackReason, "elapsedMs" to result.elapsedMs), session)
    return result
}

/**
 * Streamed text: the member stream's own correction already ran (only its end punctuation is
 * adjusted); else it is corrected like batch text, without the source package.
 */
internal suspend fun BritetixAccessibilityService.correctStreamedText(rawText: String): TextCorrectionResult =
    if (correctionSessionActive) {
        // Reported as model-used with 0 ms elapsed and no fallback reason, so the logs count it
        // like a corrected batch result; only the terminal punctuation changes, per the current
        // options.
        TextCorrectionResult(LlmRequestUtils.adjustTerminalPunctuation(rawText, outputTextOptions), true, null, 0L, null)
    } else {
        // With no active correction session, streamed text goes through the full model path with
        // no source package, so AppClassifier gets null.
        correctText(rawText, null)
    }

/** The user's voice-input settings the output is formatted with, and their skill settings. */
internal val BritetixAccessibilityService.outputTextRules: UserSkillSettings
    get() = UserMemoryRepository(this).getVoiceSettings()
/**
 * Each read of these properties creates a repository and loads the settings again; nothing is
 * cached between calls.
 */
internal val BritetixAccessibilityService.outputTextOptions: VoiceInputSkillSettings
    get() = outputTextRules.voiceInput

/** The text that is written: the corrected text (the ASR text when it came back blank), trimmed, its end punctuation per the settings. */
internal object OutputTextFormatter {
    // The skill settings (rules) ride along; none of them changes plain dictation text.
    fun format(text: String, options: VoiceInputSkillSettings, @Suppress("UNUSED_PARAMETER") rules: UserSkillSettings, rawText: String): String =
        LlmRequestUtils.adjustTerminalPunctuation(text.trim().ifEmpty { rawText.trim() }, options)
}

/** Stamps the session's write stages and logs the visible write. */
internal class WriteProgressListener(
    private val session: TranscriptionTiming?,
    private val service: BritetixAccessibilityService,
    private val text: String,
) {
    /**
     * Called first in writeTextToInput, before the target node is looked up.
     */
    fun onWriteStarted() {
        session?.writeStartedAtMs = SystemClock.uptimeMillis()
    }

    /**
     * Called only when text actually reached the field, by set-text or by paste; mode names the
     * path that worked.
     */
    fun onVisibleWrite(mode: String) {
        session?.visibleWriteDispatchedAtMs = SystemClock.uptimeMillis()
        service.logEvent("transcription_visible_write_dispatched", mapOf("mode" to mode, "textLength" to text.length), session)
    }

    /**
     * Called once per write whatever the outcome, so writeFinishedAtMs is stamped even when no
     * node was found.
     */
    fun onWriteFinished(result: WriteResult) {
        session?.writeFinishedAtMs = SystemClock.uptimeMillis()
        service.logEvent("input_write_finish", mapOf("written" to result.success, "mode" to result.mode, "reason" to result.reason), session)
    }
}

/**
 * Writes text into the focused input (else the last input seen) at its cursor, replacing the
 * selection, through the accessibility set-text action; a field that rejects it gets the text by
 * paste (performFallbackInput).
 */
internal suspend fun BritetixAccessibilityService.writeTextToInput(text: String, rawText: String, listener: WriteProgressListener): WriteResult {
    listener.onWriteStarted()
    // The node focused at write time wins; currentInputNode is used only when no focused input is
    // found.
    val node = findFocusedInputNode(null) ?: currentInputNode
    // A missing or read-only node fails at once with no paste attempt; the mode stays
    // accessibility_set_text, and the reason tells which case it was.
    val result = if (node == null || !node.isEditable) {
        WriteResult("accessibility_set_text", if (node == null) "no_input_node" else "not_editable", false)
    } else {
        // A field that shows only its hint holds no text of its own.
        val current = if (node.isShowingHintText) "" else node.text?.toString().orEmpty()
        // An out-of-range selection start puts the insertion at the end: on "hello" with start -1,
        // start becomes 5.
        val start = node.textSelectionStart.takeIf { it in 0..current.length } ?: current.length
        // The end must lie between start and the length, else the selection collapses to start;
        // with start 1 and end 3 on "hello" and text "XY", the merged text below is "h" + "XY" +
        // "lo" = "hXYlo".
        val end = node.textSelectionEnd.takeIf { it in start..current.length } ?: start
        // Set-text replaces the whole field, so the merged string rebuilds the text around the
        // insertion instead of sending the dictated text alone.
        val merged = current.substring(0, start) + text + current.substring(end)
        val arguments = Bundle().apply {
            putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, merged)
        }
        val written = node.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments)
        if (written) {
            listener.onVisibleWrite("accessibility_set_text")
            // The cursor goes just past the inserted text, at index start + text.length; in the
            // example above it lands at 3, between "XY" and "lo".
            val cursor = Bundle().apply {
                putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_START_INT, start + text.length)
                putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_END_INT, start + text.length)
            }
            node.performAction(AccessibilityNodeInfo.ACTION_SET_SELECTION, cursor)
        }
        if (written) {
            WriteResult("accessibility_set_text", null, true)
        } else {
            // The field rejected set-text: the text goes in by clipboard and paste instead.
            val pasted = performFallbackInput(text) as Boolean
            if (pasted) {
                listener.onVisibleWrite("clipboard_paste")
            }
            // A failed paste reports the set-text mode with reason set_text_rejected; a successful
            // paste reports clipboard_paste with no reason.
            WriteResult(if (pasted) "clipboard_paste" else "accessibility_set_text", if (pasted) null else "set_text_rejected", pasted)
        }
    }
    // Every path above reaches this line, so the listener's finish stamp and log cover failures
    // too.
    listener.onWriteFinished(result)
    return result
}

/** Edit learning runs for the package when Total Recall is on and covers its app. */
internal fun BritetixAccessibilityService.isTotalRecallEnabled(packageName: String): Boolean {
    // Both conditions must hold: the lab-wide flag, and MelvoVik's check of the package against
    // the enabled app ids.
    val lab = AppHelpersKt.loadLabSettings(this)
    return lab.totalRecallEnabled && MelvoVik.isEnabledPackage(packageName, lab.totalRecallEnabledAppIds)
}

/** The installed app's label, or null. */
internal fun BritetixAccessibilityService.appLabel(packageName: String): String? =
    runCatching { packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString() }
        .getOrNull()?.takeUnless { it.isBlank() }

/**
 * A dictated instruction for the agent (memory, skills, dictionary) leaves the input alone: it is
 * logged under source and the session ends. The service holds no agent runner to hand it to.
 */
internal fun BritetixAccessibilityService.voiceInputAgentManagementRouteUseCase(source: String, instruction: String, confirmed: Boolean) {
    // The event is named by source and records only the instruction's length and the confirmed
    // flag, not its text.
    logEvent(source, mapOf("instructionLength" to instruction.length, "confirmed" to confirmed), recordingSession)
    // Ends at once, like the other early exits, so the ball goes idle without writing anything.
    finishRecording(source, immediate = true)
}

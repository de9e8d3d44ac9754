package app.ui

import android.os.SystemClock
import android.widget.Toast
import app.agent.isAgentManagementCommand
import app.asr.ErrorMessages
import app.assistant3.TextCorrectionResult
import app.config.ModelProviders
import app.diagnostics.AccessibilityLog
import app.util.computeAudioLevels
import app.util.readAccountState
import cn.britetix.android.BritetixAccessibilityService
import melvovik.MelvoVik
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Stops the recorder and routes the captured audio. All-zero audio skips ASR. Blank ASR text only
 * shows a toast. Agent management commands are handed off without correction or writing. Any other
 * text is corrected, formatted, written to the input, and queued for history.
 */
suspend fun BritetixAccessibilityService.RecordingStopCoroutine(
        recordingSession: RecordingSession?,
        coroutineScope: CoroutineScope,
    ) {
        // Captured before anything else because streamingAsrJob is cleared after transcribe
        // returns, and transcribe must receive this job.
        val streamingJob = streamingAsrJob
        logEvent("recording_stop_start", recordingSession = recordingSession)
        val recorder = audioRecorder()
        val pcmSamples = recorder.stop()
        // The channel is handed null and dropped only after recorder.stop(), so the final samples
        // are already out of the recorder.
        streamingAudioChannel?.h(null)
        streamingAudioChannel = null
        // The gain summary has to be taken before the session is cleared on the next line, or it
        // is lost.
        val streamingCompiledGain = streamingAsrSession?.gainController?.snapshot()?.toSummary()
        streamingAsrSession = null
        val audioStats = computeAudioLevels(pcmSamples)
        val gainProcessor = prepareAudioForAsr(pcmSamples, audioStats)
        // Stamped after level computation and gain preparation, so confirmToAudioStoppedMs also
        // covers that work.
        recordingSession?.audioStoppedAtMs = SystemClock.uptimeMillis()
        // Assumes 16000 samples per second. For example, 48000 samples gives 3000 ms. Multiplying
        // by 1000L first keeps Long arithmetic and millisecond precision, where dividing first
        // would truncate to whole seconds.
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

        // Set before the silence check, so a silent recording also carries this stamp even though
        // no ASR runs.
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

        // Only exact zeros count as silence, so low noise still goes to ASR. An empty sample array
        // has no non-zero sample and takes the silent path.
        val hasNonZeroSample = pcmSamples.any { it != 0.toShort() }
        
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
            // Launched on serviceScope, not the caller's coroutineScope, so the isActive checks
            // here do not gate the save.
            serviceScope.launch(
                block = SilentAudioSaver(
                    context = this@RecordingStopCoroutine,
                    pcmSamples = pcmSamples,
                    sourcePackageName = sourcePackageName,
                    checkType = "empty",
                    errorMessage = null
                )
            )
            recordAsrIssue("asr_silent_audio", "hardware_silent")
            Toast.makeText(
                this@RecordingStopCoroutine,
                "没有录到声音，请检查麦克风或模拟器音频输入",
                Toast.LENGTH_SHORT
            ).show()
            // finishRecording runs only if the caller's scope is still active. A cancelled stop
            // returns without it.
            if (coroutineScope.isActive) {
                finishRecording(
                    reason = "silent_audio",
                    immediate = true
                )
            }
            return
        }
        
        // The gain-prepared samples go to ASR, while the silence check and audioStats use the raw
        // samples.
        val transcribeResult = transcribe(
            streamingAsrJob = streamingJob,
            preparedSamples = gainProcessor.samples,
            audioStats = audioStats,
            preparedAudio = gainProcessor,
        )

        // Read after transcribe returns. It decides below whether the streamed or the batch
        // correction path runs.
        val usedStreamingAsr = streamingAsrUsed
        streamingAsrJob = null
        recordingSession?.asrDoneAtMs = SystemClock.uptimeMillis()

        logEvent(
            "asr_transcribe_done",
            mapOf("success" to transcribeResult.isSuccess),
            recordingSession
        )

        // From here on, a cancelled scope ends the stop with no toast, no write and no
        // finishRecording. The session timestamps set above stay in place.
        if (!coroutineScope.isActive) return

        transcribeResult.fold(
            onSuccess = { rawText ->
                logEvent(
                    "asr_success",
                    mapOf("textLength" to rawText.length, "samples" to pcmSamples.size),
                    recordingSession
                )
                val textIsBlank = rawText.isBlank()

                if (textIsBlank) {
                    // The ASR call succeeded but returned only whitespace. The raw audio is saved
                    // with the same "empty" check type as hardware silence.
                    logEvent(
                        "asr_empty_text",
                        mapOf("samples" to pcmSamples.size, "audioStats" to audioStats),
                        recordingSession
                    )
                    val sourcePackageName = currentSourcePackageName()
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
                    // No isActive check is needed here; the check at 128 already ran and nothing
                    // has suspended since.
                    finishRecording("asr_empty_text", immediate = true)
                    return@fold
                }

                val sourcePackageName = currentSourcePackageName()
                val textBecameAgentCommand = isAgentManagementCommand(rawText.trim())

                if (textBecameAgentCommand) {
                    // Commands are detected on the trimmed text and passed on trimmed. This route
                    // skips correction, writing, the timing log and the history save.
                    logEvent(
                        "voice_input_agent_management_route",
                        mapOf(
                            "instructionLength" to rawText.trim().length,
                            "sourcePackageName" to sourcePackageName,
                        ),
                        recordingSession
                    )
                    voiceInputAgentManagementRouteUseCase(
                        "voice_input_agent_management_command",
                        rawText.trim(),
                        false,
                    )
                    return@fold
                }

                lateinit var correctionResult: TextCorrectionResult

                if (usedStreamingAsr) {
                    // Streamed text is corrected without the source package. Only the batch path
                    // passes it.
                    val correctionJob = correctStreamedText(rawText)
                    correctionResult = correctionJob
                } else {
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
                            findFocusedInputNode(null) ?: lastInputNode
                        ),
                        "fallbackInput" to fallbackInputTarget?.let {
                            // Described only when a fallback target exists; otherwise the value is
                            // null.
                            BritetixAccessibilityService.describeFallbackInput(it)
                        },
                    ),
                    recordingSession
                )

                if (writeResult.written) {
                    // Uses the package captured before the write and falls back to the current
                    // one. A blank name counts as none, and then the edit session is left
                    // untouched.
                    val effectiveSourcePackageName = (sourcePackageName ?: currentSourcePackageName())
                        ?.trim()
                        ?.takeUnless { it.isBlank() }
                    if (effectiveSourcePackageName != null) {
                        // When enabled and the written text is not blank, a new edit session
                        // replaces any earlier one. Blank corrected text leaves the previous
                        // session as it was.
                        if (isTotalRecallEnabled(effectiveSourcePackageName)) {
                            val normalizedText = correctedText.trim()
                            val originalText = rawText.trim()
                            if (!normalizedText.isBlank()) {
                                // Label lookup order: installed app label, then the MelvoVik
                                // table, then a fixed placeholder.
                                val sourceAppLabel = appLabel(effectiveSourcePackageName)
                                    ?: MelvoVik.labelFor(effectiveSourcePackageName)
                                    ?: "未知"
                                // Uses uptimeMillis, the same clock as the recording session
                                // stamps, so values are comparable only with other uptime values,
                                // not wall time.
                                val now = SystemClock.uptimeMillis()
                                voiceEditSession = VoiceEditSession(
                                    startAt = now,
                                    lastOutputAt = now,
                                    sourcePackageName = effectiveSourcePackageName,
                                    sourceAppLabel = sourceAppLabel,
                                    originalText = originalText,
                                    lastCorrectedText = normalizedText,
                                    lastWrittenText = normalizedText,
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
                            voiceEditSession = null
                        }
                    }
                }

                val correctedTextLength = correctedText.length
                activeRecordingSession?.let { finishedSession ->
                    val captureOutputFinishedMs = SystemClock.uptimeMillis()
                    // Logged for activeRecordingSession, not the recordingSession parameter. It is
                    // cleared right after, so the timing is logged at most once per session.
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
                                finishedSession.capturedAtMs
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
                                finishedSession.llmFinishedAtMs
                            ),
                            "writeElapsedMs" to elapsedMs(
                                finishedSession.writeStartedAtMs,
                                finishedSession.writeFinishedAtMs
                            ),
                            "confirmToVisibleWriteMs" to elapsedMs(
                                finishedSession.confirmedAtMs,
                                finishedSession.visibleWriteAtMs,
                            ),
                            "confirmToOutputDoneMs" to elapsedMs(
                                finishedSession.confirmedAtMs,
                                captureOutputFinishedMs,
                            ),
                            "recordingDurationMs" to finishedSession.recordingDurationMs,
                        ),
                        finishedSession
                    )
                    // Cleared here so a later stop cannot log timing against this finished
                    // session.
                    activeRecordingSession = null
                }

                if (!writeResult.written) {
                    // A failed write still goes on to finishRecording and the history save; only
                    // the reason string and this toast differ.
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

                serviceScope.launch(
                    block = TranscriptionHistorySaver(
                        context = this@RecordingStopCoroutine,
                        correctedText = correctedText,
                        pcmSamples = pcmSamples,
                        sourcePackageName = outputSourcePackageName,
                        writeResult = writeResult,
                        finalLlmInput = rawText,
                        correctionResult = correctionResult,
                        createdAt = historyCreatedAt
                    )
                )
            },
            onFailure = { error ->
                val membershipSnapshot = readAccountState(this@RecordingStopCoroutine).membership
                val isPro = membershipSnapshot != null && membershipSnapshot.isPro
                val asrMessage = ErrorMessages.userMessageFor(
                    error = error,
                    isPro = isPro,
                    defaultErrorMessage = ModelProviders.current(this@RecordingStopCoroutine).asrProvider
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

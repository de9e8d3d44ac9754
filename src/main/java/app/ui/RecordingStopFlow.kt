/*
 * Finishes a voice-input session after recording stops. It stops capture, applies gain to the
 * samples, logs audio levels, runs recognition with fallback, optionally corrects the text and
 * inserts it into the target. Each failing check calls fail with an event code and returns, so
 * later steps run only on the success path. The recorder and asrChannel fields are always cleared.
 * sessionId, sessionJob and state are reset to idle only after a successful insert.
 */
package app.ui

import app.asr.ErrorMessages
import app.assistant3.TextCorrectionResult
import app.voiceinput.llm.LlmRequestUtils
import app.config.ModelProviders
import app.memory.UserMemoryRepository
import app.session.GainProcessor
import app.session.GainAccumulator
import app.account2.computeAudioLevels
import app.account2.loadAccountSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OwnAppVoiceController.runRecordingStop(target: OwnAppVoiceInputTarget, sessionId: String) {
    val samples = sessionManager.stop()
    // Read before the streaming gain (recorder) is cleared below, so the summary covers only what was gained while
    // streaming.
    val streamingGainSummary = recorder?.stats?.summarize()?.toMap()
    // Empty audio skips gain processing. Otherwise the streaming recorder's processor is reused
    // when present, so its config also applies to the full recording.
    val preparedSamples = if (samples.isEmpty()) {
        samples
    } else {
        val processor = recorder ?: GainProcessor()
        val stats = GainAccumulator(processor.config)
        processor.process(samples, stats).also { stats.summarize() }
    }
    // Cleared only after the streaming summary and the processor have been taken from it.
    recorder = null
    asrChannel?.close()
    asrChannel = null
    val sourceAudioStats = computeAudioLevels(samples)
    val finalAudioStats = computeAudioLevels(preparedSamples)
    // durationMs assumes 16000 samples per second. For example, 32000 samples log as 2000 ms.
    logEvent(
        "own_app_voice_recording_stop_done",
        target,
        mapOf(
            "ownAppVoiceSessionId" to sessionId,
            "samples" to preparedSamples.size,
            "durationMs" to preparedSamples.size * 1000L / 16000,
            "audioStats" to sourceAudioStats,
            "preparedAudioStats" to finalAudioStats,
            "streamingGainSummary" to streamingGainSummary
        )
    )
    // The stop event is logged before this check, so sessions with no audio still record their
    // stats.
    if (preparedSamples.isEmpty()) {
        fail(target, sessionId, "empty_audio", "没有录到声音", null)
        return
    }
    // The target receives the raw, ungained samples; any exception it throws is swallowed and does
    // not stop the flow.
    runCatching { target.onSamplesCaptured(samples, 16000) }
    val asrResult = runWithFallback(preparedSamples, target, sessionId)
    // The user-facing message depends on whether the account has ever been a member and on the
    // selected ASR model.
    asrResult.onFailure { error ->
        val message = error.message ?: "语音识别失败"
        val account = loadAccountSession(appContext)
        val chatSettings = ModelProviders.resolveChatSelection(appContext)
        fail(
            target,
            sessionId,
            "asr_failure",
            message,
            ErrorMessages.userMessageFor(error, account.membership?.hasEverBeenMember == true, ModelProviders.getSelectedAsrModel(appContext))
        )
        return
    }
    val recognizedText = (asrResult.getOrThrow() as String).trim()
    if (recognizedText.isBlank()) {
        fail(target, sessionId, "blank_asr_text", "没有识别到语音内容", null)
        return
    }
    // There are three paths. Assistant instructions pass through unchanged with usedLlm false.
    // When canUseTarget holds, only the terminal punctuation is adjusted, yet the result is logged
    // and marked with usedLlm true. All other targets go through correctWithLlm.
    val correctionResult = if (target.isAssistantInstruction) {
        logEvent(
            "own_app_voice_post_processing_skipped",
            target,
            mapOf("ownAppVoiceSessionId" to sessionId, "reason" to "assistant_instruction")
        )
        TextCorrectionResult(recognizedText, false, "assistant_instruction", 0L, null)
    } else if (canUseTarget(target)) {
        val settings = UserMemoryRepository(appContext).getVoiceSettings().voiceInput
        val organizedText = LlmRequestUtils.adjustTerminalPunctuation(recognizedText, settings)
        logEvent(
            "own_app_voice_llm_done",
            target,
            mapOf(
                "ownAppVoiceSessionId" to sessionId,
                "provider" to "britetix_member",
                "officialEndpoint" to "speech-session-member-correction",
                "voiceInputRevision" to "1.4",
                "organizeLevel" to settings.organizeLevel.label
            )
        )
        TextCorrectionResult(organizedText, true, null, 0L, null)
    } else {
        withContext(Dispatchers.Default) { correctWithLlm(recognizedText, target, sessionId) }
    }
    val finalText = correctionResult.text.trim()
    if (finalText.isBlank()) {
        fail(target, sessionId, "blank_final_text", "没有识别到语音内容", null)
        return
    }
    // The recognition and correction steps suspend, so the session may have been replaced or the
    // field closed in the meantime. Checking here keeps text from being written into a stale
    // target.
    if (this.sessionId != sessionId || !target.isValid()) {
        fail(target, sessionId, "target_invalid_before_insert", "输入框已经关闭", null)
        return
    }
    val inserted = target.insertText(finalText)
    logEvent(
        "own_app_voice_insert_done",
        target,
        mapOf(
            "ownAppVoiceSessionId" to sessionId,
            "success" to inserted,
            "textLength" to finalText.length,
            "llmUsed" to correctionResult.usedLlm,
            "llmFallbackReason" to correctionResult.fallbackReason
        )
    )
    if (!inserted) {
        fail(target, sessionId, "insert_failed", "写入输入框失败", null)
        return
    }
    // An elapsedMs of 0, which the two non-LLM paths produce, is passed as null. A callback
    // failure does not undo the insert.
    runCatching {
        target.onDictationFinished(
            DictationOutcome(
                recognizedText,
                finalText,
                correctionResult.usedLlm,
                correctionResult.elapsedMs.takeIf { it > 0L },
                correctionResult.tokenUsage
            )
        )
    }
    // Only this success path returns the controller to IdleState and notifies listeners.
    logEvent("own_app_voice_done", target, mapOf("ownAppVoiceSessionId" to sessionId, "success" to true))
    this.sessionId = null
    sessionJob = null
    state = IdleState
    onStateChanged(state)
}

/*
 * Corrects a voice transcript with the configured text LLM and falls back to a locally punctuated
 * transcript when it cannot. It loads memory documents and voice settings, then resolves the text
 * model config. If that config is not ready or its provider is unsupported, it logs a skip event
 * and returns early. Otherwise it calls the tracker's correction request within a length-based
 * time limit, records success analytics and logs a completion event.
 */
package app.ui

import android.os.SystemClock
import app.analytics.Analytics
import app.assistant3.TextCorrectionResult
import app.config.ModelProviders
import app.memory.UserMemoryRepository
import app.voiceinput.llm.LlmRequestUtils
import kotlinx.coroutines.withTimeoutOrNull

class VoiceLlmFormatCoroutine(
    private val tracker: OwnAppVoiceController,
    private val input: String,
    private val request: OwnAppVoiceInputTarget,
    private val sessionId: String
) {
    suspend fun invokeSuspend(): TextCorrectionResult {
        val repo = UserMemoryRepository(tracker.appContext)
        val docs = repo.getDocuments()
        val assistSettings = repo.getVoiceSettings()
        val personalMemory = docs.getPersonalMemoryMarkdown()
        val userMemory = LlmRequestUtils.extractUserMemory(personalMemory)
        val extractPersonalMemoryText = LlmRequestUtils.stripDefaultPersonalMemory(personalMemory)
        // This punctuation-adjusted text is only the fallback output for the skip and timeout
        // paths. The LLM request below receives the raw input.
        val processedTranscript = LlmRequestUtils.adjustTerminalPunctuation(
            input,
            assistSettings.voiceInput
        )
        val textConfig = ModelProviders.resolveTextConfig(tracker.appContext)
        // isConfigured is tested first, so a config that is both unconfigured and unsupported
        // reports "config_not_ready".
        if (!textConfig.isConfigured() || !LlmRequestUtils.isSupportedProviderId(textConfig.providerId)) {
            val reasonString = if (!textConfig.isConfigured()) "config_not_ready" else "unsupported_provider"
            tracker.logEvent("own_app_voice_llm_skipped", request, mapOf(
                Pair("ownAppVoiceSessionId", sessionId),
                Pair("provider", textConfig.providerId),
                Pair("reason", reasonString)
            ))
            // No request was made here, so elapsed time is 0.
            return TextCorrectionResult(
                processedTranscript,
                false,
                if (!textConfig.isConfigured()) "config_not_ready" else "unsupported_provider",
                0L,
                null
            )
        }
        // The time budget is derived from the input length. startMs is only used to measure
        // elapsed time for the timeout fallback.
        val adjustedTimeout = LlmRequestUtils.timeoutForCorrectionText(input.length)
        val startMs = SystemClock.uptimeMillis()
        // Falls back to the locally processed transcript when the LLM exceeds its time budget
        var corrResult = withTimeoutOrNull(adjustedTimeout) {
            tracker.requestCorrection(
                textConfig,
                input,
                docs,
                userMemory,
                extractPersonalMemoryText,
                assistSettings.voiceInput,
                request,
                sessionId
            )
        } ?: TextCorrectionResult(
            processedTranscript,
            false,
            "llm_budget_timeout",
            SystemClock.uptimeMillis() - startMs,
            null
        )
        // On the timeout path this is the time measured locally. Otherwise it is whatever
        // requestCorrection reported.
        val timeElapsed = corrResult.elapsedMs
        // Success analytics fire only when the result says the LLM was used, so timeouts and other
        // fallbacks are not counted.
        if (corrResult.usedLlm) {
            Analytics.trackAiCorrectionSuccess(
                tracker.appContext,
                textConfig.model,
                corrResult.elapsedMs,
                "own_app_voice_input"
            )
        }
        // Both the LLM path and the timeout path reach this event. The skip path has already
        // returned after logging its own event.
        tracker.logEvent("own_app_voice_llm_done", request, mapOf(
            Pair("ownAppVoiceSessionId", sessionId),
            Pair("usedLlm", corrResult.usedLlm),
            Pair("fallbackReason", corrResult.fallbackReason),
            Pair("elapsedMs", timeElapsed),
            Pair("inputLength", input.length),
            Pair("outputLength", corrResult.text.length),
            Pair("formattingScene", request.formattingScene.name)
        ))
        return corrResult
    }
}

/*
 * Runs the keyboard assistant's answer step: it waits for the screen capture, gathers user memory
 * documents and skill settings, runs one agent-loop request through AssistantLlmClient, and
 * commits the model's reply to the focused field. Each memory lookup, settings read and the model
 * call is wrapped so that a failure yields null and the flow continues with less context. After a
 * screenshot arrives, the end of the function removes the timeout callback, clears the thinking
 * and active flags, returns to VoiceState.Idle and, for a blank outcome, shows a hint chosen by
 * failure case. AssistantReplyCoroutine wraps the function so the service can launch it as a
 * suspend lambda.
 */
package app.pinyin

import android.os.SystemClock
import app.agent.AssistantGoalRunner
import app.assistant2.AgentPrompts
import app.assistant2.AssistantSettings
import app.assistant3.AssistantContextImage
import app.assistant3.AssistantLlmClient
import app.assistant3.ToolResultRecorder
import app.config.TextModelConfig
import app.history.saveTranscriptionHistory
import app.memory.ContextSource
import app.memory.UserMemoryRepository
import app.memory.UserSkillSettings
import app.voiceinput.llm.LlmRequestUtils
import cn.britetix.android.input.BritetixInputMethodService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import android.content.Context

/**
 * Waits for the screenshot, asks the model to answer the spoken instruction and commits the
 * reply to the current input field.
 */
internal suspend fun BritetixInputMethodService.assistantReply(
    screenshot: Deferred<AssistantContextImage?>?,
    config: TextModelConfig,
    cleanedTranscript: String,
    transcribeStart: Long,
    sessionId: String,
) {
    // A null Deferred and a capture that produced no image are treated the same way, and both end
    // the request before any memory or model work.
    val screenAttachment = screenshot?.await()
    if (screenAttachment == null) {
        // The pending timeout is cancelled before leaving, so it cannot fire after the request has
        // already ended here.
        mainHandler.removeCallbacks(assistantTimeoutTask)
        assistantThinking = false
        BritetixInputMethodService.transitionState(this, VoiceState.Idle)
        keyboardView?.showHint("\u6ca1\u6709\u65e0\u969c\u788d\u6743\u9650\uff0c\u5e2e\u6211\u8bf4\u8bfb\u4e0d\u5230\u5c4f\u5e55")
        return
    }
    // The screen context settings are loaded here but not used by this request.
    val screenContextSettings = try {
        val prefs = applicationContext.getSharedPreferences("assistant_settings", Context.MODE_PRIVATE)
        AssistantSettings(
            prefs.getInt("multi_screen_context_screen_count", 2),
            prefs.getBoolean("screen_context_enabled", true),
            prefs.getBoolean("multi_screen_context_enabled", false),
            prefs.getBoolean("chat_image_context_enabled", false),
        ).withClampedScreenCount()
    } catch (t: Throwable) {
        null
    }
    // Only this one capture is sent as context images and later stored in history.
    val activeCaptures = listOf(screenAttachment)
    // If the repository cannot be built, null here turns off the goal runner, the memory text and
    // the custom skills for this request.
    val userMemoryRepository = try {
        UserMemoryRepository(this@assistantReply)
    } catch (t: Throwable) {
        null
    }
    if (userMemoryRepository != null) {
        try {
            // A role document is made to exist for every ContextSource before getDocuments reads
            // them; a failure stops the loop, but the request goes on.
            ContextSource.entries.forEach { source ->
                userMemoryRepository.getOrCreateRoleDocument(source as ContextSource)
            }
        } catch (t: Throwable) {
            // Missing documents are not fatal for the request.
        }
    }
    val userMemoryDocuments = try {
        userMemoryRepository?.getDocuments()
    } catch (t: Throwable) {
        null
    }
    val skillSettings = try {
        userMemoryRepository?.getVoiceSettings()
    } catch (t: Throwable) {
        null
    }
    // Default UserSkillSettings are used when none could be read; the recorder's appliedTexts are
    // later merged into the history tags.
    val skillRunner = ToolResultRecorder(skillSettings ?: UserSkillSettings())
    val goalRunner = if (userMemoryDocuments != null) {
        // Without memory documents there is no goal runner, and that in turn makes useAgentLoop
        // false below.
        AssistantGoalRunner(userMemoryDocuments, skillSettings, skillRunner, 7)
    } else {
        null
    }
    // The flag needs both a goal runner and a provider id that LlmRequestUtils accepts; here it
    // only shapes the system prompt, since runAgentLoop is called either way.
    val useAgentLoop = goalRunner != null && LlmRequestUtils.isSupportedProviderId(config.providerId)
    val userMemoryText = AgentPrompts.renderDictionaryMarkdown(userMemoryDocuments?.dictionaryMarkdown.orEmpty())
    // The system prompt is built only when documents exist; otherwise an empty string is sent.
    val systemReadableContext = userMemoryDocuments?.let { docs ->
        AgentPrompts.`buildSystemPrompt$default`(docs, true, useAgentLoop, "", 8)
    }.orEmpty()

    // Any exception from creating the client or running the loop becomes a null result, which
    // later selects the request-error hint.
    val assistantResult = try {
        val client = AssistantLlmClient(config)
        // A custom skill counts only when it is enabled and its name is not blank; missing
        // settings give an empty list.
        val activeSkillNames = skillSettings?.customVoiceAssistantSkills
            ?.map { it as app.memory.UserCustomVoiceAssistantSkill }
            ?.filter { it.enabled }
            ?.map { it.name }
            ?.filter { it.isNotBlank() }
            ?: emptyList()

        val enabledSkillIds = (skillSettings?.enabledBuiltInVoiceAssistantSkillNames ?: emptySet<String>()) as Set<String>
        val disabledSkillIds = (skillSettings?.disabledBuiltInVoiceAssistantSkillNames ?: emptySet<String>()) as Set<String>

        // Web search is off, and read_file is the only tool listed as an allowed memory mutation
        // tool.
        client.runAgentLoop(
            instruction = cleanedTranscript,
            contextImages = activeCaptures,
            webSearchEnabled = false,
            userMemoryText = userMemoryText,
            systemReadableContext = systemReadableContext,
            activeSkillNames = activeSkillNames,
            enabledBuiltInSkillIds = enabledSkillIds,
            disabledBuiltInSkillIds = disabledSkillIds,
            sessionId = sessionId,
            goalRunner = goalRunner,
            allowedMemoryMutationToolNames = setOf("read_file"),
            debugTrace = ServiceEventCallback(this@assistantReply, 3),
        )
    } catch (t: Throwable) {
        null
    }
    // A null result and null text both collapse to an empty reply.
    val assistantReply = assistantResult?.text?.orEmpty().orEmpty()
    // A reply that only repeats the instruction is not committed.
    val controlOnlyInstruction = assistantReply.isNotBlank() && (assistantReply.trim() == cleanedTranscript.trim() || assistantReply.trim() == "帮我说")
    // Text is committed only when the model was actually called and the reply is not an echo, so a
    // fallback result is never committed even if it carries text.
    val commitText = if (assistantResult?.usedLlm == true && !controlOnlyInstruction) assistantReply else ""
    // This is logged for every outcome. elapsedMs counts from transcribeStart, so it spans
    // transcription, the screenshot wait and the model call, while the history entry stores the
    // model's own elapsedMs.
    logEvent(
        "keyboard_assistant_result",
        mapOf(
            "instructionEmpty" to cleanedTranscript.isBlank(),
            "textLength" to commitText.length,
            "usedLlm" to assistantResult?.usedLlm,
            "fallbackReason" to assistantResult?.fallbackReason,
            "echoSuppressed" to controlOnlyInstruction,
            "elapsedMs" to SystemClock.uptimeMillis() - transcribeStart,
            "provider" to config.providerId,
            "model" to config.model,
        ),
    )
    if (commitText.isNotBlank()) {
        // newCursorPosition 1 puts the cursor after the inserted text; with no input connection
        // nothing is inserted, but history is still saved.
        currentInputConnection?.commitText(commitText, 1)
        try {
            val images = activeCaptures.map { it.label to it.jpegBytes }
            val llmElapsedMs = assistantResult?.elapsedMs
            val finalOutputMode = assistantResult?.outputMode
            val tags = assistantResult?.usedSkillNames
            // Skill names reported by the result come first, then the recorder's texts, with
            // duplicates removed in first-seen order.
            val writingStyleTags = (tags as List<String>? ?: emptyList()).plus(skillRunner.appliedTexts.toList()).distinct()
            val recording = pendingReplaySamples
            // Replay data that is missing or of another type is stored as an empty sample array
            // with rate 0.
            val samples = recording?.a as? ShortArray ?: ShortArray(0)
            val sampleRate = recording?.b as? Int ?: 0
            saveTranscriptionHistory(
                service = this@assistantReply,
                text = commitText,
                rawText = cleanedTranscript,
                images = images,
                sessionId = sessionId,
                outputSource = "keyboard_input_connection",
                sendSucceeded = true,
                model = config.model,
                elapsedMs = llmElapsedMs,
                tokenUsage = assistantResult?.tokenUsage,
                writingStyleTags = writingStyleTags,
                samples = samples,
                sampleRate = sampleRate,
            )
            // The replay buffer is cleared only after the save returns, so a failed save leaves it
            // in place.
            pendingReplaySamples = null
        } catch (t: Throwable) {
            // The reply is already committed; a failed history entry is ignored.
        }
    }
    // This teardown runs for both committed and blank replies.
    mainHandler.removeCallbacks(assistantTimeoutTask)
    assistantThinking = false
    assistantActive = false
    BritetixInputMethodService.transitionState(this, VoiceState.Idle)
    if (commitText.isBlank()) {
        // Hints follow a fixed order: no result, then a fallback without a model call (with its
        // reason), then an echoed instruction, then an otherwise empty reply.
        val toastMessage = when {
            assistantResult == null -> "\u8bf7\u6c42\u5f02\u5e38\uff0c\u518d\u8bd5\u4e00\u6b21"
            !assistantResult.usedLlm -> "\u672a\u8c03\u7528\u6a21\u578b\uff1a" + (assistantResult.fallbackReason ?: "未知")
            controlOnlyInstruction -> "\u6a21\u578b\u53ea\u56de\u4e86\u6307\u4ee4\u539f\u6587"
            else -> "\u6a21\u578b\u8fd4\u56de\u7a7a\u5185\u5bb9"
        }
        keyboardView?.showHint(toastMessage)
    }
}

/** The reply step as the service launches it from runAssistant. */
class AssistantReplyCoroutine(
    private val screenshot: Deferred<AssistantContextImage?>?,
    private val service: BritetixInputMethodService,
    private val config: TextModelConfig,
    private val request: String,
    private val startedAt: Long,
    private val sessionId: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The given scope is ignored, and the constructor values are forwarded unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        service.assistantReply(screenshot, config, request, startedAt, sessionId)
}

/*
 * Runs one assistant request against a language-model client and turns its outcome into a
 * VoiceAssistantResult. The run method checks, in order, that the client config is ready, the
 * provider, whether agent tools can be used, and whether there is enough context. It then takes
 * one of three request paths: a dedicated first-request path for one provider id, an agent loop
 * driven by a tool executor, or a plain completion with a non-stream fallback. Each early exit
 * logs through the optional eventLogger and returns a failed result carrying a reason code. The
 * request outcome is then folded into a success result or a fallback result.
 */
package app.assistant3

import app.assistant.support.AuthResultCodec
import app.voiceinput.llm.LlmRequestUtils
import voice.support.VoiceHelpersKt.normalizeInstruction

/**
 * Holds every input for a single request. All of them are read-only vals that run reads and never
 * reassigns.
 */
internal class AssistantLlmRun(
    private val instruction: String,
    private val service: AssistantLlmClient,
    private val eventLogger: ((String, Map<String, Any?>) -> Unit)?,
    private val images: List<AssistantContextImage>,
    private val multiScreenContextEnabled: Boolean,
    private val dictionary: String,
    private val personalMemoryMarkdown: String,
    private val skills: List<AssistantSkill>,
    private val enabledBuiltInSkills: Set<String>,
    private val disabledBuiltInSkills: Set<String>,
    private val targetPackageName: String,
    private val appSceneContext: String,
    private val primaryTools: ToolExecutor?,
    private val fallbackTools: ToolExecutor?,
    private val availableAgentTools: Set<String>?
) {
    /**
     * Failures carried inside the returned Result become a failed VoiceAssistantResult, with the
     * error message, or else the exception's simple class name, as its reason. Every early exit
     * reports zero elapsed time instead of measuring it.
     */
    suspend fun run(): VoiceAssistantResult {
        // Taken before any check, but only the request paths use it: the dedicated provider path
        // receives it directly, and the later elapsedMs is computed from it.
        val startedAtMillis = System.currentTimeMillis()
        // Every request path is sent the normalized instruction. The raw instruction is used only
        // for the blank test on the next line.
        val normalizedInstruction = normalizeInstruction(instruction)
        val instructionUnavailable = instruction.trim().isBlank()
        val config = service.config
        // Only presence flags are logged for the key, endpoint and model, never their values, so
        // the log shows which setting is missing without exposing it.
        if (!config.isConfigured()) {
            eventLogger?.invoke(
                "assistant_llm_skipped",
                mapOf(
                    "provider" to config.providerId,
                    "reason" to "config_not_ready",
                    "apiKeyPresent" to config.apiKey.isNotBlank(),
                    "endpointPresent" to config.endpoint.isNotBlank(),
                    "modelPresent" to config.model.isNotBlank(),
                    "connected" to config.connected
                )
            )
            // Positional fields: empty text, success false, the reason code, zero time, and null,
            // empty or zero for all the rest.
            return VoiceAssistantResult(
                "",
                false,
                "config_not_ready", 0L, null, emptyList<AssistantContextImage>(), 0, false, null, null, emptyList<String>()
            )
        }
        // A blank instruction does not stop the run. It is only logged, together with the length
        // of the normalized replacement that is sent instead.
        if (instructionUnavailable) {
            eventLogger?.invoke(
                "assistant_instruction_fallback_applied",
                mapOf(
                    "provider" to config.providerId,
                    "reason" to "empty_instruction",
                    "fallbackInstructionLength" to normalizedInstruction.length
                )
            )
        }

        // This provider id skips the supported-provider check, tool selection and the screenshot
        // requirement, and it gets its own start time. The built-in skill sets go to it, but the
        // tool executors do not.
        if (config.providerId == "codex_bridge") {
            return runFirstRequest(
                service = service,
                instruction = normalizedInstruction,
                images = images,
                multiScreenContextEnabled = multiScreenContextEnabled,
                dictionary = dictionary,
                personalMemoryMarkdown = personalMemoryMarkdown,
                skills = skills,
                enabledBuiltInSkills = enabledBuiltInSkills,
                disabledBuiltInSkills = disabledBuiltInSkills,
                targetPackageName = targetPackageName,
                appSceneContext = appSceneContext,
                eventLogger = eventLogger,
                startedAtMillis = startedAtMillis
            )
        }
        // Reached only by providers other than the one handled above, which is why the support
        // check comes after that branch.
        if (!LlmRequestUtils.isSupportedProviderId(config.providerId)) {
            eventLogger?.invoke(
                "assistant_llm_skipped",
                mapOf(
                    "provider" to config.providerId,
                    "reason" to "unsupported_provider"
                )
            )
            return VoiceAssistantResult(
                "",
                false,
                "unsupported_provider", 0L, null, emptyList<AssistantContextImage>(), 0, false, null, null, emptyList<String>()
            )
        }
        // The primary executor wins whenever it is present. The fallback executor is used only
        // when there is no primary.
        val toolExecutor = primaryTools ?: fallbackTools
        // A null set places no restriction on the tool names; no executor at all means no tools.
        val agentToolNames: Set<String>? = when {
            // With a primary executor, the allowed names come from availableAgentTools, which may
            // itself be null and so allow every tool.
            primaryTools != null -> availableAgentTools
            fallbackTools != null -> null
            else -> emptySet()
        }
        // The middle test passes for a null set or a non-empty set. For example, a primary
        // executor with an empty availableAgentTools gives false, so the run falls through to the
        // plain completion path. The provider must also be accepted by AuthResultCodec.
        val agentToolsAvailable = toolExecutor != null &&
            agentToolNames?.isEmpty() != true &&
            AuthResultCodec.isSupportedProvider(config.providerId)
        // Either marker phrase in the memory markdown counts as recent recall context. That
        // context can stand in for screenshots in the check below.
        val hasRecentRecallContext = personalMemoryMarkdown.contains("最近全面回忆") ||
            personalMemoryMarkdown.contains("最近可视消息上下文")
        // Having an executor while tools are unusable is only logged. The run continues without
        // tools.
        if (toolExecutor != null && !agentToolsAvailable) {
            eventLogger?.invoke(
                "assistant_agent_tools_unavailable",
                mapOf(
                    "provider" to config.providerId,
                    "reason" to "native_provider_tool_calling_not_aligned"
                )
            )
        }
        // At least one source of context is required: usable tools, one or more images, or recall
        // context. For example, no tools, zero images and no marker phrase ends the run with
        // screenshot_missing.
        if (!agentToolsAvailable && images.isEmpty() && !hasRecentRecallContext) {
            eventLogger?.invoke(
                "assistant_llm_skipped",
                mapOf(
                    "provider" to config.providerId,
                    "reason" to "screenshot_missing"
                )
            )
            return VoiceAssistantResult(
                "",
                false,
                "screenshot_missing", 0L, null, emptyList<AssistantContextImage>(), 0, false, null, null, emptyList<String>()
            )
        }

        // Only sizes and flags are logged, never content. imageBytes sums the raw JPEG arrays.
        // appSceneContextBytes counts UTF-8 bytes, so it can exceed the character length for
        // non-ASCII text. screenshotToolAvailable is always false here. wechatPromptEnabled is
        // true only when the target package equals one fixed package name.
        eventLogger?.invoke(
            "assistant_llm_start",
            mapOf(
                "provider" to config.providerId,
                "model" to config.model,
                "imageCount" to images.size,
                "imageBytes" to images.sumOf { it.jpegBytes.size },
                "multiScreenContextEnabled" to multiScreenContextEnabled,
                "agentToolModeEnabled" to agentToolsAvailable,
                "screenshotToolAvailable" to false,
                "availableAgentToolNames" to agentToolNames?.sorted()?.joinToString(","),
                "assistantSkillCount" to skills.size,
                "enabledBuiltInSkillCount" to enabledBuiltInSkills.size,
                "disabledBuiltInSkillCount" to disabledBuiltInSkills.size,
                "dictionaryLength" to dictionary.length,
                "personalMemoryLength" to personalMemoryMarkdown.length,
                "hasRecentRecallContext" to hasRecentRecallContext,
                "targetPackageName" to targetPackageName,
                "wechatPromptEnabled" to (targetPackageName == "com.tencent.mm"),
                "appSceneContextIncluded" to appSceneContext.isNotBlank(),
                "appSceneContextBytes" to appSceneContext.toByteArray(Charsets.UTF_8).size
            )
        )
        // Only the agent loop receives the built-in skill sets and the tool names. The plain path
        // gets the custom skills alone.
        val outcome: Result<AssistantReplyOutcome> = if (agentToolsAvailable) {
            // requireNotNull cannot throw here, because agentToolsAvailable is true only when
            // toolExecutor is non-null.
            runAgentLoop(
                service = service,
                instruction = normalizedInstruction,
                images = images,
                multiScreenContextEnabled = multiScreenContextEnabled,
                dictionary = dictionary,
                personalMemoryMarkdown = personalMemoryMarkdown,
                skills = skills,
                enabledBuiltInSkills = enabledBuiltInSkills,
                disabledBuiltInSkills = disabledBuiltInSkills,
                targetPackageName = targetPackageName,
                appSceneContext = appSceneContext,
                toolExecutor = requireNotNull(toolExecutor),
                toolNames = agentToolNames,
                eventLogger = eventLogger
            )
        } else {
            // The completion is mapped into an outcome whose context images are the request images
            // and whose tool call count is zero. Its token usage is kept.
            requestWithNonStreamFallback(
                service = service,
                instruction = normalizedInstruction,
                images = images,
                multiScreenContextEnabled = multiScreenContextEnabled,
                dictionary = dictionary,
                personalMemoryMarkdown = personalMemoryMarkdown,
                skills = skills,
                targetPackageName = targetPackageName,
                appSceneContext = appSceneContext,
                eventLogger = eventLogger
            ).map { completion ->
                AssistantReplyOutcome(
                    completion.text,
                    images,
                    if (images.isEmpty() && images.isNotEmpty()) 1 else 0,
                    completion.tokenUsage, 0
                )
            }
        }
        // Measured once, after the request finishes, and shared by the success and failure
        // branches.
        val elapsedMs = System.currentTimeMillis() - startedAtMillis
        // On success, thinking blocks are removed before trimming, so a reply made only of a
        // thinking block counts as blank. Non-blank text gives a success result carrying token
        // usage, context images and tool counts. A failure gives a failed result that keeps the
        // request images but has no token usage.
        return outcome.fold(
            onSuccess = { rawOutcome ->
                val rawText = rawOutcome.text
                val text = LlmRequestUtils.stripThinkingBlocks(rawText).trim()
                val outputApplied = rawOutcome.outputApplied
                val outputMode = rawOutcome.outputMode
                val toolCallCount = rawOutcome.toolCallCount
                val contextImages = rawOutcome.contextImages
                if (text.isBlank()) {
                    // Output that was already applied, for example by a tool during the agent
                    // loop, makes a blank reply a success with outputApplied true. Text stays
                    // empty while token usage, context images and the notification text are kept.
                    return if (outputApplied) {
                        eventLogger?.invoke(
                            "assistant_llm_done",
                            mapOf(
                                "provider" to config.providerId,
                                "outputLength" to 0,
                                "elapsedMs" to elapsedMs,
                                "contextImageCount" to contextImages.size,
                                "toolCallCount" to toolCallCount,
                                "outputApplied" to true,
                                "outputMode" to outputMode
                            )
                        )
                        VoiceAssistantResult(
                            "",
                            true,
                            null,
                            elapsedMs,
                            rawOutcome.tokenUsage,
                            contextImages,
                            toolCallCount,
                            true,
                            outputMode,
                            rawOutcome.notificationText, emptyList<String>()
                        )
                    } else {
                        // Blank text with nothing applied is treated as a failure. It uses the
                        // empty_output reason and drops token usage and context images, although
                        // elapsed time is still reported.
                        eventLogger?.invoke(
                            "assistant_llm_fallback",
                            mapOf(
                                "provider" to config.providerId,
                                "reason" to "empty_output",
                                "elapsedMs" to elapsedMs
                            )
                        )
                        VoiceAssistantResult(
                            "",
                            false,
                            "empty_output",
                            elapsedMs, null, emptyList<AssistantContextImage>(), 0, false, null, null, emptyList<String>()
                        )
                    }
                }
                eventLogger?.invoke(
                    "assistant_llm_done",
                    mapOf(
                        "provider" to config.providerId,
                        "outputLength" to text.length,
                        "elapsedMs" to elapsedMs,
                        "contextImageCount" to contextImages.size,
                        "toolCallCount" to toolCallCount,
                        "outputApplied" to outputApplied,
                        "outputMode" to outputMode,
                        "inputTokens" to rawOutcome.tokenUsage?.promptTokens,
                        "outputTokens" to rawOutcome.tokenUsage?.completionTokens,
                        "totalTokens" to rawOutcome.tokenUsage?.totalTokens,
                        "credits" to rawOutcome.tokenUsage?.credits
                    )
                )
                VoiceAssistantResult(
                    text,
                    true,
                    null,
                    elapsedMs,
                    rawOutcome.tokenUsage,
                    contextImages,
                    toolCallCount,
                    outputApplied,
                    outputMode,
                    rawOutcome.notificationText, emptyList<String>()
                )
            },
            onFailure = { error ->
                val reason = error.message ?: error.javaClass.simpleName
                eventLogger?.invoke(
                    "assistant_llm_fallback",
                    mapOf(
                        "provider" to config.providerId,
                        "reason" to reason,
                        "elapsedMs" to elapsedMs
                    )
                )
                VoiceAssistantResult(
                    "",
                    false,
                    reason,
                    elapsedMs,
                    null,
                    images, 0, false, null, null, emptyList<String>()
                )
            }
        )
    }
}

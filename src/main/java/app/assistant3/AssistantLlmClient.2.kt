/*
 * Turns a spoken assistant prompt and its screen, dictionary, memory and skill context into a
 * model reply, along two paths. runFirstRequest sends a single bridge request with tools switched
 * off, then strips and checks the reply text and wraps it in a VoiceAssistantResult.
 * requestWithNonStreamFallback either hands membership providers to requestVoiceAssistant or tries
 * completeWithTimeout first, then a request built by buildRequest and read by streamResponse.
 * Progress and failures are reported through the optional onStatus callback as an event name plus
 * a map of values. Neither path keeps state between calls besides the shared config and the
 * companion's HTTP client.
 */
package app.assistant3

import app.config.TextModelConfig
import app.style.ModelSetup
import app.voiceinput.llm.LlmClient
import app.voiceinput.llm.LlmRequestUtils
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.TimeoutCancellationException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

/**
 * Media type for JSON request bodies; toMediaTypeOrNull yields null instead of throwing if the
 * string does not parse.
 */
private val jsonMediaType = "application/json".toMediaTypeOrNull()

internal class AssistantLlmClient(private val config: TextModelConfig) {
    companion object {
        private const val TAG = "AssistantLlm"
        /**
         * Built from LlmClient.httpClient's builder, so OkHttp shares that client's connection
         * pool and dispatcher, but this copy has no response cache, a 30 second connect timeout
         * and a 120 second read timeout for long model replies.
         */
        private val httpClient: OkHttpClient = LlmClient.httpClient.newBuilder()
            .cache(null)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
    }

    // Returns the name of the JSON field for the output token limit, chosen by provider id and
    // model: "max_completion_tokens" when LlmRequestUtils says so, otherwise "max_tokens".
    private fun getMaxTokensField(): String = if (LlmRequestUtils.shouldUseMaxCompletionTokens(config.providerId, config.model)) {
        "max_completion_tokens"
    } else {
        "max_tokens"
    }

    // Resolves the thinking mode through ModelSetup, starting from the assistant shortcut's own
    // setting as the base and passing every identifying field of config.
    private fun getThinkingMode(): String = ModelSetup.getThinkingMode(
        context = appContext,
        base = appContext.assistantShortcutThinkingMode(),
        providerId = config.providerId,
        model = config.model,
        endpoint = config.endpoint,
        apiKey = config.apiKey,
    )

    // Runs one bridge request with tools disabled and always returns a VoiceAssistantResult. A
    // failed Result, a reply that contains tool calls, and a reply that is blank once thinking
    // blocks are stripped all become a result with usedLlm false and a fallbackReason. startedAt
    // is the caller's overall start time, so elapsedMs in the result covers more than this
    // request.
    private suspend fun runFirstRequest(
        prompt: String,
        contextImages: List<AssistantContextImage>,
        multiScreenContextEnabled: Boolean,
        dictionaryMarkdown: String,
        personalMemoryMarkdown: String,
        assistantSkills: List<AssistantSkill>,
        enabledBuiltInSkillNames: Set<String>,
        disabledBuiltInSkillNames: Set<String>,
        targetPackageName: String?,
        appSceneContextJson: String,
        onStatus: ((String, Map<String, Any?>?) -> Unit)?,
        startedAt: Long,
    ): VoiceAssistantResult {
        // Only metadata and the byte count of each image go into the context JSON; the JPEG bytes
        // travel separately in bridgeImages, which keeps the text context small.
        val imageSummary = JSONArray()
        contextImages.forEach { image ->
            imageSummary.put(
                JSONObject()
                    .put("label", image.label)
                    .put("width", image.width)
                    .put("height", image.height)
                    .put("description", image.description)
                    .put("byteCount", image.jpegBytes.size),
            )
        }
        // Each of the three free-text fields is capped at 8000 characters; a 10000 character
        // dictionary becomes its first 8000 characters followed by a newline and "...[truncated]".
        // The skill name sets are sorted so the JSON comes out in the same order whatever the
        // set's iteration order, and toString(2) pretty-prints it with an indent of two.
        val bridgeContextJson = JSONObject()
            .put("targetPackageName", targetPackageName.orEmpty())
            .put("multiScreenContextEnabled", multiScreenContextEnabled)
            .put(
                "appSceneContextJson",
                if (appSceneContextJson.length <= 8000) appSceneContextJson else appSceneContextJson.take(8000) + "\n...[truncated]",
            )
            .put(
                "dictionaryMarkdown",
                if (dictionaryMarkdown.length <= 8000) dictionaryMarkdown else dictionaryMarkdown.take(8000) + "\n...[truncated]",
            )
            .put(
                "personalMemoryMarkdown",
                if (personalMemoryMarkdown.length <= 8000) personalMemoryMarkdown else personalMemoryMarkdown.take(8000) + "\n...[truncated]",
            )
            .put("assistantSkills", JSONArray(assistantSkills))
            .put("enabledBuiltInSkillNames", JSONArray(enabledBuiltInSkillNames.toList().sorted()))
            .put("disabledBuiltInSkillNames", JSONArray(disabledBuiltInSkillNames.toList().sorted()))
            .put("screenshots", imageSummary)
            .put(
                "bridgeCapabilityNote",
                "实验连接接收运行环境事实：personalMemoryMarkdown 可能包含最近全面回忆可视消息上下文，screenshots 可能包含当前屏幕截图。只使用本轮已提供的视觉上下文，不再发起二次截图；当最近全面回忆上下文足够回复最近聊天时，应直接生成文本。",
            )
            .toString(2)
        // Maps each context image one to one onto a bridge image, carrying the raw JPEG bytes
        // along with its label, size and description.
        val bridgeImages = contextImages.map { image ->
            CodexBridgeImage(
                label = image.label,
                bytes = image.jpegBytes,
                width = image.width,
                height = image.height,
                description = image.description,
            )
        }
        // True when the memory text holds either of the two marker phrases; it is only reported in
        // the status events and does not change the request.
        val hasRecallContext = personalMemoryMarkdown.contains("最近全面回忆") ||
            personalMemoryMarkdown.contains("最近可视消息上下文")
        // Reports the request shape before sending. The endpoint is cut at the first '?', so
        // "host/path?key=k" is reported as "host/path" and query parameters stay out of the status
        // map.
        onStatus?.invoke(
            "codex_bridge_assistant_start",
            mapOf(
                "provider" to config.providerId,
                "model" to config.model,
                "endpoint" to config.endpoint.substringBefore('?'),
                "imageCount" to contextImages.size,
                "imageBytes" to contextImages.sumOf { it.jpegBytes.size },
                "multiScreenContextEnabled" to multiScreenContextEnabled,
                "assistantSkillCount" to assistantSkills.size,
                "dictionaryLength" to dictionaryMarkdown.length,
                "personalMemoryLength" to personalMemoryMarkdown.length,
                "targetPackageName" to targetPackageName,
                "appSceneContextIncluded" to appSceneContextJson.isNotBlank(),
                "bridgeContextBytes" to bridgeContextJson.toByteArray(Charsets.UTF_8).size,
                "imageUploadEnabled" to bridgeImages.isNotEmpty(),
                "toolsEnabled" to false,
                "screenshotToolAvailable" to false,
                "hasRecentRecallContext" to hasRecallContext,
                "toolPolicy" to "secondary_screen_capture_retired",
            ),
        )
        onStatus?.invoke(
            "codex_bridge_tool_policy",
            mapOf(
                "provider" to config.providerId,
                "targetPackageName" to targetPackageName,
                "screenshotToolAvailable" to false,
                "toolsEnabled" to false,
                "hasRecentRecallContext" to hasRecallContext,
                "imageCount" to contextImages.size,
                "toolPolicy" to "secondary_screen_capture_retired",
            ),
        )
        // firstRequestStartedAt times only the bridge call, while startedAt measures the whole
        // run; both durations appear in the final events.
        val bridgeClient = BridgeClient(config)
        val firstRequestStartedAt = System.currentTimeMillis()
        onStatus?.invoke(
            "codex_bridge_first_request_start",
            mapOf(
                "provider" to config.providerId,
                "model" to config.model,
                "imageCount" to bridgeImages.size,
                "imageBytes" to bridgeImages.sumOf { image -> image.bytes.size },
                "toolsEnabled" to false,
                "bridgeContextBytes" to bridgeContextJson.toByteArray(Charsets.UTF_8).size,
            ),
        )
        // No tools and no tool results are sent, so a reply should contain text only; the check in
        // the mapCatching step below enforces this.
        val firstReply = bridgeClient.requestReply(
            promptText = prompt,
            targetPackageName = targetPackageName,
            appSceneContextJson = bridgeContextJson,
            imageContexts = bridgeImages,
            toolsEnabled = false,
            toolResults = emptyList(),
            onStatus = onStatus,
        )
        val firstElapsedMs = System.currentTimeMillis() - firstRequestStartedAt
        // This fold only emits the "done" event; its value is discarded and firstReply is reused
        // below. On success the model reported by the reply is logged, on failure the configured
        // one.
        firstReply.fold(
            onSuccess = { reply ->
                onStatus?.invoke(
                    "codex_bridge_first_request_done",
                    mapOf(
                        "provider" to config.providerId,
                        "model" to reply.model,
                        "success" to true,
                        "elapsedMs" to firstElapsedMs,
                        "bridgeElapsedMs" to reply.elapsedMs,
                        "replyLength" to reply.reply.length,
                        "toolCallCount" to reply.toolCalls.size,
                        "reasoningEffort" to reply.reasoningEffort,
                    ),
                )
            },
            onFailure = { error ->
                onStatus?.invoke(
                    "codex_bridge_first_request_done",
                    mapOf(
                        "provider" to config.providerId,
                        "model" to config.model,
                        "success" to false,
                        "elapsedMs" to firstElapsedMs,
                        "reason" to (error.message ?: error.javaClass.simpleName),
                    ),
                )
            },
        )
        // mapCatching turns a reply that carries any tool calls into a failed Result with an
        // IOException, so it goes down the fallback branch with that message as the reason; a
        // reply that gets through always has toolCallCount 0.
        return firstReply.mapCatching { reply ->
            if (reply.toolCalls.isNotEmpty()) throw IOException("实验连接返回了已下线的屏幕截图工具调用")
            AssistantReplyOutcome(
                text = reply.reply,
                contextImages = contextImages,
                toolCallCount = 0,
            )
        }.fold(
            onSuccess = { resolved ->
                val elapsedMs = System.currentTimeMillis() - startedAt
                val text = AssistantLlmSupport.stripThinkingBlocks(resolved.text).trim()
                if (text.isBlank()) {
                    // Blank output after stripping thinking blocks and trimming counts as a
                    // fallback with reason "empty_output", not as a successful LLM answer.
                    onStatus?.invoke(
                        "assistant_llm_fallback",
                        mapOf(
                            "provider" to config.providerId,
                            "reason" to "empty_output",
                            "elapsedMs" to elapsedMs,
                            "codexFirstRequestMs" to firstElapsedMs,
                        ),
                    )
                    VoiceAssistantResult(text = "", usedLlm = false, fallbackReason = "empty_output", elapsedMs = elapsedMs)
                } else {
                    onStatus?.invoke(
                        "assistant_llm_done",
                        mapOf(
                            "provider" to config.providerId,
                            "outputLength" to text.length,
                            "elapsedMs" to elapsedMs,
                            "contextImageCount" to resolved.contextImages.size,
                            "toolCallCount" to resolved.toolCallCount,
                            "codexFirstRequestMs" to firstElapsedMs,
                        ),
                    )
                    // Success path: the cleaned text is returned with usedLlm true and the
                    // original context images attached.
                    VoiceAssistantResult(
                        text = text,
                        usedLlm = true,
                        elapsedMs = elapsedMs,
                        contextImages = resolved.contextImages,
                        toolCallCount = resolved.toolCallCount,
                    )
                }
            },
            onFailure = { error ->
                val elapsedMs = System.currentTimeMillis() - startedAt
                onStatus?.invoke(
                    "assistant_llm_fallback",
                    mapOf(
                        "provider" to config.providerId,
                        "reason" to (error.message ?: error.javaClass.simpleName),
                        "elapsedMs" to elapsedMs,
                        "codexFirstRequestMs" to firstElapsedMs,
                    ),
                )
                VoiceAssistantResult(
                    text = "",
                    usedLlm = false,
                    fallbackReason = error.message ?: error.javaClass.simpleName,
                    elapsedMs = elapsedMs,
                    contextImages = contextImages,
                )
            },
        )
    }

    // Tries a chain of requests and returns the first usable reply as a Result. Membership
    // providers go straight to requestVoiceAssistant, and targetPackageName is not passed on for
    // them. Everyone else gets completeWithTimeout first. A request built with stream = true and
    // read by streamResponse is made only when that attempt fails or returns blank text.
    private suspend fun requestWithNonStreamFallback(
        prompt: String,
        contextImages: List<AssistantContextImage>,
        multiScreenContextEnabled: Boolean,
        dictionaryMarkdown: String,
        personalMemoryMarkdown: String,
        assistantSkills: List<AssistantSkill>,
        targetPackageName: String?,
        appSceneContextJson: String,
        onStatus: ((String, Map<String, Any?>?) -> Unit)?,
    ): Result<AssistantReplyText> {
        if (AssistantLlmSupport.isMembershipProvider(config.providerId)) {
            return requestVoiceAssistant(
                prompt = prompt,
                contextImages = contextImages,
                multiScreenContextEnabled = multiScreenContextEnabled,
                dictionaryMarkdown = dictionaryMarkdown,
                personalMemoryMarkdown = personalMemoryMarkdown,
                assistantSkills = assistantSkills,
                appSceneContextJson = appSceneContextJson,
                onStatus = onStatus,
            )
        }

        val streamResult = completeWithTimeout(
            prompt = prompt,
            contextImages = contextImages,
            multiScreenContextEnabled = multiScreenContextEnabled,
            dictionaryMarkdown = dictionaryMarkdown,
            personalMemoryMarkdown = personalMemoryMarkdown,
            assistantSkills = assistantSkills,
            targetPackageName = targetPackageName,
            appSceneContextJson = appSceneContextJson,
            onStatus = onStatus,
        )
        // A successful first attempt with blank text also falls through to the retry;
        // streamFailure is then null, so the fallback event's reason becomes
        // "empty_nonstream_output".
        val streamFailure = streamResult.exceptionOrNull()
        if (streamResult.isSuccess && streamResult.getOrThrow().text.isNotBlank()
        ) {
            return streamResult
        }
        // Real cancellation propagates; a timeout falls through to the retry below.
        if (streamFailure != null && streamFailure is CancellationException && streamFailure !is TimeoutCancellationException) {
            // TimeoutCancellationException is itself a CancellationException, which is why it has
            // to be excluded by name here.
            throw streamFailure
        }

        onStatus?.invoke(
            "assistant_llm_nonstream_fallback",
            mapOf(
                "provider" to config.providerId,
                "reason" to (streamFailure?.message ?: "empty_nonstream_output"),
            ),
        )
        // The request is rebuilt from the same inputs as the first attempt, so the retry sends the
        // same context.
        val request = buildRequest(
            prompt = prompt,
            contextImages = contextImages,
            multiScreenContextEnabled = multiScreenContextEnabled,
            dictionaryMarkdown = dictionaryMarkdown,
            personalMemoryMarkdown = personalMemoryMarkdown,
            assistantSkills = assistantSkills,
            targetPackageName = targetPackageName,
            appSceneContextJson = appSceneContextJson,
            stream = true,
        )
        // contentLength is wrapped in runCatching because it may throw IOException; a missing body
        // or a failure gives null, and an unknown length can show up as -1.
        onStatus?.invoke(
            "assistant_llm_request_built",
            mapOf(
                "provider" to config.providerId,
                "requestBodyBytes" to runCatching { request.body?.contentLength() }.getOrNull(),
                "imageCount" to contextImages.size,
                "imageBytes" to contextImages.sumOf { it.jpegBytes.size },
                "imageDetails" to buildImageDetails(contextImages, multiScreenContextEnabled),
                "reasoningEffort" to getThinkingMode(),
                "tokenParam" to getMaxTokensField(),
                "appSceneContextIncluded" to appSceneContextJson.isNotBlank(),
                "appSceneContextBytes" to appSceneContextJson.toByteArray(Charsets.UTF_8).size,
                "stream" to true,
            ),
        )

        // Any exception thrown while reading the response is captured into the returned Result and
        // does not propagate to the caller.
        return runCatching {
            streamResponse(request, onStatus)
        }
    }

}

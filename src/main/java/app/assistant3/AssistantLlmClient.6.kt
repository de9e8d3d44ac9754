package app.assistant3

import app.assistant.support.AuthResultCodec
import app.config.TextModelConfig
import app.voiceinput.llm.LlmRequestUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.SocketTimeoutException

class AssistantLlmClient(
    val config: TextModelConfig,
) {
    companion object {
        private const val REQUEST_TIMEOUT_MS = 60_000L
        val jsonMediaType = "application/json".toMediaType()

        /**
         * One client is shared by every instance, so all requests reuse a single connection pool.
         */
        val httpClient: OkHttpClient = OkHttpClient()
    }

    fun buildJsonRequest(body: JSONObject): Request {
        val requestUrl = if (LlmRequestUtils.isOfficialProvider(config.providerId)) {
            val endpoint = config.endpoint.trimEnd('/')
            (if (endpoint.isBlank()) "https://api.assistant-service.example" else endpoint) +
                "/v1/member/agent/completions"
        } else {
            LlmRequestUtils.buildRequestUrl(config)
        }
        return Request.Builder().apply {
            url(requestUrl)
            post(body.toString().toRequestBody(jsonMediaType))
            addHeader("Content-Type", "application/json")
            addHeader("Accept", "application/json")
            applyAuthHeader(this, config)
        }.build()
    }

    fun buildCompletionBody(
        messages: JSONArray,
        stream: Boolean,
    ): JSONObject {
        return JSONObject().apply {
            // Azure OpenAI picks the model from the deployment in the request URL, so the body
            // leaves "model" out.
            if (config.providerId != "azure_openai") {
                put("model", config.model)
            }
            put("messages", messages)
            put("temperature", LlmRequestUtils.temperatureFor(config.providerId, config.model, 0.4))
            LlmRequestUtils.putProviderTokenLimit(
                json = this,
                providerId = config.providerId,
                model = config.model,
                tokens = 512,
            )
            // With include_usage the stream sends token usage in a chunk of its own, which
            // streamResponse merges into the reply.
            if (stream) {
                put("stream", true)
                put(
                    "stream_options",
                    JSONObject().apply {
                        put("include_usage", true)
                    },
                )
            }
        }
    }

    suspend fun runToolCall(
        call: VoiceAssistantToolCall,
        toolExecutor: VoiceAssistantToolExecutor,
        onAppSceneDebugEvent: ((String, Map<String, Any?>?) -> Unit)?,
        phase: String,
    ): VoiceAssistantToolResult {
        val startedAt = System.currentTimeMillis()
        onAppSceneDebugEvent?.invoke(
            "assistant_tool_call_start",
            mapOf(
                "provider" to config.providerId,
                "phase" to phase,
                "toolName" to call.name,
                "toolCallId" to call.id,
                "argumentsLength" to call.argumentsJson.length,
                "toolArguments" to runCatching {
                    // Blank arguments count as an empty object. A parse error only changes what is
                    // logged, together with the raw arguments, and never stops the call.
                    parseJsonObject(JSONObject(if (call.argumentsJson.isBlank()) "{}" else call.argumentsJson))
                }.getOrElse { error ->
                    mapOf(
                        "parseError" to (error.message ?: error::class.java.simpleName),
                        "rawArguments" to call.argumentsJson,
                    )
                },
            ),
        )
        // Any throwable from the executor, cancellation included, becomes a failed tool result, so
        // the caller always gets a result to report back.
        val result = runCatching {
            toolExecutor.execute(call)
        }.getOrElse { error ->
            VoiceAssistantToolResult(
                call = call,
                success = false,
                message = error.message ?: error::class.java.simpleName,
            )
        }
        onAppSceneDebugEvent?.invoke(
            "assistant_tool_call_done",
            mapOf(
                "provider" to config.providerId,
                "phase" to phase,
                "toolName" to call.name,
                "toolCallId" to call.id,
                "success" to result.success,
                "message" to result.message,
                "appliedText" to result.appliedText,
                "terminalText" to result.terminalText,
                "imageCount" to result.images.size,
                "imageBytes" to result.images.sumOf { it.jpegBytes.size },
                "suppressAutoWrite" to result.suppressAutoWrite,
                "terminalMode" to result.terminalMode,
                "elapsedMs" to (System.currentTimeMillis() - startedAt),
            ),
        )
        return result
    }

    fun streamResponse(
        request: Request,
        onAppSceneDebugEvent: ((String, Map<String, Any?>?) -> Unit)?,
    ): AssistantReplyText {
        val startedAt = System.currentTimeMillis()
        // This blocks the calling thread and sets no timeout of its own beyond the client
        // defaults, so callers must run it off the main thread.
        httpClient.newCall(request).execute().use { response ->
            val body = response.body ?: throw IOException("assistant LLM stream missing body")
            onAppSceneDebugEvent?.invoke(
                "assistant_llm_stream_http_response",
                mapOf(
                    "provider" to config.providerId,
                    "code" to response.code,
                ),
            )
            if (!response.isSuccessful) {
                // On an HTTP error the whole body is read to pull out a provider message, with the
                // status code as the fallback.
                throw IOException(extractErrorMessage(body.string()) ?: "assistant LLM HTTP ${response.code}")
            }
            val source = body.source()
            val text = StringBuilder()
            var tokenUsage: AiTokenUsage? = null
            var firstDeltaElapsedMs: Long? = null
            while (true) {
                val line = source.readUtf8Line() ?: break
                val trimmed = line.trim()
                // Only SSE "data:" lines carry payloads; event names, comments and blank
                // keep-alive lines are skipped.
                if (!trimmed.startsWith("data:")) continue
                val payload = trimmed.removePrefix("data:").trim()
                // "[DONE]" ends the stream even if the connection stays open.
                if (payload == "[DONE]") break
                // Usage is read from every chunk, not only from chunks with text, because the
                // usage chunk may carry no delta. Payloads that are not JSON are ignored here.
                runCatching { JSONObject(payload) }.getOrNull()?.let { json ->
                    tokenUsage = mergeTokenUsage(tokenUsage, LlmRequestUtils.parseUsage(json))
                }
                val delta = parseStreamChunk(payload)
                // Blank deltas are skipped, so the first-delta time marks the first visible text.
                if (delta.isNullOrBlank()) continue
                if (firstDeltaElapsedMs == null) {
                    firstDeltaElapsedMs = System.currentTimeMillis() - startedAt
                    onAppSceneDebugEvent?.invoke(
                        "assistant_llm_stream_first_delta",
                        mapOf(
                            "provider" to config.providerId,
                            "elapsedMs" to firstDeltaElapsedMs,
                        ),
                    )
                }
                text.append(delta)
            }
            onAppSceneDebugEvent?.invoke(
                "assistant_llm_stream_done",
                mapOf(
                    "provider" to config.providerId,
                    "outputLength" to text.length,
                    "elapsedMs" to (System.currentTimeMillis() - startedAt),
                    "firstDeltaElapsedMs" to firstDeltaElapsedMs,
                    "inputTokens" to tokenUsage?.promptTokens,
                    "outputTokens" to tokenUsage?.completionTokens,
                    "totalTokens" to tokenUsage?.totalTokens,
                    "credits" to tokenUsage?.credits,
                ),
            )
            return AssistantReplyText(text.toString(), tokenUsage)
        }
    }

    suspend fun completeWithTimeout(
        userMessage: String,
        recentImages: List<AssistantContextImage>,
        includeImageDetails: Boolean,
        systemPrompt: String,
        recentHistory: String,
        messageHistory: List<JSONObject>,
        extraContext: String,
        appSceneContext: String,
        onAppSceneDebugEvent: ((String, Map<String, Any?>?) -> Unit)?,
    ): Result<AssistantReplyText> = runCatching {
        val request = buildRequest(
            userMessage,
            recentImages,
            includeImageDetails,
            systemPrompt,
            recentHistory,
            messageHistory,
            extraContext,
            appSceneContext,
            false,
        )
        onAppSceneDebugEvent?.invoke(
            "assistant_llm_request_built",
            mapOf(
                "provider" to config.providerId,
                "requestBodyBytes" to runCatching { request.body?.contentLength() }.getOrNull(),
                "imageCount" to recentImages.size,
                "imageBytes" to recentImages.sumOf { it.jpegBytes.size },
                "imageDetails" to resolveImageDetails(recentImages, includeImageDetails),
                "reasoningEffort" to getThinkingMode(),
                "tokenParam" to getMaxTokensField(),
                "appSceneContextIncluded" to appSceneContext.isNotBlank(),
                "appSceneContextBytes" to appSceneContext.toByteArray(Charsets.UTF_8).size,
                "stream" to false,
            ),
        )
        // The 60-second budget covers the whole exchange, including reading the full response
        // body, not just connecting.
        val body = withTimeout(REQUEST_TIMEOUT_MS) {
            // The blocking execute() runs on the IO dispatcher and is interruptible, so when
            // withTimeout fires the waiting thread is interrupted instead of holding the coroutine
            // past the deadline.
            runInterruptible(Dispatchers.IO) {
                httpClient.newCall(request).execute().use { response ->
                    val responseText = response.body?.string().orEmpty()
                    if (!response.isSuccessful) {
                        throw IOException(extractErrorMessage(responseText) ?: "assistant LLM HTTP ${response.code}")
                    }
                    responseText
                }
            }
        }
        val parsed = LlmRequestUtils.parseLlmResponse(body)
        // A filtered response fails the Result instead of returning empty text.
        if (parsed.filtered) throw ContentFilteredException()
        AssistantReplyText(parsed.correctionText, parsed.tokenUsage)
    }.recoverCatching { error ->
        if (error is CancellationException && error !is TimeoutCancellationException) {
            throw error
        }
        if (error is TimeoutCancellationException) {
            // A timeout ends up in the failed Result as SocketTimeoutException, so callers see an
            // I/O timeout rather than a cancellation.
            throw SocketTimeoutException("assistant LLM request timeout")
        }
        throw error
    }

    suspend fun requestVoiceAssistant(
        userMessage: String,
        recentImages: List<AssistantContextImage>,
        includeImageDetails: Boolean,
        systemPrompt: String,
        recentHistory: String,
        messageHistory: List<JSONObject>,
        appSceneContext: String,
        onAppSceneDebugEvent: ((String, Map<String, Any?>?) -> Unit)?,
    ): Result<AssistantReplyText> = runCatching {
        val payload = AuthResultCodec.buildPrompt(
            userMessage,
            recentImages,
            includeImageDetails,
            systemPrompt,
            recentHistory,
            messageHistory,
            appSceneContext,
        )
        onAppSceneDebugEvent?.invoke(
            "assistant_llm_request_built",
            mapOf(
                "provider" to config.providerId,
                "officialEndpoint" to "voice-assistant",
                "imageCount" to recentImages.size,
                "usesSingleScreenshot" to payload.has("screenshot"),
                "appSceneContextIncluded" to appSceneContext.isNotBlank(),
            ),
        )
        // This endpoint always uses a Bearer header with the raw API key and does not go through
        // applyAuthHeader.
        val endpoint = config.endpoint.trimEnd('/')
        val request = Request.Builder().apply {
            url((if (endpoint.isBlank()) "https://api.assistant-service.example" else endpoint) + "/model/voice-assistant")
            post(payload.toString().toRequestBody(jsonMediaType))
            addHeader("Content-Type", "application/json")
            addHeader("Accept", "application/json")
            addHeader("Authorization", "Bearer ${config.apiKey}")
        }.build()
        val body = withTimeout(REQUEST_TIMEOUT_MS) {
            runInterruptible(Dispatchers.IO) {
                httpClient.newCall(request).execute().use { response ->
                    val responseText = response.body?.string().orEmpty()
                    if (!response.isSuccessful) {
                        throw IOException(extractErrorMessage(responseText) ?: "assistant LLM HTTP ${response.code}")
                    }
                    responseText
                }
            }
        }
        val json = JSONObject(body)
        val text = json.optString("text")
        // A blank or missing "text" fails the request, so callers never receive an empty reply.
        if (text.isBlank()) {
            throw IOException("Response missing 'text' field")
        }
        AssistantReplyText(text, LlmRequestUtils.parseUsage(json))
    }.recoverCatching { error ->
        if (error is CancellationException && error !is TimeoutCancellationException) {
            throw error
        }
        if (error is TimeoutCancellationException) {
            throw SocketTimeoutException("assistant LLM request timeout")
        }
        throw error
    }

    // Image detail levels are only reported for the OpenAI provider.
    fun resolveImageDetails(
        recentImages: List<AssistantContextImage>,
        includeImageDetails: Boolean,
    ): List<String> {
        // For other providers the list is empty, and the debug event reports no detail levels.
        if (config.providerId == "openai") {
            return recentImages.mapIndexed { index, _ ->
                resolveImageDetail(index, recentImages, includeImageDetails)
            }
        }
        return emptyList()
    }
}

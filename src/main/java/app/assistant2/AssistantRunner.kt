package app.assistant2

import app.assistant.ChatSessionStore
import app.config.TextModelConfig
import app.voiceinput.llm.LlmRequestUtils
import voice.support.VoiceHelpersKt
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.CancellationException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * Runs one in-app assistant chat turn against the chat provider's OpenAI-compatible chat
 * completions endpoint (non-streaming, function tools). The visible messages go out with the
 * stored protocol transcript (assistant tool_calls and role "tool" results) in between; each
 * round's tool calls run through executeTool and are kept in the transcript, until the model
 * answers with text.
 */
internal class AssistantRunner(
    private val configSource: () -> Any,
    /** The chat's session store (the transcript is saved through it; CancelUserTaskAction reads it under this name). */
    @JvmField val toolExecutor: ChatSessionStore,
    private val tools: List<AssistantChatToolDefinition>,
    private val toolSet: VoiceToolSet,
    private val executeTool: suspend (AssistantChatToolCall) -> AssistantChatToolExecutionResult,
    /** Builds the system prompt (style, knowledge, skills; BandModeClickLambda kind 8 on the memory repository). */
    private val systemPromptSource: () -> Any,
) {
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .build()

    suspend fun runTurn(request: AssistantChatTurnRequest, onEvent: (AssistantEvent) -> Unit): AssistantChatTurnResult {
        val config = configSource() as TextModelConfig
        if (!config.isConfigured()) {
            throw AssistantChatException("请先在设置中配置对话模型", "provider_not_configured", false, null, 8)
        }
        val session = request.session
        val lastVisibleId = (session.messages.lastOrNull() as ChatMessage?)?.id
            ?: throw AssistantChatException("消息不能为空", "empty_message", false, null, 8)
        val systemPrompt = systemPromptSource() as String
        // The transcript so far; a cancelled turn repairs and saves what it holds (CancelUserTaskAction).
        val transcriptRef = O2.t_2()
        transcriptRef.a = withContext(Dispatchers.IO) { toolExecutor.loadTranscript(session.sessionId) }
        try {
            return runRounds(request, config, systemPrompt, lastVisibleId, transcriptRef, onEvent)
        } catch (cancelled: CancellationException) {
            withContext(NonCancellable, CancelUserTaskAction(transcriptRef, this, null) as suspend CoroutineScope.() -> Any?)
            throw cancelled
        }
    }

    private suspend fun runRounds(
        request: AssistantChatTurnRequest,
        config: TextModelConfig,
        systemPrompt: String,
        lastVisibleId: String,
        transcriptRef: O2.t_2,
        onEvent: (AssistantEvent) -> Unit,
    ): AssistantChatTurnResult {
        val session = request.session
        var usage: AssistantChatUsage? = null
        // The write the user has just confirmed runs first, as a call of its own, so the model
        // sees its result.
        request.dangerousActionGate.getPendingConfirmation()?.let { action ->
            val call = AssistantChatToolCall("call_confirmed_${request.turnId}", action.toolName, action.canonicalArgumentsJson)
            runCalls(request, lastVisibleId, transcriptRef, null, listOf(call), onEvent)
        }
        repeat(MAX_ROUNDS) {
            val messages = buildMessages(systemPrompt, session, transcriptRef.a as AssistantChatProtocolTranscript)
            val reply = withContext(Dispatchers.IO) { complete(config, messages) }
            usage = mergeUsage(usage, reply.optJSONObject("usage"))
            val message = reply.optJSONArray("choices")?.optJSONObject(0)?.optJSONObject("message")
                ?: throw AssistantChatException("模型返回格式无效", "invalid_response", true, null, 8)
            val toolCalls = message.optJSONArray("tool_calls")
            if (toolCalls == null || toolCalls.length() == 0) {
                val text = if (message.isNull("content")) "" else message.optString("content").trim()
                if (text.isEmpty()) throw AssistantChatException("模型没有返回内容", "empty_response", true, null, 8)
                return AssistantChatTurnResult(text, config.providerId, config.model, usage)
            }
            val calls = (0 until toolCalls.length()).map { index ->
                val call = toolCalls.getJSONObject(index)
                val function = call.getJSONObject("function")
                AssistantChatToolCall(call.getString("id"), function.getString("name"), function.optString("arguments", "{}"))
            }
            val content = if (message.isNull("content")) null else message.optString("content").takeIf { it.isNotBlank() }
            runCalls(request, lastVisibleId, transcriptRef, content, calls, onEvent)
        }
        throw AssistantChatException("工具调用轮次过多，已停止", "too_many_tool_rounds", false, null, 8)
    }

    /** Records one round's calls after the last visible message, runs each and keeps its result. */
    private suspend fun runCalls(
        request: AssistantChatTurnRequest,
        lastVisibleId: String,
        transcriptRef: O2.t_2,
        content: String?,
        calls: List<AssistantChatToolCall>,
        onEvent: (AssistantEvent) -> Unit,
    ) {
        var transcript = (transcriptRef.a as AssistantChatProtocolTranscript).addMessageAfter(lastVisibleId, AssistantToolCalls(content, calls))
        transcriptRef.a = transcript
        for (call in calls) {
            val title = tools.firstOrNull { it.name == call.name }?.title ?: call.name
            onEvent(ToolStartedEvent(request.turnId, call.id, call.name, title))
            val result = gatedCall(request, call)
            result.planUpdate?.let { plan -> onEvent(PlanUpdatedEvent(request.turnId, plan.explanation, plan.steps)) }
            onEvent(ToolFinishedEvent(request.turnId, call.id, result.summary, result.success))
            transcript = transcript.addMessageAfter(lastVisibleId, ToolResult(call.id, result.content))
            transcriptRef.a = transcript
        }
        withContext(Dispatchers.IO) { toolExecutor.saveTranscript(transcript) }
    }

    /**
     * A write the parser marks for confirmation runs only when it is the action the user has
     * confirmed (consumed from the gate under its lock). Otherwise it goes to the gate's callback,
     * which stores it in the session for the confirmation card, and the model is told so.
     */
    private suspend fun gatedCall(request: AssistantChatTurnRequest, call: AssistantChatToolCall): AssistantChatToolExecutionResult {
        // A call the parser cannot read goes to the executor, which reports it as invalid.
        val parsed = runCatching { toolSet.resourceWriter.parse(call) }.getOrNull() as? RequiresConfirmation ?: return executeTool(call)
        val action = PendingDangerousAction(call.name, VoiceHelpersKt.canonicalizeToolArguments(call.argumentsJson), parsed.display, request.turnId)
        val gate = request.dangerousActionGate
        val confirmed = synchronized(gate.lock) {
            val pending = gate.pending
            (pending != null && pending.toolName == action.toolName && pending.canonicalArgumentsJson == action.canonicalArgumentsJson)
                .also { if (it) gate.pending = null }
        }
        if (confirmed) return executeTool(call)
        gate.pendingSnapshot.invoke(action)
        return AssistantChatToolExecutionResult(
            false,
            JSONObject().put("success", false).put("error", "confirmation_required")
                .put("message", "已向用户展示确认卡片，用户回复「确认」后客户端会执行这次写入").toString(),
            "等待确认",
            null,
        )
    }

    private fun buildMessages(systemPrompt: String, session: AssistantChatSession, transcript: AssistantChatProtocolTranscript): JSONArray {
        val messages = JSONArray().put(JSONObject().put("role", "system").put("content", systemPrompt))
        // A long conversation sends its latest messages, the earlier ones folded into a digest.
        val compaction = app.assistant.support.AuthResultCodec.buildCompactionPlan(session.messages, null)
        compaction.digest?.let { messages.put(JSONObject().put("role", "system").put("content", it)) }
        for (visible in session.messages.drop(compaction.dropCount)) {
            val chatMessage = visible as ChatMessage
            val role = if (chatMessage.role == ChatRole.User) "user" else "assistant"
            messages.put(JSONObject().put("role", role).put("content", chatMessage.markdown))
            for (entry in transcript.entries) {
                val protocolEntry = entry as AssistantChatProtocolEntry
                if (protocolEntry.afterVisibleMessageId != chatMessage.id) continue
                for (protocolMessage in protocolEntry.messages) {
                    messages.put(
                        when (protocolMessage) {
                            is AssistantToolCalls -> JSONObject().put("role", "assistant").put("content", protocolMessage.content ?: JSONObject.NULL)
                                .put("tool_calls", JSONArray().apply {
                                    for (call in protocolMessage.calls) {
                                        val toolCall = call as AssistantChatToolCall
                                        put(JSONObject().put("id", toolCall.id).put("type", "function")
                                            .put("function", JSONObject().put("name", toolCall.name).put("arguments", toolCall.argumentsJson)))
                                    }
                                })
                            is ToolResult -> JSONObject().put("role", "tool").put("tool_call_id", protocolMessage.toolCallId).put("content", protocolMessage.content)
                            else -> continue
                        }
                    )
                }
            }
        }
        return messages
    }

    private suspend fun complete(config: TextModelConfig, messages: JSONArray): JSONObject {
        val toolsJson = JSONArray()
        for (tool in tools) {
            toolsJson.put(JSONObject().put("type", "function").put("function",
                JSONObject().put("name", tool.name).put("description", tool.description).put("parameters", JSONObject(tool.parametersJson))))
        }
        val body = JSONObject().put("model", config.model).put("messages", messages).put("tools", toolsJson)
            .put("tool_choice", "auto").put("stream", false)
        val builder = Request.Builder().url(LlmRequestUtils.buildRequestUrl(config))
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
        if (config.apiKey.isNotBlank()) builder.header("Authorization", "Bearer ${config.apiKey}")
        return suspendCancellableCoroutine { continuation ->
            val call = httpClient.newCall(builder.build())
            // Registered before enqueue, so cancelling the turn (停止) aborts the HTTP call.
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)

                override fun onResponse(call: Call, response: Response) = continuation.resumeWith(runCatching {
                    response.use {
                        val text = it.body?.string().orEmpty()
                        if (!it.isSuccessful) throw httpError(this@AssistantRunner, it.code, text)
                        JSONObject(text)
                    }
                })
            })
        }
    }

    private fun mergeUsage(previous: AssistantChatUsage?, json: JSONObject?): AssistantChatUsage? {
        if (json == null) return previous
        fun sum(old: Long?, key: String): Long? = if (json.has(key)) (old ?: 0L) + json.optLong(key) else old
        return AssistantChatUsage(
            sum(previous?.inputTokens, "prompt_tokens"),
            sum(previous?.outputTokens, "completion_tokens"),
            sum(previous?.totalTokens, "total_tokens"),
            previous?.cacheReadTokens,
            previous?.cacheWriteTokens,
            previous?.credits,
            null as Long?,
        )
    }

    companion object {
        private const val MAX_ROUNDS = 8

        /** The error for an unsuccessful HTTP reply: the provider's error message when the body has one. */
        @JvmStatic
        fun httpError(runner: AssistantRunner, code: Int, body: String): AssistantChatException {
            val message = runCatching { JSONObject(body).optJSONObject("error")?.optString("message") }.getOrNull()
                ?.takeIf { it.isNotBlank() } ?: "助理请求失败（HTTP $code）"
            return AssistantChatException(message, "http_$code", code == 429 || code >= 500, null, 8)
        }
    }
}

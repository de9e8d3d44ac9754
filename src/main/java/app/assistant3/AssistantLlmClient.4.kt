package app.assistant3

import app.config.TextModelConfig
import app.ui.Processor
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

// Client for the assistant's LLM calls: runs requests on the IO dispatcher, parses completions
// and stream chunks, and picks provider-specific request options.
class AssistantLlmClient(
    @JvmField val config: TextModelConfig,
) {
    suspend fun respondWithOptionalTools(
        systemPrompt: String,
        messages: List<AssistantMessage>,
        imageInterleaveMode: Boolean,
        usagePlatform: String = "",
        usageSource: String,
        tools: List<AgentTool>,
        toolNames: Set<String> = emptySet(),
        extraToolNames: Set<String> = emptySet(),
        usageAction: String,
        usageDetail: String = "",
        onStreamUpdate: Processor? = null,
        privateToolNames: Set<String> = emptySet(),
        toolExecutor: ToolExecutor? = null,
        continuationRunner: Function2<Any?, Any?, Any?>,
    ): Any {
        return withContext(Dispatchers.IO) {
            runWithOptionalTools(
                systemPrompt,
                messages,
                imageInterleaveMode,
                usagePlatform,
                usageSource,
                tools,
                toolNames,
                extraToolNames,
                usageAction,
                usageDetail,
                onStreamUpdate,
                privateToolNames,
                toolExecutor,
                continuationRunner,
            )
        }
    }

    val thinkingMode: String?
        get() = when (config.providerId) {
            "kimi" -> if (config.model.contains("k2.5", ignoreCase = true) || config.model.contains("k2.6", ignoreCase = true)) "thinking.disabled" else null
            "mimo", "zhipu", "mimo_token_plan" -> "thinking.disabled"
            "siliconflow" -> "enable_thinking=false"
            "volcengine" -> "minimal"
            "ark_coding" -> "minimal"
            "openrouter" -> "none"
            "openai" -> "responses_reasoning"
            "deepseek" -> "thinking.disabled"
            "qwen" -> if (config.model.contains("qwen3", ignoreCase = true)) "enable_thinking=false" else null
            "stepfun" -> "low"
            "lm_studio" -> "think=false"
            else -> null
        }

    val maxTokensField: String
        get() = when (config.providerId) {
            "openai", "volcengine" -> "max_output_tokens"
            "minimax_token_plan", "minimax" -> "max_completion_tokens"
            "zhipu" -> "none"
            else -> "max_tokens"
        }

    companion object {
        @JvmStatic
        fun resolveImageDetail(
            index: Int,
            images: List<AssistantContextImage>,
            usesChatImages: Boolean,
        ): String {
            // An out-of-range index gives a null image, which then follows the non-chat rules.
            val image = images.getOrNull(index)
            val isChatImage = image?.label?.startsWith("chat_image_") == true ||
                image?.description?.startsWith("聊天图片") == true
            // Chat images are always sent at "auto".
            if (image != null && isChatImage) {
                return "auto"
            }
            if (!usesChatImages) {
                return "auto"
            }
            val latestStandardIndex = images.indexOfLast { candidate ->
                candidate.label.startsWith("chat_image_") != true &&
                    candidate.description.startsWith("聊天图片") != true
            }
            // Images before the last standard (non-chat) image get "low", the rest "auto"; with no
            // standard image the last index is used. Example: three standard images give index 0
            // and 1 "low", index 2 "auto".
            return if (index < latestStandardIndex.takeIf { it >= 0 } ?: images.lastIndex) {
                "low"
            } else {
                "auto"
            }
        }

        @JvmStatic
        fun describeScreenshotSlot(
            index: Int,
            total: Int,
            image: AssistantContextImage,
        ): String {
            val trimmed = image.description.trim()
            // A non-blank description always replaces the generated slot text.
            if (trimmed.isNotBlank()) {
                return trimmed
            }
            val prefix = "截图 ${index + 1}/$total："
            // The total <= 1 case is checked first, so a single image gets the current-screen text
            // even at index 0. Example: with total 3, index 0 is earlier, 1 is middle, 2 is
            // latest.
            val suffix = when {
                total <= 1 -> "当前屏。"
                index == 0 -> "更早上下文。"
                index == total - 1 -> "当前最新屏幕，最重要。"
                else -> "中间上下文。"
            }
            return prefix + suffix
        }

        @JvmStatic
        fun VoiceAssistantToolCall.toToolCallJson(): JSONObject {
            return JSONObject()
                .put("id", id)
                .put("type", "function")
                .put(
                    "function",
                    JSONObject()
                        .put("name", name)
                        .put("arguments", argumentsJson.ifBlank { "{}" }),
                )
        }

        @JvmStatic
        fun extractErrorMessage(body: String): String? {
            return runCatching {
                val root = JSONObject(body)
                val error = root.optJSONObject("error")
                if (error != null) {
                    val message = error.optString("message")
                        .ifBlank { error.optString("code") }
                    // This return leaves extractErrorMessage itself, because runCatching is
                    // inline. An error object with blank message and code still yields the generic
                    // text rather than null.
                    return message.ifBlank { "assistant LLM API error" }
                }
                val topLevelMessage = root.optString("message")
                    .ifBlank { null }
                // A string-valued "error" is read here, because optJSONObject returns null for it.
                // Unparseable bodies give null.
                topLevelMessage ?: root.optString("error").ifBlank { null }
            }.getOrNull()
        }

        @JvmStatic
        fun compactWhitespace(value: String): String {
            // Only line breaks are collapsed. Example: "a\n  b \n\n c" becomes "a b c", while
            // spaces inside a line are kept.
            return value.lines()
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .joinToString(" ")
        }

        private fun parseToolCalls(message: JSONObject?): List<VoiceAssistantToolCall> {
            val toolCalls = message?.optJSONArray("tool_calls") ?: JSONArray()
            val result = mutableListOf<VoiceAssistantToolCall>()
            for (index in 0 until toolCalls.length()) {
                val item = toolCalls.optJSONObject(index) ?: continue
                val function = item.optJSONObject("function") ?: continue
                // A blank id falls back to the raw array position, counted before skipped items
                // and blank names are dropped. Example: a second entry with no id becomes
                // "tool_call_1" even if the first entry is skipped.
                val callId = item.optString("id").ifBlank { "tool_call_$index" }
                val name = function.optString("name")
                val arguments = function.optString("arguments").ifBlank { "{}" }
                result += VoiceAssistantToolCall(
                    id = callId,
                    name = name,
                    argumentsJson = arguments,
                )
            }
            // Blank names are dropped only after ids are assigned, so fallback ids keep their
            // original positions.
            return result.filter { it.name.isNotBlank() }
        }

        private fun parseMessageContent(content: Any?): String {
            return when (content) {
                null, JSONObject.NULL -> ""
                is String -> content
                is JSONArray -> buildString {
                    for (index in 0 until content.length()) {
                        val item = content.optJSONObject(index) ?: continue
                        val text = item.optString("text")
                            .ifBlank { item.optString("content") }
                        if (text.isNotBlank()) {
                            append(text)
                        }
                    }
                }
                else -> content.toString()
            }
        }

        @JvmStatic
        fun parseCompletion(body: String): VoiceAssistantModelMessage {
            val root = JSONObject(body)
            root.optJSONObject("error")?.let { error ->
                throw IOException(error.optString("message").ifBlank { error.optString("code").ifBlank { "assistant LLM API error" } })
            }
            // Only the first choice is read.
            val choice = root.optJSONArray("choices")?.optJSONObject(0)
                ?: throw IOException("assistant LLM response missing choices")
            // The content_filter check runs before the message lookup, so a filtered choice
            // without a message still throws ContentFilteredException.
            if (choice.optString("finish_reason") == "content_filter") {
                throw ContentFilteredException()
            }
            val message = choice.optJSONObject("message")
                ?: throw IOException("assistant LLM response missing message")
            return VoiceAssistantModelMessage(
                content = parseMessageContent(message.opt("content")),
                toolCalls = parseToolCalls(message),
            )
        }

        @JvmStatic
        fun parseStreamChunk(line: String): String? {
            // Invalid JSON throws from the constructor rather than returning null.
            val root = JSONObject(line)
            root.optJSONObject("error")?.let { error ->
                throw IOException(
                    error.optString("message")
                        .ifBlank { error.optString("code").ifBlank { "assistant LLM stream API error" } },
                )
            }
            val choice = root.optJSONArray("choices")?.optJSONObject(0) ?: return null
            val delta = choice.optJSONObject("delta")
            // A delta's content wins over a full message's content; chunks with neither return
            // null instead of throwing.
            val content = delta?.opt("content") ?: choice.optJSONObject("message")?.opt("content") ?: return null
            return when (content) {
                is String -> content
                is JSONArray -> buildString {
                    for (index in 0 until content.length()) {
                        val item = content.optJSONObject(index) ?: continue
                        // Unlike parseMessageContent, array items here are read only from "text",
                        // not "content".
                        val text = item.optString("text")
                        if (text.isNotBlank()) {
                            append(text)
                        }
                    }
                }
                else -> null
            }
        }
    }
}

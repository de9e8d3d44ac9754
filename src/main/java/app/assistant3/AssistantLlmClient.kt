package app.assistant3

import app.assistant.AssistantConnectionPool
import app.config.TextModelConfig
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

class AssistantLlmClient(private val config: TextModelConfig) {
    companion object {
        val jsonMediaType = "application/json; charset=utf-8".toMediaType()
        private const val systemPrompt = """
你是语音助手，运行在用户的手机应用中。

场景：用户在任意应用中通过语音下达指令，语音经 ASR 转写为文本后交给你处理。

你将收到：
- 用户指令：语音转写的文本，可能包含识别错误或口语化表达。
- 用户词典 / 个人记忆 / 技能（可选）：用于理解专有名词、个人背景、回复风格和用户自定义处理方式。
- 当前 App / 场景证据（可选）：手机端采集到的应用、输入框、窗口和无障碍事实。
- 截图（可选）：用户当前屏幕截图，可能包含聊天内容、输入框、图片或应用界面。

你的输出将直接写入用户当前输入框。
只使用本轮已经提供的截图或最近全面回忆可视消息上下文，不再发起二次截图。如果视觉上下文缺失或不足，不要猜测屏幕内容。
如果已提供「最近全面回忆可视消息上下文」，它等价于同一 App 最近截图/可见文本缓存。它足够判断最近对话时，优先直接用它生成回复。

原则：
1. 只输出最终要发送/填写的文本，不要解释你的推理。
2. 优先结合最近全面回忆上下文、截图里的最近聊天上下文和用户语音指令。
3. 语气自然、简洁、像真人回复；不确定时保持礼貌和谨慎。
4. 不要编造截图里没有的具体事实。
5. 不要输出“我看到了截图”等元信息。
"""
        /**
         * callTimeout 0 sets no limit on the whole call, so only the connect, read and write
         * timeouts bound a request; connection failures are retried.
         */
        private val httpClient = OkHttpClient.Builder()
            .connectionPool(AssistantConnectionPool(3))
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(35, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .callTimeout(0, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)
            .build()

        fun isActionable(result: VoiceAssistantToolResult): Boolean {
            // Only successful results that suppressed the automatic write can count as actionable.
            if (!result.success || !result.suppressAutoWrite) {
                return false
            }
            return when (result.call.name) {
                "text_field" -> {
                    // Blank or malformed arguments fall back to an empty object, so the action
                    // reads as "" and the result is not actionable.
                    val args = runCatching {
                        JSONObject(result.call.argumentsJson.ifBlank { "{}" })
                    }.getOrDefault(JSONObject())
                    args.optString("action") in setOf("replace_selection", "replace_all", "insert_at_cursor")
                }
                "open_url", "launch_app", "open_app_and_fill", "show_power_dialog" -> true
                else -> false
            }
        }

        private fun isDirectAction(action: String, autoConfirmed: Boolean): Boolean {
            // Auto-confirmed actions are never treated as direct, whatever their name.
            if (autoConfirmed) {
                return false
            }
            return action in setOf("open_url", "launch_app", "open_app_and_fill", "show_power_dialog", "text_field")
        }

        // Decides whether a model reply should not be written into the input field:
        // empty replies, NO_REPLY, repeats of recent texts and replies that only describe the assistant's own work.
        private fun shouldSkipReply(reply: String, sessionTexts: List<String>): Boolean {
            val normalized = compactWhitespace(reply)
            if (normalized.isBlank() || normalized.equals("NO_REPLY", ignoreCase = true)) {
                return true
            }
            val hasDuplicateRecently = sessionTexts.map { compactWhitespace(it) }.any { it.isNotBlank() && it == normalized }
            if (hasDuplicateRecently) {
                return true
            }
            val compactReply = compactWhitespace(normalized)
            if (compactReply.isNotBlank()) {
                val readMarkers = listOf("看截图", "根据截图", "基于截图", "从截图", "按照模板")
                if (readMarkers.any { compactReply.startsWith(it) }) {
                    return true
                }
                if (compactReply.contains("未发送") && listOf("已填", "已写", "已生成").any { compactReply.contains(it) }) {
                    return true
                }
                // The 80-character cap lets longer replies that merely open with a status phrase
                // still be written.
                if (compactReply.length <= 80 && listOf("任务完成", "操作完成", "已执行完成", "已打开", "已复制", "已保存", "已设置", "已写入", "已添加", "已更新", "已完成").any { compactReply.startsWith(it) }) {
                    return true
                }
            }
            val strippedReply = compactWhitespace(normalized)
            // Replies over 180 characters are kept as real content and skip the marker checks
            // below.
            if (strippedReply.length > 180) return false
            val fillMarkers = listOf("填入", "填写", "写入", "插入", "替换", "添加", "保存", "复制")
            val hasFillAction = fillMarkers.any { strippedReply.contains(it) }
            if (!hasFillAction) {
                return false
            }
            val targetMarkers = listOf("输入框", "当前微信", "当前聊天", "当前应用", "当前页面", "用户词典", "知识库", "剪贴板")
            val hasTargetAction = targetMarkers.any { strippedReply.contains(it) }
            val confirmMarkers = listOf("确认后", "即可发送", "可以发送", "未发送")
            val hasConfirmAction = confirmMarkers.any { strippedReply.contains(it) }
            // Skipping needs a fill verb plus a target or confirm marker, e.g. "已填入输入框" has "填入"
            // and "输入框", so it is skipped.
            return hasTargetAction || hasConfirmAction
        }
    }
}

private fun JSONObject.toMap(): Map<String, Any?> {
    return keys().asSequence().associateWith { key -> opt(key).toNative() }
}

private fun Any?.toNative(): Any? {
    return when (this) {
        // JSONObject.NULL becomes Kotlin null, so callers never see the sentinel.
        null, JSONObject.NULL -> null
        is JSONObject -> toMap()
        is JSONArray -> (0 until length()).map { index -> opt(index).toNative() }
        else -> this
    }
}

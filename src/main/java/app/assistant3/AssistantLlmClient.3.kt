package app.assistant3

import app.config.TextModelConfig
import app.http.PreparedRequest
import app.http.body.toRequestBody
import app.http.toMediaTypeOrNull
import app.memory.BulletExtractor
import app.style.ModelSetup
import app.voiceinput.llm.LlmRequestUtils
import voice.support.buildSkillsPrompt
import java.util.Base64
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class AssistantLlmClient(
    private val config: TextModelConfig,
) {
    private fun buildRequestPayload(
        instruction: String,
        screenshots: List<AssistantContextImage>,
        timeOrdered: Boolean,
        dictionaryMarkdown: String,
        personalMemoryMarkdown: String,
        assistantSkills: List<AssistantSkill>,
        targetPackageName: String?,
        appSceneContextJson: String,
        preferDirectChatCompletion: Boolean,
    ): JSONObject {
        // Runs before any prompt is built, so an unsupported provider fails with
        // IllegalArgumentException and never reaches the network.
        require(LlmRequestUtils.isSupportedProviderId(config.providerId)) { "当前文本模型暂不支持 Android 端调用" }
        // A blank instruction becomes a visible placeholder, so the prompt section is never empty.
        // The closing rules tell the model how to handle it.
        val normalizedInstruction = instruction.trim().ifBlank { "（空）" }
        // Detected by plain substring match on the memory text. It only changes the wording used
        // when no screenshot is attached.
        val hasRecentImportantMemorySnapshot =
            personalMemoryMarkdown.contains("最近全面回忆") || personalMemoryMarkdown.contains("最近可视消息上下文")
        val screenshotDescription = when {
            screenshots.isEmpty() && hasRecentImportantMemorySnapshot -> buildString {
                append("本轮尚未提供屏幕截图，但已在「长期记忆」中加载最近全面回忆可视消息上下文。")
                append("请先把它当作最近聊天/可见文本上下文使用；这些上下文不足时不要猜测当前目标消息、图片或界面状态。")
            }
            screenshots.isEmpty() -> buildString {
                append("本轮尚未提供屏幕截图。不要猜测当前界面内容；用户指令本身足够时直接输出最终文本。")
            }
            else -> buildString {
                // A single screenshot is described as the current screen even when timeOrdered is
                // true.
                if (timeOrdered && screenshots.size > 1) {
                    append("已按时间顺序从旧到新提供多张截图，最后一张是当前最新屏幕，二者/多者可能有重叠。")
                } else {
                    append("仅提供当前屏。")
                }
                append('\n')
                append(screenshots.joinToString("\n", transform = { it.description }))
            }
        }
        // Images opened from a chat get extra reading rules.
        val openAiHistoryImageGuidance = if (
            screenshots.any { it.label.startsWith("chat_image_") || it.description.startsWith("聊天图片") }
        ) {
            CHAT_IMAGE_SCREENSHOT_GUIDANCE
        } else {
            ""
        }
        val skillsPrompt = buildSkillsPrompt(assistantSkills)
        val normalizedDictionary = BulletExtractor.joinBullets(dictionaryMarkdown)
        val normalizedPersonalMemory = personalMemoryMarkdown.trim()
        // Exact package match, so WeChat's reading rules are added for that app alone.
        val isWeChatTarget = targetPackageName == WECHAT_PACKAGE
        // Blank or whitespace-only scene JSON becomes null, which drops the whole scene-evidence
        // block from the prompt.
        val normalizedAppSceneContext = appSceneContextJson.trim().takeIf { it.isNotBlank() }
        val userPrompt = """
        用户语音指令：
        ${normalizedInstruction}

        用户词典：
        ${normalizedDictionary.ifBlank { "（未加载）" }}

        长期记忆（个人记忆与新增记忆）：
        ${normalizedPersonalMemory.ifBlank { "（未加载）" }}

        ${skillsPrompt.ifBlank { "" }}

        ${
            normalizedAppSceneContext
                ?.let {
                    """
            当前 App / 场景证据：
            下面 JSON 是手机端采集到的当前 App、输入框、窗口、无障碍和截图证据，可能不完整或有误。请把它当作辅助证据，结合用户语音指令和截图判断当前是在回消息、评论、发帖、填写、搜索还是其他输入场景。不要默认所有场景都是 IM 回复，也不要默认所有场景都是评论。用户语音指令优先。
            JSON 里的 hintText / inputHintText / fieldName 以及输入框中类似「搜索框，xxx」「Search box, xxx」的文案通常是占位提示、推荐搜索词或控件说明，不是用户已输入内容；除非用户语音明确要求使用它，否则不要把这类占位文字前置或复制到最终输出。
            ```json
            $it
            ```
            """.trimIndent()
                }
                .orEmpty()
                .ifBlank { "" }
        }

        屏幕上下文：
        $screenshotDescription
        ${if (isWeChatTarget) WECHAT_SCREENSHOT_GUIDANCE else ""}
        ${if (openAiHistoryImageGuidance.isNotBlank()) openAiHistoryImageGuidance else ""}

        请结合「用户语音指令」「技能」「用户词典」「个人记忆」「当前 App / 场景证据」和「屏幕截图上下文」生成要写入当前输入框的文本。
        如果用户语音指令为空，且没有截图、也没有最近全面回忆上下文，请给出一句自然的澄清提示；如果已有截图或最近全面回忆上下文，就先根据这些上下文和技能判断应该如何回复。
        请直接输出最终文本，不要解释、不要加引号、不要描述截图、不要输出多个备选。
        如果截图不可用或看不清聊天内容，也请基于可见信息给出一句自然、谨慎的回复。
        """.trimIndent()

        // Only the exact id "openai" gets the input/instructions payload with input_text and
        // input_image parts. Every other supported provider falls through to the system/user
        // messages form below.
        if (config.providerId == "openai") {
            val content = JSONArray()
                .put(JSONObject().put("type", "input_text").put("text", userPrompt))
            // Each image is preceded by its own slot description, so the text and the image it
            // describes stay adjacent. Reordering these two puts would detach the labels.
            screenshots.forEachIndexed { index, image ->
                content.put(
                    JSONObject()
                        .put("type", "input_text")
                        .put("text", describeScreenshotSlot(index, screenshots.size, image)),
                )
                content.put(
                    JSONObject()
                        .put("type", "input_image")
                        .put(
                            "image_url",
                            "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(image.jpegBytes),
                        )
                        .put("detail", resolveImageDetail(index, screenshots, timeOrdered)),
                )
            }
            val body = JSONObject()
                .put("model", config.model)
                .put("instructions", SYSTEM_PROMPT)
                .put(
                    "input",
                    JSONArray().put(
                        JSONObject()
                            .put("type", "message")
                            .put("role", "user")
                            .put("content", content),
                    ),
                )
                .put("max_output_tokens", 512)
                .put("store", false)
            val normalizedModel = config.model.lowercase(Locale.ROOT)
            // The prefix test runs on the lowercased model name. Any model not starting with
            // gpt-5, o1, o3 or o4 gets a temperature of 0.4 and returns early, so it never carries
            // reasoning or verbosity fields.
            if (!normalizedModel.startsWith("gpt-5") &&
                !normalizedModel.startsWith("o1") &&
                !normalizedModel.startsWith("o3") &&
                !normalizedModel.startsWith("o4")
            ) {
                body.put("temperature", 0.4)
                return body
            }
            // Reasoning models get a reasoning effort and low verbosity instead of a temperature.
            val effortModel = config.model.lowercase(Locale.ROOT)
            // "gpt-5-pro" is tested first, so it gets "high" before any minor-version parsing.
            val reasoningEffort = if (effortModel.startsWith("gpt-5-pro")) {
                "high"
            } else {
                // Extracts the minor version only for "gpt-5.N" names: "gpt-5.1-mini" strips to
                // "1-mini", keeps the digits "1" and yields "none"; "gpt-5", "gpt-5-mini" and
                // "gpt-5.0" yield "minimal".
                val minorVersion = effortModel.removePrefix("gpt-5.")
                    .takeIf { effortModel.startsWith("gpt-5.") }
                    ?.takeWhile { it.isDigit() }
                    ?.toIntOrNull()
                if (minorVersion != null && minorVersion >= 1) "none" else "minimal"
            }
            body.put("reasoning", JSONObject().put("effort", reasoningEffort))
            body.put("text", JSONObject().put("verbosity", "low"))
            return body
        }
        // Chat-style parts: the image is wrapped in an object under "url" and no detail level is
        // sent.
        val content = JSONArray()
            .put(JSONObject().put("type", "text").put("text", userPrompt))
        screenshots.forEachIndexed { index, image ->
            content.put(JSONObject().put("type", "text").put("text", describeScreenshotSlot(index, screenshots.size, image)))
            content.put(
                JSONObject()
                    .put("type", "image_url")
                    .put(
                        "image_url",
                        JSONObject().put(
                            "url",
                            "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(image.jpegBytes),
                        ),
                    ),
            )
        }
        val messages = JSONArray()
            .put(JSONObject().put("role", "system").put("content", SYSTEM_PROMPT))
            .put(JSONObject().put("role", "user").put("content", content))
        return buildChatBody(messages, preferDirectChatCompletion)
    }

    private fun buildRequest(
        instruction: String,
        screenshots: List<AssistantContextImage>,
        timeOrdered: Boolean,
        dictionaryMarkdown: String,
        personalMemoryMarkdown: String,
        assistantSkills: List<AssistantSkill>,
        targetPackageName: String?,
        appSceneContextJson: String,
        preferDirectChatCompletion: Boolean,
    ): PreparedRequest {
        val body = buildRequestPayload(
            instruction,
            screenshots,
            timeOrdered,
            dictionaryMarkdown,
            personalMemoryMarkdown,
            assistantSkills,
            targetPackageName,
            appSceneContextJson,
            preferDirectChatCompletion,
        )
        val requestUrl = LlmRequestUtils.buildRequestUrl(config)
        // The prompt is mostly Chinese text, so the media type states UTF-8 explicitly.
        val httpBody = body.toString().toRequestBody(JSON_MEDIA_TYPE)
        return ModelSetup()
            .url(requestUrl)
            .post(httpBody)
            .header("Content-Type", "application/json")
            .header("Accept", "application/json")
            .apply { applyAuthHeader(this, config) }
            .build()
    }

    companion object {
        private const val SYSTEM_PROMPT =
            "你是 Android 语音输入助手：可根据图片、用户语音指令、屏幕文本与上下文工具结果生成要写入输入框的最终文本。"
        /**
         * Evaluated when the companion initializes. If parsing ever returned null, first use of
         * the class would throw.
         */
        private val JSON_MEDIA_TYPE = requireNotNull("application/json; charset=utf-8".toMediaTypeOrNull())
        private const val WECHAT_PACKAGE = "com.tencent.mm"
        private const val WECHAT_SCREENSHOT_GUIDANCE = """微信阅读规则：
- 顶部一般是群名或对话名称。
- 右侧 / 绿色气泡通常是“我”自己说过的话，默认不要续写或回复自己的历史发言。
- 左侧气泡通常是对方或群成员说的话。
- 如果用户说“回 / 回复某人”，目标是这个人最近发来的左侧消息。
- 请优先根据最后一张截图判断当前最新上下文；如果最后一张主要是自己的右侧历史消息，请结合更早截图找对方最近消息，不要反复复述自己的话。"""
        private const val CHAT_IMAGE_SCREENSHOT_GUIDANCE = """聊天图片阅读规则：
- 如果列表中包含「聊天图片」，它是从某一张聊天上下文截图中点开的图片/疑似截图。
- 「聊天图片」是聊天里的图片内容，不是新的聊天屏幕；它的说明里会标出来自哪一张聊天上下文截图。
- 请把「聊天图片」当作对应聊天消息的一部分来理解，不要把它误认为当前输入界面。"""

        private fun applyAuthHeader(builder: ModelSetup, config: TextModelConfig) {
            val apiKey = config.apiKey
            // Azure always gets an "api-key" header, even with a blank key. Other providers send a
            // Bearer header only when a key is present.
            if (config.providerId == "azure_openai") {
                builder.header("api-key", apiKey)
            } else if (apiKey.isNotBlank()) {
                builder.header("Authorization", "Bearer $apiKey")
            }
        }

        /**
         * Single-line summary, e.g. "tool=capture; success=true; image_count=2; message=ok".
         */
        internal fun describeToolResult(result: VoiceAssistantToolResult): String {
            return buildString {
                append("tool=")
                append(result.call.name)
                append("; success=")
                append(result.success)
                append("; image_count=")
                append(result.screenshots.size)
                append("; message=")
                append(result.message)
            }
        }

        /**
         * Tool output is sent back as a user turn in chat-style parts, whatever the provider. The
         * text part tells the model whether any screenshots follow.
         */
        internal fun buildToolResultMessage(result: VoiceAssistantToolResult): JSONObject {
            val content = JSONArray().put(
                JSONObject()
                    .put("type", "text")
                    .put(
                        "text",
                        buildString {
                            append("工具 ")
                            append(result.call.name)
                            append(" 已返回。\n结果：")
                            append(result.message)
                            append('\n')
                            if (result.screenshots.isEmpty()) {
                                append("未附带屏幕截图。请在没有视觉上下文的情况下尽量根据用户语音指令作答；如果无法判断，请输出自然谨慎的文本。")
                            } else {
                                append("已附带 ")
                                append(result.screenshots.size)
                                append(" 张屏幕截图。请结合这些截图生成最终要写入输入框的文本，不要描述截图或解释工具调用。")
                            }
                        },
                    ),
            )
            // Each image gets a slot description numbered against this result's own screenshot
            // count, not the original request's.
            result.screenshots.forEachIndexed { index, image ->
                content.put(
                    JSONObject()
                        .put("type", "text")
                        .put("text", describeScreenshotSlot(index, result.screenshots.size, image)),
                )
                content.put(
                    JSONObject()
                        .put("type", "image_url")
                        .put(
                            "image_url",
                            JSONObject().put(
                                "url",
                                "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(image.jpegBytes),
                            ),
                        ),
                )
            }
            return JSONObject()
                .put("role", "user")
                .put("content", content)
        }

    }
}

/*
 * Builds a support-assistant reply by turning a device status snapshot and a locally computed
 * answer into one LLM request. generateReply resolves the model config and writes the snapshot,
 * local diagnostics, action cards, recent history and user message into a text prompt. It sends a
 * structured JSON copy of the same state alongside that prompt. The class is also its own tool
 * executor: INSTANCE is handed to the client as the tool-call handler, so any tool the model tries
 * to call gets a fixed "unavailable" answer. The result carries the trimmed text, the client's
 * fallback reason and whether a usable model answer came back.
 */
package app.settings.health

import json.JsonBuilder
import app.assistant3.AssistantLlmClient
import app.assistant3.ToolExecutor
import app.assistant3.VoiceAssistantToolCall
import app.assistant3.VoiceAssistantToolResult
import app.config.ModelProviders
import app.ui.EventTracker
import android.content.Context

/**
 * Implements ToolExecutor only so that it can be passed as onToolCall; it holds no state of its
 * own.
 */
class SupportAgent : ToolExecutor {

    /**
     * Every call, whatever tool it names, gets a failed result. The message tells the model there
     * is no screenshot this turn and that it must answer from the supplied device status, entry
     * cards and product knowledge. The continuation is ignored and the result is returned
     * directly.
     */
    override fun execute(call: VoiceAssistantToolCall, continuation: continuations.Continuation): Any {
        // 客服 Agent 不提供截图，任何工具调用都返回不可用。
        return VoiceAssistantToolResult(
            call,
            false,
            "闪电说客服 Agent 当前只提供本机状态和入口指引，本轮没有可用截图。请基于已给出的本机状态、入口卡片和产品知识回答。",
            false, null, null, null, 240,
        )
    }
    companion object {
        /**
         * JvmField exposes the instance to Java callers as a plain static field instead of through
         * a getter.
         */
        @JvmField
        val INSTANCE = SupportAgent()

        @JvmField
        val SECOND_INSTANCE = SupportAgent()
    }


    /**
     * With no configured assistant model, no request is made. Otherwise exactly one request goes
     * out, with no screenshot and an empty history list, because recent history is inlined in the
     * prompt.
     */
    suspend fun generateReply(
        context: Context,
        userMessage: String,
        snapshot: SupportAgentRuntimeSnapshot,
        localResponse: SupportAgentResponse,
        recentHistory: String,
    ): SupportAgentLlmReply {
        // Config lookup, the package name and event tracking below all use the application context
        // rather than the context the caller passed.
        val appContext = context.applicationContext
        val config = ModelProviders.resolveAssistantConfig(appContext)
        // This early exit returns empty text, the fallback reason "config_not_ready" and a false
        // model flag, so callers can recognise this case by the reason string.
        if (!config.isConfigured) {
            return SupportAgentLlmReply("", "config_not_ready", false)
        }
        val assistantLlmClient = AssistantLlmClient(config)
        // The prompt starts with fixed behaviour rules and then the optional intent and task type.
        // Next come each snapshot value as a readable state, latency, the local answer,
        // diagnostics, cards and history. The user's message comes last.
        val prompt = buildString {
            append("你是闪电说 Android App 内置的「闪电说客服 Agent」。\n\n")
            append("你的任务：\n")
            append("- 只回答闪电说产品相关问题；如果用户问无关内容，简短说明只能处理闪电说相关问题。\n")
            append("- 优先帮助用户找到设置入口、理解功能、完成基础排查。\n")
            append("- 客服 Agent 只能使用当前高级大模型做回答；不得使用快速大模型，也不得暗示会用快速大模型兜底。\n")
            append("- 你不能声称已经替用户修改配置；当前版本只能引导跳转和给出诊断建议。\n")
            append("- 不确定时直接说不确定，并建议用户导出反馈或联系支持，不要编造。\n")
            append("- 回答要短、清楚、像客服，不要一上来堆很多固定入口。\n")
            append("- 本机只提供通用意图、证据和可执行动作，不是四个写死案例；请按通用客服框架回答。\n\n")
            // These lines appear only when the local router set intent or task type; enum names
            // are written as they are.
            localResponse.intent?.let { append("本轮通用意图：${it.name}\n") }
            localResponse.taskType?.let { append("本轮任务类型：${it.name}\n") }
            append("当前高级大模型：${snapshot.assistantProviderName} / ${snapshot.assistantModelName}\n")
            append("高级大模型状态：${if (snapshot.assistantModelReady) "已连接" else "未连接"}\n")
            append("模型限制：只能使用高级大模型；不得使用快速大模型。\n")
            append("无障碍服务：${if (snapshot.accessibilityEnabled) "已开启" else "未开启"}\n")
            append("无障碍健康：${if (snapshot.accessibilityHealthy) "正常" else "异常"}\n")
            // A null or blank diagnosis adds no line, unlike the boolean flags around it, which
            // always print one of two states.
            snapshot.accessibilityDiagnosis?.takeIf { it.isNotBlank() }?.let { append("无障碍诊断：$it\n") }
            append("悬浮窗权限：${if (snapshot.overlayPermissionGranted) "已授权" else "未授权"}\n")
            append("麦克风权限：${if (snapshot.microphonePermissionGranted) "已授权" else "未授权"}\n")
            append("后台保活/电池优化：${if (snapshot.batteryOptimizationIgnored) "已忽略电池优化" else "可能受电池优化影响"}\n")
            append("通知权限：${if (snapshot.notificationPermissionGranted) "已授权" else "未授权"}\n")
            append("增强保活：${if (snapshot.aggressiveKeepAliveEnabled) "已开启" else "未开启"}\n")
            append("OEM 后台设置：${snapshot.oemFamilyLabel} / ${if (snapshot.oemBackgroundStabilityNeedsConfirmation) "需要用户确认" else "暂无单独提醒"}\n")
            // A null exit summary prints a "no summary yet" placeholder instead of the text null.
            append("最近进程退出：${snapshot.recentProcessExitSummary ?: "暂无摘要"}\n")
            append("网络状态：${if (snapshot.networkAvailable) "可用" else "不可用或未验证"}\n")
            append("VPN：${if (snapshot.vpnActive) "检测到 VPN" else "未检测到 VPN"}\n")
            append("当前 ASR 模型：${snapshot.selectedAsrProviderName} / ${snapshot.selectedAsrModelName}\n")
            append("当前直接说文本模型：${snapshot.selectedTextProviderName} / ${snapshot.selectedTextModelName}\n")
            val latency = snapshot.latencySummary
            // When neither counter is positive, the whole line becomes a "no samples" placeholder
            // and the averages are not shown even if present.
            val latencyText = if (latency.recentVoiceInputCount <= 0 && latency.recentVoiceAssistantCount <= 0) {
                "暂无直接说/帮我说耗时样本"
            } else {
                // Each counter is listed only when positive, but each average is listed whenever
                // it is non-null, regardless of its counter. Example: voice input count 3, ASR
                // average 420, LLM average 900, assistant count 0 and no trend give three items
                // joined by a full-width comma: the count, 420ms and 900ms.
                buildList {
                    if (latency.recentVoiceInputCount > 0) {
                        add("直接说样本数=${latency.recentVoiceInputCount}")
                    }
                    latency.voiceInputAverageAsrMs?.let { add("ASR平均=${it}ms") }
                    latency.voiceInputAverageLlmMs?.let { add("直接说LLM平均=${it}ms") }
                    if (latency.recentVoiceAssistantCount > 0) {
                        add("帮我说样本数=${latency.recentVoiceAssistantCount}")
                    }
                    latency.voiceAssistantAverageLlmMs?.let { add("帮我说LLM平均=${it}ms") }
                    latency.trend?.takeIf { it.isNotBlank() }?.let { add("趋势=$it") }
                }.joinToString("，")
            }
            append("历史耗时：$latencyText\n\n")
            // The router's answer is added only when non-blank; the instruction below asks the
            // model to explain such evidence in plain words.
            localResponse.answer.takeIf { it.isNotBlank() }?.let {
                append("本机路由建议：\n")
                append(it)
                append("\n\n")
            }
            if (localResponse.diagnostics.isNotEmpty()) {
                append("本轮本机诊断：\n")
                localResponse.diagnostics.forEach { diagnostic ->
                    append("- ${diagnostic.title}：${diagnostic.status.name}，${diagnostic.detail}\n")
                }
                append("\n")
            }
            if (localResponse.cards.isNotEmpty()) {
                append("本轮可用跳转卡片：\n")
                localResponse.cards.forEach { card ->
                    append("- ${card.title}：${card.subtitle}（按钮：${card.actionText}）\n")
                }
                append("如果这些卡片有帮助，可以在回答里自然提示「下面有入口卡片」。\n\n")
            }
            // This is the only place earlier turns reach the model, since the request passes an
            // empty history list.
            if (recentHistory.isNotBlank()) {
                append("最近对话：\n")
                append(recentHistory)
                append("\n\n")
            }
            append("用户这次问：\n")
            append(userMessage)
            append("\n")
        }

        // A single-element list used as the assistant instruction. It restates the scope limits:
        // product questions only, the advanced model only, guidance without changing settings, and
        // a fixed set of entry points the model may point to.
        val systemInstruction = listOf(
            "闪电说客服 Agent 能力边界：\n" +
                "- 只能回答闪电说 App 相关问题。\n" +
                "- 当前版本可以做入口指引、基础本机诊断、解释设置含义。\n" +
                "- 客服 Agent 只能用高级大模型，不允许使用快速大模型。\n" +
                "- 当前版本不能直接修改用户配置，也不能承诺后台已经替用户操作。\n" +
                "- 可引导的入口包括：首页、记忆、技能、模型、我、关于闪电说、版本更新、账号会员、悬浮球设置、快捷操作、实验室、存储管理、帮助与反馈、系统无障碍设置、系统悬浮窗权限、系统电池优化。\n" +
                "- 遇到不确定或超出本机诊断能力的问题，应建议用户导出反馈或联系支持。\n" +
                "- 如果本机路由建议、诊断项或卡片已经给出明确证据，要优先用大白话解释这些证据。"
        )

        // The JSON catalog repeats the prompt's state and adds fields the prompt lacks, such as
        // the stale-accessibility flag, the last stop reason and each card's destination. With
        // org.json, putting a null value removes the key, so null snapshot fields are absent from
        // the nested runtime and latency objects.
        val request = assistantLlmClient.buildRequest(
            userMessage = prompt,
            history = emptyList(),
            canUseScreenshot = false,
            screenshotDataUrl = "",
            screenshotMimeType = "",
            assistantInstruction = systemInstruction,
            currentPackageName = appContext.packageName,
            toolCatalogJson = JsonBuilder.jsonOf("feature", "britetix_support_agent")
                .put("intent", localResponse.intent?.name)
                .put("taskType", localResponse.taskType?.name)
                .put("runtime", org.json.JSONObject()
                    .put("assistantModelReady", snapshot.assistantModelReady)
                    .put("assistantProviderName", snapshot.assistantProviderName)
                    .put("assistantModelName", snapshot.assistantModelName)
                    .put("accessibilityEnabled", snapshot.accessibilityEnabled)
                    .put("accessibilityHealthy", snapshot.accessibilityHealthy)
                    .put("accessibilityDiagnosis", snapshot.accessibilityDiagnosis)
                    .put("overlayPermissionGranted", snapshot.overlayPermissionGranted)
                    .put("microphonePermissionGranted", snapshot.microphonePermissionGranted)
                    .put("batteryOptimizationIgnored", snapshot.batteryOptimizationIgnored)
                    .put("notificationPermissionGranted", snapshot.notificationPermissionGranted)
                    .put("aggressiveKeepAliveEnabled", snapshot.aggressiveKeepAliveEnabled)
                    .put("accessibilityStale", snapshot.accessibilityStale)
                    .put("accessibilityLastStopReason", snapshot.accessibilityLastStopReason)
                    .put("oemFamilyLabel", snapshot.oemFamilyLabel)
                    .put("oemBackgroundStabilityNeedsConfirmation", snapshot.oemBackgroundStabilityNeedsConfirmation)
                    .put("recentProcessExitSummary", snapshot.recentProcessExitSummary)
                    .put("networkAvailable", snapshot.networkAvailable)
                    .put("vpnActive", snapshot.vpnActive)
                    .put("selectedAsrProviderName", snapshot.selectedAsrProviderName)
                    .put("selectedAsrModelName", snapshot.selectedAsrModelName)
                    .put("selectedTextProviderName", snapshot.selectedTextProviderName)
                    .put("selectedTextModelName", snapshot.selectedTextModelName)
                    .put(
                        "latencySummary",
                        org.json.JSONObject()
                            .put("recentVoiceInputCount", snapshot.latencySummary.recentVoiceInputCount)
                            .put("voiceInputAverageAsrMs", snapshot.latencySummary.voiceInputAverageAsrMs)
                            .put("voiceInputAverageLlmMs", snapshot.latencySummary.voiceInputAverageLlmMs)
                            .put("recentVoiceAssistantCount", snapshot.latencySummary.recentVoiceAssistantCount)
                            .put("voiceAssistantAverageLlmMs", snapshot.latencySummary.voiceAssistantAverageLlmMs)
                            .put("trend", snapshot.latencySummary.trend),
                    ))
                .put("localDiagnostics", org.json.JSONArray().apply {
                    // Diagnostics keep their list order, and status is stored by enum name.
                    localResponse.diagnostics.forEach { diagnostic ->
                        put(
                            org.json.JSONObject()
                                .put("title", diagnostic.title)
                                .put("status", diagnostic.status.name)
                                .put("detail", diagnostic.detail),
                        )
                    }
                })
                .put("actionCards", org.json.JSONArray().apply {
                    // destination appears only here, giving the model each card's target as a
                    // machine-readable name.
                    localResponse.cards.forEach { card ->
                        put(
                            org.json.JSONObject()
                                .put("title", card.title)
                                .put("subtitle", card.subtitle)
                                .put("destination", card.destination.name)
                                .put("actionText", card.actionText),
                        )
                    }
                })
                .toString(),
            onToolCall = INSTANCE,
            eventTracker = EventTracker(appContext, 1),
        )

        // The model flag is true only when the client reports it used the LLM and the text is
        // non-blank. A whitespace-only reply becomes empty text with the flag false.
        // fallbackReason is passed through unchanged.
        return SupportAgentLlmReply(
            request.text.trim(),
            request.fallbackReason,
            request.usedLlm && request.text.isNotBlank(),
        )
    }

}

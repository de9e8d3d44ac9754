package app.ui

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.graphics.Path
import android.graphics.Rect
import android.view.accessibility.AccessibilityWindowInfo
import kotlinx.coroutines.delay
import org.json.JSONObject
import android.os.Bundle
import android.os.SystemClock
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Toast
import app.agent.AssistantGoalRunner
import app.assistant2.AgentPrompts
import app.assistant3.AssistantContextImage
import app.assistant3.AssistantLlmClient
import app.assistant3.ToolExecutor
import app.assistant3.ToolResultRecorder
import app.assistant3.VoiceAssistantResult
import app.assistant3.VoiceAssistantToolCall
import app.assistant3.VoiceAssistantToolResult
import app.config.ModelProviders
import app.memory.UserMemoryRepository
import app.memory.UserSkillSettings
import cn.britetix.android.BritetixAccessibilityService
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The floating ball's voice assistant (帮我说): the spoken instruction (or none, for the tap's direct
// run) and the screen (screenshot and accessibility node tree) go to the assistant model with the
// screen tools; each tool call runs on the screen, the reply shows (and, when no tool acted, goes
// into the focused field) and the processing pill ends.

/** The tools the ball's assistant offers the model: the screen tools it runs and the memory files. */
internal val VOICE_ASSISTANT_TOOL_NAMES =
    setOf("text_field", "respond", "open_url", "launch_app", "open_app_and_fill", "show_power_dialog", "clipboard", "read_file")

/**
 * The hold-to-talk instruction's recording ends (VoiceAssistantConfirmBlock): the recorder stops and
 * the instruction is transcribed through the selected speech provider. Null when nothing was heard.
 */
internal suspend fun BritetixAccessibilityService.runRecordingSession(session: RecordingSession?, trigger: String): String? {
    val streamingJob = streamingAsrJob
    streamingAsrJob = null
    val pcmSamples = getCaptureController().stop()
    audioChannel?.h(null)
    audioChannel = null
    session?.audioStoppedAtMs = SystemClock.uptimeMillis()
    session?.recordingDurationMs = pcmSamples.size * 1000L / 16000
    logEvent("voice_assistant_recording_stop", mapOf("trigger" to trigger, "samples" to pcmSamples.size), session)
    if (pcmSamples.none { it != 0.toShort() }) {
        return null
    }
    val audioStats = app.account2.computeAudioLevels(pcmSamples)
    val prepared = prepareAudioForAsr(pcmSamples, audioStats)
    session?.asrAwaitStartedAtMs = SystemClock.uptimeMillis()
    val text = transcribe(streamingJob, prepared.samples, audioStats, prepared)
    session?.asrDoneAtMs = SystemClock.uptimeMillis()
    logEvent("voice_assistant_transcribe_done", mapOf("success" to text.isSuccess, "textLength" to text.getOrNull()?.length), session)
    return text.getOrNull()?.trim()?.takeUnless { it.isEmpty() }
}

/** The transcribed instruction goes to the assistant with the screen; a blank one ends the session with a hint. */
internal suspend fun BritetixAccessibilityService.handleTranscription(session: RecordingSession?, instruction: String?, trigger: String) {
    if (instruction == null) {
        Toast.makeText(this, "没有识别到语音内容", Toast.LENGTH_SHORT).show()
        finishRecording("voice_assistant_empty_instruction", immediate = true)
        return
    }
    logEvent("voice_assistant_instruction", mapOf("trigger" to trigger, "instructionLength" to instruction.length), session)
    processScreen(instruction, trigger, session)
}

/**
 * The screen as the assistant sees it: a screenshot of the display (null when it can't be taken)
 * and the text of the active window's accessibility node tree, one node a line.
 */
internal suspend fun BritetixAccessibilityService.captureScreenContext(packageName: String?): Pair<AssistantContextImage?, String> {
    val screenshot = BritetixAccessibilityService.screenCapturer.capture("voice_assistant_screen")
    val lines = StringBuilder()
    val root = rootInActiveWindow
    if (root != null) {
        appendNodeTree(root, 0, lines)
    }
    val focused = findFocusedInputNode(null) ?: currentInputNode
    if (focused != null && focused.isEditable) {
        lines.append("当前输入框：").append(focused.text ?: "").append('\n')
    }
    logEvent("voice_assistant_snapshot", mapOf("packageName" to packageName, "screenshot" to (screenshot != null), "treeLength" to lines.length), recordingSession)
    return screenshot to lines.toString().trim()
}

/** Guess: 12 levels and 200 nodes of the tree are enough context. */
private fun appendNodeTree(node: AccessibilityNodeInfo, depth: Int, out: StringBuilder) {
    if (depth > 12 || out.count { it == '\n' } >= 200) return
    val text = node.text?.toString().orEmpty().ifBlank { node.contentDescription?.toString().orEmpty() }
    if (text.isNotBlank()) {
        out.append("  ".repeat(depth)).append(node.className?.toString()?.substringAfterLast('.') ?: "View").append(": ").append(text)
        if (node.isEditable) out.append(" [输入框]")
        out.append('\n')
    }
    for (i in 0 until node.childCount) {
        node.getChild(i)?.let { appendNodeTree(it, depth + 1, out) }
    }
}

/**
 * One assistant turn on the screen: the instruction (blank for the tap's direct run), the screenshot
 * and the node tree go to the assistant model with the screen tools; the reply shows and, when no
 * tool acted and the model did not only notify, goes into the focused field; the pill ends.
 */
internal suspend fun BritetixAccessibilityService.processScreen(instruction: String, trigger: String, session: RecordingSession?) {
    val startedAt = SystemClock.uptimeMillis()
    val config = ModelProviders.resolveAssistantConfig(this)
    if (!config.isConfigured()) {
        logEvent("voice_assistant_model_not_ready", mapOf("reason" to BritetixAccessibilityService.modelNotReadyReason(config)), session)
        BritetixAccessibilityService.showOverlayError(this, "未配置可用的大模型", "voice_assistant_model_not_ready")
        finishRecording("voice_assistant_model_not_ready", immediate = true)
        return
    }
    val (screenshot, screenText) = captureScreenContext(targetPackage)
    val repository = UserMemoryRepository(this)
    val documents = runCatching { repository.getDocuments() }.getOrNull()
    val skillSettings = runCatching { repository.getVoiceSettings() }.getOrNull()
    val recorder = ToolResultRecorder(skillSettings ?: UserSkillSettings())
    val executor = VoiceAssistantToolExecutor(this, documents?.let { AssistantGoalRunner(it, skillSettings, recorder, 7) })
    val memoryContext = documents?.let { AgentPrompts.`buildSystemPrompt$default`(it, true, true, "", 8) }.orEmpty()
    val context = if (screenText.isBlank()) memoryContext else "$memoryContext\n\n屏幕内容（无障碍节点树）：\n$screenText".trim()
    val trace: (Any?, Any?) -> Unit = { event, values ->
        @Suppress("UNCHECKED_CAST")
        logEvent(event as String, values as? Map<String, Any?> ?: emptyMap(), session)
    }
    val result = runCatching {
        AssistantLlmClient(config).runAgentLoop(
            instruction,
            listOfNotNull(screenshot),
            false,
            AgentPrompts.renderDictionaryMarkdown(documents?.dictionaryMarkdown.orEmpty()),
            context,
            skillSettings?.customVoiceAssistantSkills.orEmpty().map { it as app.memory.UserCustomVoiceAssistantSkill }
                .filter { it.enabled && it.name.isNotBlank() }.map { "${it.name}：${it.description}\n${it.instruction}" },
            (skillSettings?.enabledBuiltInVoiceAssistantSkillNames ?: emptySet<String>()) as Set<String>,
            (skillSettings?.disabledBuiltInVoiceAssistantSkillNames ?: emptySet<String>()) as Set<String>,
            session?.sessionId ?: trigger,
            executor,
            VOICE_ASSISTANT_TOOL_NAMES,
            trace,
        )
    }.getOrNull()
    val writeResult = showAssistantReply(result, executor.actionApplied, session)
    // The exchange goes into the history (the reply, the instruction, the screenshot; VoiceAssistantHistorySaver).
    if (result != null) {
        @Suppress("UNCHECKED_CAST")
        VoiceAssistantHistorySaver(this, result.text, instruction, listOfNotNull(screenshot), session?.sessionId ?: trigger,
            writeResult, config.model, result.elapsedMs, result.tokenUsage, result.usedSkillNames as List<String>, startedAt,
            mapOf("trigger" to trigger))
    }
    logEvent(
        "voice_assistant_done",
        mapOf(
            "trigger" to trigger,
            "usedLlm" to result?.usedLlm,
            "fallbackReason" to result?.fallbackReason,
            "toolCallCount" to result?.toolCallCount,
            "elapsedMs" to SystemClock.uptimeMillis() - startedAt,
        ),
        session,
    )
    finishRecording(if (result?.usedLlm == true) "voice_assistant_done" else "voice_assistant_failed", immediate = true)
}

/**
 * The reply shows; with no tool's action and no notify-only reply it goes into the focused field too. Returns
 * how it was given: the field's write, else the reply's output mode (notify when there is none).
 */
private suspend fun BritetixAccessibilityService.showAssistantReply(result: VoiceAssistantResult?, actionApplied: Boolean, session: RecordingSession?): WriteResult {
    val text = when {
        result == null -> "请求异常，再试一次"
        !result.usedLlm -> "未调用模型：" + (result.fallbackReason ?: "未知")
        result.outputMode == "notify" -> result.notificationText ?: result.text
        else -> result.text
    }
    var written = WriteResult(result?.outputMode ?: "notify", null, result?.usedLlm == true)
    if (result != null && result.usedLlm && !actionApplied && !result.outputApplied && result.text.isNotBlank()) {
        written = writeTextToInput(result.text, result.text, WriteProgressListener(session, this, result.text))
    }
    if (text.isNotBlank()) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show()
    }
    return written
}

/** Runs one tool call of the assistant on the screen. */
internal suspend fun BritetixAccessibilityService.handleToolCall(call: VoiceAssistantToolCall): VoiceAssistantToolResult {
    val arguments = BritetixAccessibilityService.parseToolArguments(call)
    return when (call.name) {
        "text_field" -> withContext(Dispatchers.Main) { runTextFieldTool(call, arguments.optString("action"), arguments.optString("text")) }
        "respond" -> {
            val mode = arguments.optString("mode").ifBlank { "notify" }
            VoiceAssistantToolResult(call, true, "已结束：$mode", false, mode, arguments.optString("text"), null, 128)
        }
        "open_url" -> withContext(Dispatchers.Main, suspendBlock(OpenUrlAction(this, call, null)))
        "launch_app" -> withContext(Dispatchers.Main, suspendBlock(LaunchAppAction(this, call, null)))
        "open_app_and_fill" -> openAppAndFill(call, arguments)
        "clipboard" -> withContext(Dispatchers.Main, suspendBlock(ClipboardActionJob(this, call, null)))
        "show_power_dialog" -> {
            val shown = withContext(Dispatchers.Main) { performGlobalAction(AccessibilityService.GLOBAL_ACTION_POWER_DIALOG) }
            VoiceAssistantToolResult(call, shown, if (shown) "已打开电源菜单" else "无法打开电源菜单", shown, null, null, null, 232)
        }
        else -> VoiceAssistantToolResult(call, false, "Unsupported tool: ${call.name}", false, null, null, null, 248)
    }
}

/**
 * open_app_and_fill: opens the app (or the website), waits for an input in it, focuses the input
 * with a tap and fills in the text; a draft only, nothing is sent.
 */
private suspend fun BritetixAccessibilityService.openAppAndFill(call: VoiceAssistantToolCall, arguments: JSONObject): VoiceAssistantToolResult {
    val text = arguments.optString("text")
    if (text.isBlank()) {
        return VoiceAssistantToolResult(call, false, "open_app_and_fill requires text", false, null, null, null, 248)
    }
    val website = arguments.optString("target_type") == "website"
    val opened = if (website) {
        val url = JSONObject().put("url", arguments.optString("url")).toString()
        withContext(Dispatchers.Main, suspendBlock(OpenUrlAction(this, VoiceAssistantToolCall(call.id, "open_url", url), null)))
    } else {
        val app = JSONObject().put("app_name", arguments.optString("app_name")).put("package_name", arguments.optString("package_name")).toString()
        withContext(Dispatchers.Main, suspendBlock(LaunchAppAction(this, VoiceAssistantToolCall(call.id, "launch_app", app), null)))
    }
    if (!opened.success) {
        return VoiceAssistantToolResult(call, false, opened.message, false, null, null, null, 248)
    }
    // The launched package names the window to wait in; a website's browser is whatever comes to the front.
    val packageName = if (website) null else opened.message.substringAfterLast('(').substringBefore(')')
    val candidate = awaitSnapshot(packageName)
        ?: return VoiceAssistantToolResult(call, false, "已打开，但没有找到输入框", true, null, null, null, 232)
    return withContext(Dispatchers.Main) {
        tapNode(candidate.node)
        currentInputNode = candidate.node
        runTextFieldTool(VoiceAssistantToolCall(call.id, "text_field", call.argumentsJson), "replace_selection", text).let {
            VoiceAssistantToolResult(call, it.success, if (it.success) "已打开并填入：$text" else it.message, true, null, null, it.appliedText, 96)
        }
    }
}

/**
 * Waits for an input to write into in packageName's window (any app's but this one's when null):
 * the best AccessibilityWriteCandidate, looking again every 300 ms for 3 s (guess); null when none shows.
 */
internal suspend fun BritetixAccessibilityService.awaitSnapshot(packageName: String?): AccessibilityWriteCandidate? {
    repeat(10) {
        val candidate = withContext(Dispatchers.Main) { findWriteCandidates(packageName).firstOrNull() }
        if (candidate != null) {
            logEvent("voice_assistant_write_candidate", mapOf("packageName" to packageName, "source" to candidate.source, "score" to candidate.score), recordingSession)
            return candidate
        }
        delay(300)
    }
    return null
}

/** The editable nodes of the windows of packageName, top window first, best first (focused, then visible). */
@Suppress("UNCHECKED_CAST")
internal fun BritetixAccessibilityService.findWriteCandidates(packageName: String?): List<AccessibilityWriteCandidate> {
    val roots = (windows.sortedWith(LayerComparator(1) as Comparator<AccessibilityWindowInfo>).mapNotNull { it.root })
        .ifEmpty { listOfNotNull(rootInActiveWindow) }
    val candidates = ArrayList<AccessibilityWriteCandidate>()
    for (root in roots) {
        val rootPackage = root.packageName?.toString()
        if (rootPackage == this.packageName || (packageName != null && rootPackage != packageName)) continue
        collectEditable(root, rootPackage ?: "window", candidates)
    }
    return candidates.sortedWith(LayerComparator(4) as Comparator<AccessibilityWriteCandidate>)
}

private fun collectEditable(node: AccessibilityNodeInfo, source: String, out: MutableList<AccessibilityWriteCandidate>) {
    if (node.isEditable) {
        out += AccessibilityWriteCandidate(node, source, (if (node.isFocused) 2 else 0) + (if (node.isVisibleToUser) 1 else 0))
    }
    for (i in 0 until node.childCount) {
        node.getChild(i)?.let { collectEditable(it, source, out) }
    }
}

/** A tap at the middle of the node on screen (dispatchGesture); true when the system took the gesture. */
internal fun BritetixAccessibilityService.tapNode(node: AccessibilityNodeInfo): Boolean {
    val bounds = Rect()
    node.getBoundsInScreen(bounds)
    val path = Path().apply { moveTo(bounds.exactCenterX().coerceAtLeast(0f), bounds.exactCenterY().coerceAtLeast(0f)) }
    val tap = GestureDescription.Builder().addStroke(GestureDescription.StrokeDescription(path, 0L, 50L)).build()
    val dispatched = dispatchGesture(tap, null, null)
    logEvent("voice_assistant_tap", mapOf("bounds" to bounds.toShortString(), "dispatched" to dispatched), recordingSession)
    return dispatched
}

@Suppress("UNCHECKED_CAST")
private fun suspendBlock(job: Any): suspend CoroutineScope.() -> VoiceAssistantToolResult = job as suspend CoroutineScope.() -> VoiceAssistantToolResult

/** The text_field tool on the focused input (else the last input seen). */
private suspend fun BritetixAccessibilityService.runTextFieldTool(call: VoiceAssistantToolCall, action: String, text: String): VoiceAssistantToolResult {
    val node = findFocusedInputNode(null) ?: currentInputNode
    if (node == null || !node.isEditable) {
        return VoiceAssistantToolResult(call, false, "当前没有可编辑的输入框", false, null, null, null, 248)
    }
    val current = if (node.isShowingHintText) "" else node.text?.toString().orEmpty()
    val start = node.textSelectionStart.takeIf { it in 0..current.length } ?: current.length
    val end = node.textSelectionEnd.takeIf { it in start..current.length } ?: start
    val merged = when (action) {
        "read_selection" -> return VoiceAssistantToolResult(call, true, "选区内容：" + current.substring(start, end), false, null, null, null, 248)
        "read_all" -> return VoiceAssistantToolResult(call, true, "输入框内容：$current", false, null, null, null, 248)
        "get_info" -> return VoiceAssistantToolResult(
            call, true, "输入框信息：" + BritetixAccessibilityService.describeNode(node) + " 文本长度 ${current.length}，光标 $start-$end", false, null, null, null, 248,
        )
        "replace_selection", "insert_at_cursor" -> current.substring(0, start) + text + current.substring(end)
        "replace_all" -> text
        else -> return VoiceAssistantToolResult(call, false, "Unsupported text_field action: $action", false, null, null, null, 248)
    }
    val arguments = Bundle().apply { putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, merged) }
    val written = node.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments) ||
        (action != "replace_all" && performFallbackInput(text) as Boolean)
    return if (written) {
        VoiceAssistantToolResult(call, true, "已写入输入框：$text", true, null, null, text, 96)
    } else {
        VoiceAssistantToolResult(call, false, "写入输入框失败", false, null, null, null, 248)
    }
}

/**
 * The assistant's tool executor on the ball: read_file goes to the memory files (AssistantGoalRunner),
 * every other tool runs on the screen (handleToolCall). actionApplied records that a tool already
 * acted, so the reply is not written as well.
 */
class VoiceAssistantToolExecutor(
    private val service: BritetixAccessibilityService,
    private val memoryFiles: ToolExecutor?,
) : ToolExecutor {
    @Volatile
    var actionApplied = false

    override fun execute(call: VoiceAssistantToolCall, continuation: continuations.Continuation): Any? {
        if (call.name == "read_file" && memoryFiles != null) {
            return memoryFiles.execute(call, continuation)
        }
        val run: suspend () -> VoiceAssistantToolResult = {
            service.handleToolCall(call).also { if (AssistantLlmClient.isActionable(it)) actionApplied = true }
        }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** The tap's direct run (no spoken instruction): the screen goes to the assistant. */
internal suspend fun BritetixAccessibilityService.runDirectAssistant(trigger: String, instruction: String) {
    processScreen(instruction, trigger, recordingSession)
}

/** The confirmed hold-to-talk instruction: its recording is transcribed, then the assistant runs on it. */
internal suspend fun BritetixAccessibilityService.runConfirmedInstruction(session: RecordingSession?, trigger: String) {
    handleTranscription(session, runRecordingSession(session, trigger), trigger)
}

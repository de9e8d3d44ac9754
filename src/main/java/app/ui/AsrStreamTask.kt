package app.ui

import cn.britetix.android.BritetixAccessibilityService
import app.asr.AsrClient
import app.asr.AsrStreamClient
import app.asr.SonioxAsrClient
import app.asr.AsrSupport
import app.memory.BulletExtractor
import app.config.AliyunQwenAsrConfig
import app.config.MemberAsrConfig as BritetixMemberAsrConfig
import app.config.SonioxAsrConfig
import app.config.VolcengineAsrConfig
import app.config.AsrConfig
import app.asr.AsrProvider
import app.asr.CorrectionSessionConfig
import app.memory.UserMemoryDocuments
import app.memory.UserMemoryRepository
import app.voiceinput.llm.LlmRequestUtils

/**
 * Streams audio from sink to the recognizer chosen by the config type and returns its result.
 */
suspend fun AsrStreamTask(
    service: BritetixAccessibilityService,
    asrConfig: AsrConfig,
    recordingHolder: RecordingSession,
    sink: Z2.e_2<ShortArray>,
): Result<String> {
    val enhanced = service.loadHotwordContext()
    // Only bullet texts from the hotword context are sent as exact hotwords; their count is logged
    // below.
    val exactHotwords = BulletExtractor.extractBulletTexts(enhanced.hotwords.text)
    // Only member recordings outside the voice assistant get a correction session.
    val correctionSessionConfig = if (asrConfig is BritetixMemberAsrConfig &&
        !recordingHolder.trigger.contains("voice_assistant")
    ) {
        service.createCorrectionSession(enhanced)
    } else {
        null
    }
    // Set on every call, so a previous session's flag never carries over.
    service.correctionSessionActive = correctionSessionConfig != null
    val runtimeModelId = asrConfig.modelName()
    val runtimeBackend = service.backendName(asrConfig)
    service.logRecordingEvent(
        "asr_stream_task_start",
        mapOf(
            "model" to runtimeModelId,
            "backend" to runtimeBackend,
            "gainMode" to "dynamic",
            "hotwordCount" to exactHotwords.size,
        ),
        recordingHolder,
    )
    // Each backend gets its own handler number; unsupported configs return a failure, never throw.
    return when (asrConfig) {
        is VolcengineAsrConfig -> AsrClient(asrConfig, exactHotwords)
            .stream(sink, AccessibilityEventHandler(service, recordingHolder, 11))
        is BritetixMemberAsrConfig -> AsrStreamClient(asrConfig, exactHotwords, correctionSessionConfig)
            .stream(sink, AccessibilityEventHandler(service, recordingHolder, 8))
        is SonioxAsrConfig -> SonioxAsrClient(asrConfig, exactHotwords)
            .stream(sink, AccessibilityEventHandler(service, recordingHolder, 10))
        is AliyunQwenAsrConfig -> (
            AsrSupport.recognize(asrConfig, sink, exactHotwords, AccessibilityEventHandler(service, recordingHolder, 9))
                ?: Result.failure(IllegalStateException("阿里云 Fun-ASR Flash 使用停止后同步转写，不支持录音中实时流式连接"))
            )
        else -> Result.failure(IllegalStateException("Unsupported ASR config: ${asrConfig::class.java.name}"))
    }
}

// ---- The service members and client forms the stream calls that stand nowhere under these names.

/** The user memory a recording is primed with: its dictionary, whose bullets are the hotwords. */
internal class HotwordContext(val hotwords: HotwordText, val documents: UserMemoryDocuments)

internal class HotwordText(val text: String)

internal fun BritetixAccessibilityService.loadHotwordContext(): HotwordContext {
    val documents = UserMemoryRepository(this).getDocuments()
    return HotwordContext(HotwordText(documents.dictionaryMarkdown), documents)
}

/** The member session's own correction (dictionary, preferences, memory, organize level), as the in-app dictation builds it. */
internal fun BritetixAccessibilityService.createCorrectionSession(context: HotwordContext): CorrectionSessionConfig {
    val memory = context.documents.personalMemoryMarkdown
    return LlmRequestUtils.buildPromptContext(
        context.documents.dictionaryMarkdown,
        LlmRequestUtils.extractPersonalMemoryText(memory),
        LlmRequestUtils.stripDefaultPersonalMemory(memory),
        UserMemoryRepository(this).getVoiceSettings().voiceInput,
    )
}

internal fun BritetixAccessibilityService.backendName(config: AsrConfig): String = when (config) {
    is VolcengineAsrConfig -> AsrProvider.Volcengine.name
    is BritetixMemberAsrConfig -> AsrProvider.BritetixMember.name
    is SonioxAsrConfig -> AsrProvider.Soniox.name
    is AliyunQwenAsrConfig -> AsrProvider.AliyunQwen.name
    else -> config::class.java.simpleName
}

/** A service event handler in the event-listener form the speech clients take. */
private fun N2.e_2.asListener(): (String, Map<String, Any?>) -> Unit = { name, values -> h(name, values) }

/** Each client's streaming pass: the chunks as they arrive, then the final transcript. */
internal suspend fun AsrClient.stream(audio: Z2.e_2<ShortArray>, listener: N2.e_2): Result<String> = pumpAudio(audio, listener.asListener())

internal suspend fun AsrStreamClient.stream(audio: Z2.e_2<ShortArray>, listener: N2.e_2): Result<String> = transcribeStream(audio, listener.asListener())

internal suspend fun SonioxAsrClient.stream(audio: Z2.e_2<ShortArray>, listener: N2.e_2): Result<String> = streamAudio(audio, listener.asListener())

/** Qwen realtime streams; null for the Fun-ASR models, which only transcribe after the stop. */
@Suppress("UNCHECKED_CAST")
internal suspend fun AsrSupport.recognize(config: AliyunQwenAsrConfig, audio: Z2.e_2<ShortArray>, hotwords: List<String>, listener: N2.e_2): Result<String>? =
    finishSession(config, audio, hotwords, listener.asListener()) as Result<String>?

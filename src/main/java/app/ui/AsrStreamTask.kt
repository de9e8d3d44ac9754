package app.ui

import cn.britetix.android.BritetixAccessibilityService
import app.asr.AsrClient
import app.asr.AsrStreamClient
import app.asr.SonioxAsrClient
import app.asr.AsrSupport
import app.memory.BulletExtractor
import app.config.AliyunQwenAsrConfig
import app.config.BritetixMemberAsrConfig
import app.config.SonioxAsrConfig
import app.config.VolcengineAsrConfig
import app.config.AsrConfig

/**
 * Streams audio from sink to the recognizer chosen by the config type and returns its result.
 */
suspend fun AsrStreamTask(
    service: BritetixAccessibilityService,
    asrConfig: AsrConfig,
    recordingHolder: HolderState,
    sink: Z2.e_2<ShortArray>,
): Result<Unit> {
    val enhanced = service.loadHotwordContext()
    // Only bullet texts from the hotword context are sent as exact hotwords; their count is logged
    // below.
    val exactHotwords = BulletExtractor.extractBulletTexts(enhanced.hotwords.text)
    // Only member recordings outside the voice assistant get a correction session.
    val correctionSessionConfig = if (asrConfig is BritetixMemberAsrConfig &&
        !recordingHolder.source.contains("voice_assistant")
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
        holderState = recordingHolder,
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

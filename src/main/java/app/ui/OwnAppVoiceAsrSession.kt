package app.ui

import app.asr.AsrClient
import app.asr.AsrProvider
import app.asr.AsrSupport
import app.asr.SonioxAsrClient
import app.asr.AsrStreamClient
import app.config.ModelProviders
import app.memory.BulletExtractor
import app.memory.UserMemoryRepository

/**
 * Runs one streaming ASR pass on the chosen backend, using memory bullets as hotwords. Start and
 * done events are logged under the same session id.
 */
private class OwnAppVoiceAsrSession(private val controller: OwnAppVoiceController, private val sessionInfo: OwnAppVoiceInputTarget, private val sessionId: String, private val backend: AsrProvider, private val resultSink: AudioSink) {
    suspend operator fun invoke(): Result<String> {
        val appContext = controller.appContext
        val hotwords = BulletExtractor.extractBulletTexts(UserMemoryRepository(appContext).getDocuments().bullets)
        controller.logEvent("own_app_voice_asr_start", sessionInfo, mapOf("ownAppVoiceSessionId" to sessionId, "backend" to backend.name, "mode" to "streaming", "hotwordCount" to hotwords.size))
        val logger: AsrEventLogger = OwnAppVoiceLogger(controller, sessionInfo, sessionId, 0)
        // Each backend checks its own config first. An unconfigured one returns a failure carrying
        // a user-facing message and never connects.
        val transcript = when (backend) {
            AsrProvider.Volcengine -> {
                val config = ModelProviders.loadAsrSettings(appContext)
                if (!config.isConfigured) {
                    Result.failure(IllegalStateException("请先完成火山引擎 ASR 配置并检测联通"))
                } else {
                    AsrClient(config, hotwords).pumpAudio(resultSink, logger)
                }
            }
            AsrProvider.BritetixMember -> {
                val config = ModelProviders.loadBritetixAsr(appContext)
                if (!config.isConfigured) {
                    Result.failure(IllegalStateException("请先登录并确保会员有效后使用闪电说官方语音识别"))
                } else {
                    AsrStreamClient(config, hotwords, controller.buildCredentials(sessionInfo)).streamConnectJob(logger, resultSink)
                }
            }
            AsrProvider.AliyunQwen -> {
                val config = ModelProviders.resolveAliyunConfig(appContext)
                if (!config.isConfigured) {
                    Result.failure(IllegalStateException("请先完成阿里云 ASR 配置并检测联通"))
                } else {
                    AsrSupport.finishSession(config, resultSink, hotwords, logger)
                }
            }
            // Mimo and CustomOpenAi have no streaming client here. Their null falls through to the
            // whole-audio-only failure below.
            AsrProvider.Mimo -> null
            AsrProvider.Soniox -> {
                val config = ModelProviders.loadSonioxAsrConfig(appContext)
                if (!config.isConfigured) {
                    Result.failure(IllegalStateException("请先完成 Soniox ASR 配置并检测联通"))
                } else {
                    SonioxAsrClient(config, hotwords).streamAudio(resultSink, logger)
                }
            }
            AsrProvider.CustomOpenAi -> null
        } ?: Result.failure<String>(IllegalStateException("当前语音识别服务只支持整段音频转写"))
        // Only the text length is logged, never the text, and it is 0 on failure. errorType is
        // null on success.
        controller.logEvent("own_app_voice_asr_done", sessionInfo, mapOf("ownAppVoiceSessionId" to sessionId, "success" to transcript.isSuccess, "mode" to "streaming", "textLength" to (transcript.getOrNull() ?: "").length, "errorType" to transcript.exceptionOrNull()?.javaClass?.name))
        return transcript
    }

}

/*
 * Runs one streaming speech-recognition pass for a voice-input session and returns the transcript
 * as a Result. It collects hotwords from the user's memory dictionary and logs a start event. It
 * then picks a client by backend and hands it the shared OggFrame channel and a session logger. A
 * backend without its settings fails before any client is built, and a backend with no streaming
 * client fails with a whole-audio-only error. Every outcome is logged as a done event before it is
 * returned.
 */
package app.ui

import app.asr.AsrClient
import app.asr.AsrProvider
import app.asr.AsrSupport
import app.asr.DiagnosticEventListener
import app.asr.SonioxAsrClient
import app.asr.AsrStreamClient
import app.asr.streamConnectJob
import app.config.ModelProviders
import app.memory.BulletExtractor
import app.memory.UserMemoryRepository
import kotlinx.coroutines.channels.Channel

internal class OwnAppVoiceAsrSession(private val controller: OwnAppVoiceController, private val sessionInfo: OwnAppVoiceInputTarget, private val sessionId: String, private val backend: AsrProvider, private val resultSink: Channel<OggFrame>) {
    suspend operator fun invoke(): Result<String> {
        val appContext = controller.appContext
        // Hotwords are the bullet entries of the dictionary markdown. They are loaded before the
        // start event so that its hotwordCount matches what the chosen client receives.
        val hotwords = BulletExtractor.extractBulletTexts(UserMemoryRepository(appContext).getDocuments().dictionaryMarkdown)
        controller.logEvent("own_app_voice_asr_start", sessionInfo, mapOf("ownAppVoiceSessionId" to sessionId, "backend" to backend.name, "mode" to "streaming", "hotwordCount" to hotwords.size))
        val logger: DiagnosticEventListener = OwnAppVoiceLogger(controller, sessionInfo, sessionId, 0)
        val transcript = when (backend) {
            AsrProvider.Volcengine -> {
                val config = ModelProviders.loadAsrSettings(appContext)
                // Checking isConfigured first means no connection is opened with incomplete
                // settings; the same guard repeats for each streaming backend.
                if (!config.isConfigured) {
                    Result.failure(IllegalStateException("请先完成火山引擎 ASR 配置并检测联通"))
                } else {
                    AsrClient(config, hotwords).pumpAudio(resultSink, logger)
                }
            }
            AsrProvider.BritetixMember -> {
                val config = ModelProviders.loadMemberAsrConfig(appContext)
                if (!config.isConfigured) {
                    Result.failure(IllegalStateException("请先登录并确保会员有效后使用闪电说官方语音识别"))
                } else {
                    // Unlike the other clients, this one also needs credentials that the
                    // controller builds for this input target.
                    AsrStreamClient(config, hotwords, controller.buildCredentials(sessionInfo)).streamConnectJob(logger, resultSink)
                }
            }
            AsrProvider.AliyunQwen -> {
                val config = ModelProviders.loadQwenAsrSettings(appContext)
                if (!config.isConfigured) {
                    Result.failure(IllegalStateException("请先完成阿里云 ASR 配置并检测联通"))
                } else {
                    AsrSupport.finishSession(config, resultSink, hotwords, logger) as Result<String>?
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
        // The done event is logged on failure as well. A failed result gives textLength 0 and its
        // exception class name, while a success such as "hello" gives textLength 5 and a null
        // errorType.
        controller.logEvent("own_app_voice_asr_done", sessionInfo, mapOf("ownAppVoiceSessionId" to sessionId, "success" to transcript.isSuccess, "mode" to "streaming", "textLength" to (transcript.getOrNull() ?: "").length, "errorType" to transcript.exceptionOrNull()?.javaClass?.name))
        return transcript
    }

}

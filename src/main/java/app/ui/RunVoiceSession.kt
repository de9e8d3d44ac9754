/*
 * Transcribes one own-app voice recording with whichever speech recognition backend the user has
 * selected, returning the text as a Result. It reads the stored provider id, maps it to an
 * AsrProvider, loads hotwords from the user's memory dictionary, and logs a start event. It then
 * loads that backend's settings and either fails early when they are not configured or sends the
 * PCM to the matching client. A done event is logged for every outcome, including configuration
 * failures.
 */
package app.ui

import app.asr.AsrClient
import app.asr.AsrProvider
import app.asr.AsrStreamClient
import app.asr.AsrSupport
import app.asr.AudioTranscriber
import app.asr.MimoAsrClient
import app.asr.SonioxAsrClient
import app.config.ModelProviders
import app.memory.BulletExtractor
import app.memory.UserMemoryRepository

suspend fun runVoiceSession(
    params: OwnAppVoiceController,
    token: OwnAppVoiceInputTarget,
    tag: String,
    pcm: ShortArray,
): Result<String> {
    val asrString = ModelProviders.getSelectedAsrProvider(params.appContext)
    // Known ids map one-to-one, and any id starting with "custom_asr_provider_" maps to
    // CustomOpenAi. Every other id falls back to Volcengine, so an unrecognised setting still
    // yields a backend.
    val selected = when {
        asrString == "britetix_member" -> AsrProvider.BritetixMember
        asrString == "aliyun_qwen" -> AsrProvider.AliyunQwen
        asrString == "mimo" -> AsrProvider.Mimo
        asrString == "soniox" -> AsrProvider.Soniox
        asrString.startsWith("custom_asr_provider_") -> AsrProvider.CustomOpenAi
        else -> AsrProvider.Volcengine
    }
    // Hotwords are the bullet texts extracted from the dictionary markdown. They go to the Qwen,
    // Soniox, Volcengine and member clients but not to MiMo or the custom provider.
    val bulletTexts = BulletExtractor.extractBulletTexts(UserMemoryRepository(params.appContext).getDocuments().dictionaryMarkdown)
    params.logEvent(
        "own_app_voice_asr_start",
        token,
        mapOf(
            "ownAppVoiceSessionId" to tag,
            "backend" to selected.name,
            "samples" to pcm.size,
            "hotwordCount" to bulletTexts.size,
        ),
    )
    // Each branch checks isConfigured before any network call; an unconfigured backend returns
    // Result.failure with an IllegalStateException carrying a user-facing message. Each backend
    // passes its own integer to OwnAppVoiceLogger. The trailing also block logs success, a
    // textLength of 0 on failure, and the exception class name or null.
    return when (selected) {
        AsrProvider.AliyunQwen -> {
            val qwenConfig = ModelProviders.loadQwenAsrSettings(params.appContext)
            // The value from AsrSupport.sendAudio is cast to Result<String> without a check.
            if (!qwenConfig.isConfigured()) Result.failure<Nothing>(IllegalStateException("请先完成阿里云 ASR 配置并检测联通"))
            else AsrSupport.sendAudio(qwenConfig, pcm, bulletTexts, app.ui.OwnAppVoiceLogger(params, token, tag, 4)) as Result<String>
        }

        AsrProvider.Soniox -> {
            val sonioxConfig = ModelProviders.loadSonioxAsrConfig(params.appContext)
            if (!sonioxConfig.isConfigured()) Result.failure<Nothing>(IllegalStateException("请先完成 Soniox ASR 配置并检测联通"))
            else SonioxAsrClient(sonioxConfig, bulletTexts).sendAudio(pcm, app.ui.OwnAppVoiceLogger(params, token, tag, 7))
        }

        AsrProvider.Volcengine -> {
            val volcengineConfig = ModelProviders.loadAsrSettings(params.appContext)
            if (!volcengineConfig.isConfigured()) Result.failure<Nothing>(IllegalStateException("请先完成火山引擎 ASR 配置并检测联通"))
            else AsrClient(volcengineConfig, bulletTexts).sendAudio(pcm, app.ui.OwnAppVoiceLogger(params, token, tag, 3))
        }

        AsrProvider.BritetixMember -> {
            val britetixConfig = ModelProviders.loadMemberAsrConfig(params.appContext)
            // The member backend also needs credentials built from the input target and uses the
            // streaming client's transcribe call.
            if (!britetixConfig.isConfigured()) Result.failure<Nothing>(IllegalStateException("请先登录并确保会员有效后使用闪电说官方语音识别"))
            else AsrStreamClient(britetixConfig, bulletTexts, params.buildCredentials(token)).transcribe(pcm, app.ui.OwnAppVoiceLogger(params, token, tag, 2))
        }

        AsrProvider.Mimo -> {
            val mimoConfig = ModelProviders.loadMimoAsrConfig(params.appContext)
            if (!mimoConfig.isConfigured()) Result.failure<Nothing>(IllegalStateException("请先完成小米 MiMo ASR 配置并检测联通"))
            else MimoAsrClient(mimoConfig).recognize(pcm, app.ui.OwnAppVoiceLogger(params, token, tag, 6))
        }

        AsrProvider.CustomOpenAi -> {
            // The selected id is read again to look up the custom provider. A missing entry is
            // reported the same way as an unconfigured one.
            val customProvider = ModelProviders.findCustomAsrProvider(params.appContext, ModelProviders.getSelectedAsrProvider(params.appContext))
            if (customProvider == null || !customProvider.isConfigured()) Result.failure<Nothing>(IllegalStateException("请先完成自定义语音识别服务商的配置"))
            else AudioTranscriber(customProvider).transcribeWithProgress(pcm, app.ui.OwnAppVoiceLogger(params, token, tag, 5))
        }
    }.also { result ->
        params.logEvent(
            "own_app_voice_asr_done",
            token,
            mapOf(
                "ownAppVoiceSessionId" to tag,
                "success" to result.isSuccess,
                "textLength" to result.getOrNull().orEmpty().length,
                "errorType" to result.exceptionOrNull()?.javaClass?.name,
            ),
        )
    }
}

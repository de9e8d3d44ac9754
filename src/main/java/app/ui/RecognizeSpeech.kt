/*
 * Picks the error message to attach to a finished recording, then hands the samples to
 * runTranscription, ignoring any exception that call throws.
 */
package app.ui

import app.history.runTranscription
import cn.britetix.android.BritetixAccessibilityService

internal suspend fun recognizeSpeech(
    service: BritetixAccessibilityService,
    samples: ShortArray,
    taskId: String?,
    finishReason: String,
    speechAssistActiveMessage: String?,
) {
    // runCatching discards any failure from building the message or from runTranscription, so the
    // caller never sees it.
    runCatching {
        // A "cancelled" reason gives no message and "empty" gives a hint to check the recording or
        // input device. Any other reason keeps the service message only if it is in the list
        // below; a null or unlisted message becomes the generic network-or-service failure text.
        val errorMessage = when (finishReason) {
            "cancelled" -> null
            "empty" -> "请播放录音确认，或检查麦克风/输入设备"
            // Only these known service messages are shown as-is; anything else gets the generic text.
            else -> speechAssistActiveMessage?.takeIf {
                it in listOf(
                    "登录已过期，请重新登录",
                    "本月语音识别额度已用完，可查看用量详情。",
                    "会员已过期，续费后可继续使用",
                    "当前语音识别模型需要会员，请切换到闪电说语音识别 Lite，或升级会员",
                    "当前账号暂时无法使用闪电说语音识别 Lite，请刷新账号状态或稍后重试",
                    "请求过于频繁，请稍后再试",
                    "当前已有语音识别任务，请结束后再试",
                )
            } ?: "网络或识别服务暂时异常，录音已保存，可稍后重新转写"
        }
        // The sample rate is fixed at 16000 here, so the samples are taken as 16 kHz PCM.
        service.runTranscription(samples, 16000, taskId, null, finishReason, errorMessage)
    }
}

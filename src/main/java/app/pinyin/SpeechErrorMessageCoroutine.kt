/*
 * Reports a failed recognition by passing the recorded samples, the error code as status and a
 * user-facing message to runTranscription. "empty" gets a fixed hint, "cancelled" gets no text,
 * and any other code keeps the message only when it exactly matches one of seven known strings.
 */
package app.pinyin

import app.history.runTranscription
import cn.britetix.android.input.BritetixInputMethodService
import kotlinx.coroutines.CoroutineScope

class SpeechErrorMessageCoroutine(
    private val service: BritetixInputMethodService,
    private val shorts: ShortArray,
    private val flags: Int,
    private val status: String?,
    private val errorCode: String,
    private val message: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Failures are swallowed.
        runCatching {
            // Only known user-facing messages are passed through; anything else gets the generic text.
            val errorMessage = when {
                // A null message or an unlisted one, such as code "timeout" with null, falls to
                // the generic saved-recording text.
                errorCode == "empty" -> "请播放录音确认，或检查麦克风/输入设备"
                errorCode == "cancelled" -> null
                else -> message?.takeIf {
                    it in listOf(
                        "登录已过期，请重新登录",
                        "本月语音识别额度已用完，可查看用量详情。",
                        "会员已过期，续费后可继续使用",
                        "当前语音识别模型需要会员，请切换到晨风语音识别 Lite，或升级会员",
                        "当前账号暂时无法使用晨风语音识别 Lite，请刷新账号状态或稍后重试",
                        "请求过于频繁，请稍后再试",
                        "当前已有语音识别任务，请结束后再试",
                    )
                } ?: "网络或识别服务暂时异常，录音已保存，可稍后重新转写"
            }
            // The error code goes in as status here, not the incoming status value.
            service.runTranscription(
                pcm = shorts,
                sampleRate = flags,
                durationMs = status,
                source = "keyboard_input_connection",
                status = errorCode,
                text = errorMessage,
            )
        }
    }
}

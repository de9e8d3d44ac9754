/*
 * Sends the audio once through the chat-completion client and checks only that the reply has the
 * shape of an OpenAI-compatible chat completion; the text itself is discarded. Parse or shape
 * errors become a failed Result, and non-timeout cancellation is rethrown.
 */
package app.asr

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import org.json.JSONObject

class ChatCompletionCheck(
    private val client: ChatCompletionClient,
    private val audio: ShortArray,
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        val result = runCatching {
            val body = client.transcribe(audio, null)
            val root = JSONObject(body)
            val choices = root.optJSONArray("choices")
            val first = choices?.optJSONObject(0)
            val message = first?.optJSONObject("message")
            // A missing choices array, first choice or message yields null here, as does a message
            // with neither content nor role.
            if (message == null || (!message.has("content") && !message.has("role"))) {
                error("「${client.provider.name}」返回的不是 OpenAI 兼容格式，请确认地址指向 /chat/completions")
            }
        }
        // 取消继续向上抛出，超时作为失败结果返回
        val failure = result.exceptionOrNull()
        if (failure is CancellationException && failure !is TimeoutCancellationException) {
            throw failure
        }
        return result
    }
}

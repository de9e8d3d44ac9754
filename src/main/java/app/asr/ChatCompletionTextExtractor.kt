/*
 * Transcribes the audio, parses the reply as JSON and extracts the text through
 * CompatibleResponseParser, trimmed. JSON or extraction errors become a failed Result, while
 * non-timeout cancellation is rethrown.
 */
package app.asr

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import org.json.JSONObject

class ChatCompletionTextExtractor(
    private val client: ChatCompletionClient,
    private val audio: ShortArray,
    private val eventSink: ((String, Map<String, Any?>?) -> Unit)?,
) : suspend (CoroutineScope) -> Result<String> {
    override suspend fun invoke(scope: CoroutineScope): Result<String> {
        val result = runCatching {
            // Unlike the format check, this call passes the event sink to the client.
            val body = client.transcribe(audio, eventSink)
            val json = JSONObject(body)
            CompatibleResponseParser.extractCompatibleText(json).trim()
        }
        // 取消继续向上抛出，超时作为失败结果返回
        val failure = result.exceptionOrNull()
        if (failure is CancellationException && failure !is TimeoutCancellationException) {
            throw failure
        }
        return result
    }
}

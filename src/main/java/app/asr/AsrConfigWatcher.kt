/*
 * Reads responses from the collector one at a time and passes each to the optional event listener;
 * it returns on a success and throws on an error, using a fixed message when the error's own
 * message is blank.
 */
package app.asr

/** 等待火山引擎流式识别服务的配置确认 */
internal class AsrConfigWatcher(private val collector: AsrSession2) {

    /**
     * 持续接收响应消息，直到收到配置确认；确认失败时抛出异常。
     * 每条响应都会触发进度回调。
     */
    suspend fun run() {
        while (true) {
            val response = collector.responses.receive()
            collector.eventListener?.invoke("asr_config_response", response.toMap() as Map<String, Any?>)
            if (response.isSuccess) return // 收到配置确认，握手完成
            if (response.isError) {
                val detail = response.message.ifBlank { "火山引擎配置确认失败" }
                throw IllegalStateException(detail)
            }
        }
    }
}

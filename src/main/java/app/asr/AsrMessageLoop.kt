/*
 * Reads server messages from the session's response channel and logs each one until the server
 * reports it is ready or buffering. It then stores the matching state, logs the time elapsed since
 * startTimeMs and returns that state. A "final" or "error" message throws, and "connected" or
 * unknown types keep it waiting.
 */
package app.asr

class AsrMessageLoop(
    private val asrClient: SpeechRecognitionSession,
    private val startTimeMs: Long,
) {
    suspend fun run(): SessionState {
        while (true) {
            val message = asrClient.responses.receive()
            val type = message.optString("type")
            // Logging happens before the type is checked, so even messages that end the loop with
            // an exception are recorded.
            asrClient.eventLogger?.invoke("member_asr_server_message", AsrSupport.buildEventFields(message))
            when (type) {
                "ready", "buffering_ready" -> {
                    asrClient.state = if (type == "ready") SessionState.Ready else SessionState.Buffering
                    asrClient.eventLogger?.invoke(
                        "member_asr_wait_ready_done",
                        mapOf("durationMs" to (AsrSupport.monotonicMillisAlt() - startTimeMs)),
                    )
                    return asrClient.state
                }

                "final" -> throw IllegalStateException("闪电说语音识别服务在音频发送完成前提前结束")
                "error" -> throw IllegalStateException(message.optString("message").ifBlank { message.optString("code", "ASR error") })
                "connected" -> Unit
            }
        }
    }
}

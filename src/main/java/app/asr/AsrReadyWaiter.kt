/*
 * Waits on the session's response channel for a "ready" message, then sets the state to Ready,
 * logs the elapsed time and returns true. A closed channel, "final" or "error" throws; other types
 * are skipped.
 */
package app.asr

class AsrReadyWaiter(
    private val asrClient: SpeechRecognitionSession,
    private val startTimeMs: Long,
) {
    suspend fun run(): Boolean {
        while (true) {
            // receiveCatching turns a closed or failed channel into null, which is reported as a
            // dropped connection instead of escaping as a channel exception.
            val event = asrClient.responses.receiveCatching().getOrNull()
                ?: throw IllegalStateException("闪电说语音识别".plus(" 连接在转写完成前中断，请重试"))
            when (event.optString("type")) {
                "ready" -> {
                    asrClient.state = SessionState.Ready
                    asrClient.eventLogger?.invoke(
                        "member_asr_upstream_ready",
                        mapOf("durationMs" to (AsrSupport.monotonicMillisAlt() - startTimeMs)),
                    )
                    // true is the only value ever returned; every failure path throws.
                    return true
                }

                "final" -> throw IllegalStateException("闪电说语音识别服务在音频发送完成前提前结束")
                "error" -> throw IllegalStateException(event.optString("message").ifBlank { event.optString("code", "ASR error") })
                "connected", "buffering_ready", "pong" -> Unit
            }
        }
    }
}

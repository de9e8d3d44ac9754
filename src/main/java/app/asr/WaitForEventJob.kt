/*
 * Reads server events until one has the given type and reports the elapsed time under name. An
 * error event throws, and all other events are skipped.
 */
package app.asr

internal suspend fun AsrSession.waitForEventJob(
    type: String,
    name: String,
    startTime: Long
) {
    while (true) {
        // receive throws if the channel closes first, so a dropped connection ends the wait with
        // an exception.
        val response = responses.receive()
        when (response.optString("type")) {
            type -> {
                eventCallback?.invoke(
                    name,
                    mapOf("durationMs" to (AsrSupport.monotonicMillis() - startTime))
                )
                return
            }

            "error" -> error(AsrSupport.errorMessage(response))
        }
    }
}

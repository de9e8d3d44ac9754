package app.asr

/**
 * receiveCatching returns a closed result instead of throwing when the channel is closed.
 */
internal suspend fun AsrStreamSession.readNextResponseJob() = responses.receiveCatching()

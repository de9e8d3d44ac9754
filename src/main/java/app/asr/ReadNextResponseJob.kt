/*
 * Suspends for the next event on AsrSession2's responses, reporting closure as a result.
 */
package app.asr

internal suspend fun AsrSession2.readNextResponseJob() = responses.receiveCatching()

/*
 * Opens and immediately closes a client session, capturing any failure in the Result.
 */
package app.asr

internal suspend fun clientSessionBlock(owner: QwenAsrClient): Result<Unit> = runCatching {
    val session = owner.connect(null, true)
    session.close()
}

/*
 * Opens one session and closes it at once; any failure becomes a failed Result.
 */
package app.asr

/** 建立一次火山引擎 ASR 会话后立即关闭。 */
suspend fun closeSession(client: AsrClient): Result<Unit> = runCatching {
    val session = client.openSession(null)
    session.finish()
}

/*
 * Opens a session through the client with null arguments, closes it at once and wraps the outcome
 * in a Result.
 */
package app.asr

import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

class AsrSessionCloser(
    private val service: VocabularyClient,
) {
  suspend fun close(): Result<Unit> {
      val result = try {
        service.openSession(null, null).close()
        Result.success(Unit)
      } catch (error: Throwable) {
        Result.failure(error)
      }
      // Cancellation propagates, timeouts are reported as failures.
      val error = result.exceptionOrNull()
      // TimeoutCancellationException is itself a CancellationException, so it has to be excluded
      // explicitly.
      if (error is CancellationException && error !is TimeoutCancellationException) {
        throw error
      }
      return result
  }
}

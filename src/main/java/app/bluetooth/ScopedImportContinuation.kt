/*
 * Runs the inner import against the coordinator while a coroutine launched in the given scope
 * watches coordinator status and starts the import on Ready. The watcher is cancelled once inner
 * returns or throws.
 */
package app.bluetooth

import kotlinx.coroutines.launch

internal class ScopedImportContinuation(
    private val inner: suspend (TransportClient) -> Any,
    private val coordinator: TransportClient,
    private val importer: DeviceTransferManager,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any {
        val statusJob = scope.launch {
            ImportStartContinuation(
                coordinator = coordinator,
                importer = importer,
            ).invoke()
        }
        return try {
            inner(coordinator)
        } finally {
            statusJob.cancel()
        }
    }
}

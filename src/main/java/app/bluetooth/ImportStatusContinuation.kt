/*
 * Ignores the status text and suspends until the importer reports the connection ready.
 */
package app.bluetooth

internal class ImportStatusContinuation(
    private val importer: DeviceTransferManager,
) {
    suspend operator fun invoke(status: String): Any = importer.awaitConnectionReady()
}

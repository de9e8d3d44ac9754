package app.bluetooth

/**
 * Passed to BlobLayer; it only forwards the wait to the manager.
 */
internal class ExportLabelCoroutine(
    private val manager: DeviceTransferManager,
) {
    // The label is not needed to wait for the connection.
    suspend fun awaitConnectionReady(label: String) = manager.awaitConnectionReady()
}

package app.bluetooth

/**
 * Collects the coordinator's status and hands Ready to the importer.
 */
internal class ImportStartContinuation(
    private val coordinator: TransportClient,
    private val importer: DeviceTransferManager,
) {
    suspend operator fun invoke() {
        // Every Ready emission triggers another start. Collection ends only when the flow
        // completes or the job is cancelled.
        coordinator.status.collect { status ->
            if (status == BootstrapStatus.Ready) {
                importer.startImportAfterReady()
            }
        }
    }
}

/*
 * Produces an export outcome for a session inside session.executeSafely. It does so through a
 * BlobLayer assembled from the device info, the per-source item map, result summaries of the
 * snapshot and a connection-wait helper.
 */
package app.bluetooth

internal class ExportSessionCoroutine(
    private val deviceInfo: DeviceInfo,
    private val itemMap: Map<TransferSource, List<TransferItem>>,
    private val snapshot: TransferPackage,
    private val manager: DeviceTransferManager,
) {
    suspend fun run(session: ExportSession): ImportOutcome =
        session.executeSafely {
            BlobLayer(
                session,
                deviceInfo,
                ExportLabelCoroutine(manager),
                ResultSummaries(snapshot),
                itemMap,
            ).buildExportOutcome()
        }
}

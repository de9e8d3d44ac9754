package app.bluetooth

import app.memory.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The exporter's side of a phone transfer: the handshake, then the package on confirmation. */
internal class ImportRunContinuation(
    private val params: TransferIdentity,
    private val context: Map<String, Int>,
    private val store: TransferPackage,
    private val importer: DeviceTransferManager,
) {
    suspend operator fun invoke(block: TransportClient): TransferOutcome {
        // The package is serialized only after both users confirmed and the accounts matched.
        return block.executeSafely {
            clientHandshake(
                block,
                params,
                { importer.awaitConnectionReady() },
                { withContext(Dispatchers.IO) { AppHelpers.serializeTransferPackage(store) } },
                context,
            )
        }
    }
}

package app.bluetooth

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

private suspend fun applyImport(
    status: DeviceTransferManager,
    request: ExportParams,
    source: TransferImportPlan,
    filter: TransferImportDecisions
) {
    val mutableState = status.mutableState
    try {
        // The applier runs on the IO dispatcher, off the caller's thread.
        val applied = withContext(Dispatchers.IO) {
            status.applier.apply(filter, source, request)
        }
        mutableState.update { current -> current.copy(applyResult = applied) }
        status.trackEvent(
            "import_applied",
            mapOf("writtenStores" to applied.trueCount)
        )
    } catch (error: CancellationException) {
        // Rethrown before the generic catch so cancellation is never reported as an apply error.
        throw error
    } catch (error: Exception) {
        // A failed apply clears any earlier result.
        mutableState.update { current -> current.copy(applyResult = null) }
        DeviceTransferManager.reportError(status, error, "apply")
    }
}

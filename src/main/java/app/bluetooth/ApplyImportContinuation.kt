/*
 * Applies a confirmed import plan off the main thread and records the outcome in the transfer UI
 * state. invoke ignores its scope and hands the manager, local state, plan and decisions to
 * applyImport. applyImport runs SettingsApplier on the IO dispatcher, stores the result and logs
 * an event.
 */
package app.bluetooth

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** The apply job the UI launches: new ApplyImportContinuation(null, manager, decisions, plan, local). */
class ApplyImportContinuation(
    completion: Any?,
    private val manager: DeviceTransferManager,
    private val decisions: TransferImportDecisions,
    private val plan: TransferImportPlan,
    private val local: TransferLocalState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = applyImport(manager, local, plan, decisions)
}

private suspend fun applyImport(
    status: DeviceTransferManager,
    request: TransferLocalState,
    source: TransferImportPlan,
    filter: TransferImportDecisions
) {
    val mutableState = status.mutableState
    try {
        @Suppress("UNCHECKED_CAST")
        val applied = withContext(Dispatchers.IO, SettingsApplier(null, status, filter, source, request) as suspend CoroutineScope.() -> TransferApplyResult)
        mutableState.update { current -> DeviceTransferUiState.`copy$default`(current, null, null, false, null, false, applied, 0x0FF) }
        status.trackEvent(
            "import_applied",
            mapOf("writtenStores" to applied.writtenCount)
        )
    } catch (error: CancellationException) {
        // Cancellation is rethrown so the job stops instead of being reported as an apply error.
        throw error
    } catch (error: Exception) {
        // On failure the copied state carries null where the success path puts the result, and the
        // error is reported under "apply".
        mutableState.update { current -> DeviceTransferUiState.`copy$default`(current, null, null, false, null, false, null, 0x0FF) }
        status.reportError(error, "apply")
    }
}

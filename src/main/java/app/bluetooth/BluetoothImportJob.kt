/*
 * Connects to a chosen Bluetooth peer, receives its transfer data and turns it into an import plan
 * that is published to the UI state. The socket and the local snapshot are stored on the manager
 * before later steps use them, so the steps must run in this order. Cancellation is rethrown
 * unchanged, other exceptions are reported under "import", and resources are closed on every exit.
 */
package app.bluetooth

import app.memory.AppHelpers
import java.time.LocalDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class BluetoothImportJob(
	private val manager: DeviceTransferManager,
	private val device: DiscoveredTransferPeer
) : suspend (CoroutineScope) -> Unit {
	// The UI launches this as a coroutine block: new BluetoothImportJob(manager, peer, null).
	constructor(manager: DeviceTransferManager, device: DiscoveredTransferPeer, completion: Any?) : this(manager, device)

	/**
	 * The scope argument is ignored, so launching the job only calls run.
	 */
	override suspend fun invoke(scope: CoroutineScope) = run()

	suspend fun run() {
		try {
			val store = manager.readDeviceInfo()
			val adapter = manager.getBluetoothAdapter()
			manager.trackEvent("import_connect", mapOf("peer" to device.name, "bonded" to device.bonded))
			val target = adapter.getRemoteDevice(device.address)
			val peer = BluetoothPairing.connectSocket(adapter, target)
			manager.socket = peer
			// Inside the block, the received client is invoked through ImportSessionScope, which
			// pairs it with the local identity and the manager's processInput.
			val result = manager.runTransfer(peer) { with(ImportSessionScope(store, manager)) { it() } }
			val transferPackage = withContext(Dispatchers.IO) { manager.buildSnapshot(store.userId) }
			manager.snapshot = transferPackage
			val plan = withContext(Dispatchers.Default) {
				// Today's date is passed as LocalDate's ISO text form.
				TransferImportPlanner.planImport(transferPackage, AppHelpers.parseTransferPackage(result), LocalDate.now().toString())
			}
			manager.mutableState.update { DeviceTransferUiState.`copy$default`(it, null, null, false, plan, false, null, 0x1BF) }
			manager.trackEvent("import_plan_ready", mapOf(
				"creates" to plan.creates.size,
				"updates" to plan.updates.size,
				"keepLocal" to plan.keepLocal.size,
				"unchanged" to plan.unchanged.size,
				"conflicts" to plan.conflicts.size,
				"ignored" to plan.ignored.size,
				"dictionaryAdded" to (plan.dictionaryMerge?.addedCount ?: 0)
			))
		} catch (error: CancellationException) {
			// Rethrown so that a cancelled job is not reported as an import error.
			throw error
		} catch (error: Exception) {
			manager.reportError(error, "import")
		} finally {
			manager.closeResources()
		}
	}
}

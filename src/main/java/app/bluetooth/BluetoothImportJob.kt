package app.bluetooth

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class BluetoothImportJob(
	private val manager: DeviceTransferManager,
	private val device: DiscoveredDevice
) {
	suspend fun run() {
		try {
			val store = manager.identity
			val adapter = manager.getBluetoothAdapter()
			manager.trackEvent("import_connect", mapOf("peer" to device.name, "bonded" to device.bonded))
			val target = adapter.getRemoteDevice(device.address)
			val peer = BluetoothPairing.connectSocket(adapter, target)
			manager.socket = peer
			// A non-ByteArray result throws ClassCastException, which is reported as an import
			// error.
			val result = manager.runTransfer(peer, ImportSessionScope(store, manager)) as ByteArray
			val transferPackage = withContext(Dispatchers.IO) { ExportParams(manager, store) }
			manager.importJob = transferPackage
			// Plan building runs on the Default dispatcher, off the caller's thread.
			val plan = withContext(Dispatchers.Default) { transferPackage.buildPlan(result) }
			manager.state.update { it.copy(importPlan = plan) }
			// Missing dictionary is logged as zero added.
			manager.trackEvent("import_plan_ready", mapOf(
				"creates" to plan.creates.size,
				"updates" to plan.updates.size,
				"keepLocal" to plan.keepLocal.size,
				"unchanged" to plan.unchanged.size,
				"conflicts" to plan.conflicts.size,
				"ignored" to plan.ignored.size,
				"dictionaryAdded" to (plan.dictionary?.added ?: 0)
			))
		} catch (error: CancellationException) {
			// Rethrown so cancellation propagates instead of being reported as an import failure.
			throw error
		} catch (error: Exception) {
			manager.reportError(error, "import")
		} finally {
			// Runs after success, failure and cancellation alike, so resources are always
			// released.
			manager.closeResources()
		}
	}
}

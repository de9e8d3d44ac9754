/*
 * Runs a transport client through executeSafely with the local identity, answering lookups through
 * PeerLookup.
 */
package app.bluetooth

class ImportLauncher(
	private val store: TransferIdentity,
	private val importer: DeviceTransferManager
) {
	suspend operator fun TransportClient.invoke(): ByteArray {
		val session = PeerLookup(importer)
		return executeSafely(store, { it }, session::lookup)
	}
}

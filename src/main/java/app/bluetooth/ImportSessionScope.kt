/*
 * Runs a transport client through executeSafely with the local identity, using the manager's
 * processInput as the handler.
 */
package app.bluetooth

class ImportSessionScope(
	private val store: TransferIdentity,
	private val importer: DeviceTransferManager
) {
	suspend operator fun TransportClient.invoke(): ByteArray =
		executeSafely(store, { it }, importer::processInput)
}

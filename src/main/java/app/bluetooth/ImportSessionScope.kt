package app.bluetooth

class ImportSessionScope(
	private val store: TransferIdentity,
	private val importer: DeviceTransferManager
) {
	/**
	 * Runs the importer's side of a phone transfer through executeSafely; the user's answer to the
	 * confirm code comes from the importer's awaitConnectionReady, and every offer is accepted.
	 */
	suspend operator fun invoke(client: TransportClient): ByteArray =
		client.executeSafely {
			TransferManager(BluetoothPairing, client.transportClient).runImport(store, { true }, { importer.awaitConnectionReady() })
		}
}

package app.bluetooth

/**
 * Adapts the manager's entry lookup to a keyed suspend signature.
 */
class PeerLookup(private val manager: DeviceTransferManager) {
	// The key is not needed for the lookup.
	suspend fun lookup(key: String): Any? = manager.lookupEntry()
}

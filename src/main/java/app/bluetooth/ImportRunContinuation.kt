/*
 * Runs an import over a TransportClient. It builds a mode-0 packer and a status continuation, then
 * passes navigateTo, inside executeSafely, a handshake plan built from them.
 */
package app.bluetooth

internal class ImportRunContinuation(
    private val params: Any,
    private val context: Map<*, *>,
    private val store: TransferPackage,
    private val importer: DeviceTransferManager,
) {
    suspend operator fun invoke(block: TransportClient): Any {
        // Mode 0 makes the packer serialize store on the IO dispatcher.
        val opMode = 0
        val taskContinuation = ImportTaskContinuation(store = store, mode = opMode)
        val statusContinuation = ImportStatusContinuation(
            importer = importer,
        )
        // The casts in plan run only when the handshake lambda does, so a params or context of the
        // wrong type fails there, not here.
        return block.executeSafely {
            block.navigateTo(
                plan(
                    params,
                    { taskContinuation() },
                    { status: String -> statusContinuation(status) },
                    context,
                ),
            )
        }
    }

    // The exporter's steps (clientHandshake) over the given identity, confirm answer, packer and counts.
    @Suppress("UNCHECKED_CAST")
    private fun plan(identity: Any, packer: suspend () -> Any, confirm: suspend (String) -> Any, counts: Map<*, *>): suspend (TransportClient) -> TransferOutcome =
        { client -> clientHandshake(client, identity as TransferIdentity, { confirm(it) as Boolean }, { packer() as ByteArray }, counts as Map<String, Int>) }
}

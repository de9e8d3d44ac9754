/*
 * Waits until the manager reports the connection ready; input is unused.
 */
package app.bluetooth

internal suspend fun processInput(
    status: DeviceTransferManager,
    input: String
): Any? {
    return status.awaitConnectionReady()
}

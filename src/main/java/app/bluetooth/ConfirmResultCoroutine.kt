/*
 * Asks the session's transport for the "confirmResult" control frame under the 120-second step
 * timeout, returns it when it is a ConfirmResult, and otherwise throws ProtocolMismatch naming the
 * expected frame.
 */
package app.bluetooth

import app.bluetooth.TransferErrorCode.ProtocolMismatch

class ConfirmResultCoroutine(private val session: TransportClient) {
    suspend fun run(): ConfirmResult {
        val f = "confirmResult"
        val result = session.transportClient.receiveControl(f, STEP_TIMEOUT_MS)
        if (result is ConfirmResult) return result else {
            throw TransferException(
                ProtocolMismatch,
                "预期 $f,收到其他控制帧",
                null,
            )
        }
    }
}

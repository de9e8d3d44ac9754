package app.bluetooth

import app.memory.MemoryBridgeUtils
import app.session.SecureSession
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class TransportClient(
    transport: TransportChannel
) {
    private val store = BluetoothPairing
    val transportClient = SecureSession(transport)
    val stateFlow = MutableStateFlow<TransferState>(InitialTransferState)
    val flow = stateFlow.asStateFlow()

    // Runs even when the calling coroutine has been cancelled.
    suspend fun publishState(error: TransferException?, cancelled: Boolean) {
        // NonCancellable lets this state write finish even when the caller is already cancelled,
        // as in the cancellation branch of executeSafely.
        withContext(NonCancellable) {
            if (error != null) connectionCloser(this@TransportClient, error, cancelled) else stateFlow.value = InitialTransferState
        }
    }

    // Publishes any failure as a TransferException before rethrowing it.
    suspend fun <T> executeSafely(block: suspend () -> T): T {
        return try {
            block()
        } catch (error: TransferException) {
            // An existing TransferException is published and rethrown unchanged; it counts as
            // cancelled only when its code is Cancelled.
            publishState(error, cancelled = error.errorCode == TransferErrorCode.Cancelled)
            throw error
        } catch (error: CancellationException) {
            val transferError = TransferException(
                TransferErrorCode.Cancelled,
                MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.Cancelled),
                error
            )
            publishState(transferError, cancelled = true)
            // Rethrows the original cancellation, not the wrapper, so the coroutine still cancels
            // normally.
            throw error
        } catch (error: Exception) {
            val transferError = TransferException(
                TransferErrorCode.InternalError,
                MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.InternalError),
                error
            )
            publishState(transferError, cancelled = false)
            // Any other failure leaves as InternalError, keeping the original as cause.
            throw transferError
        }
    }

    // Runs one side's session steps (ImportRunContinuation's plan) on this client.
    suspend fun <T> navigateTo(steps: suspend (TransportClient) -> T): T = steps(this)

    // The importer's side (ImportSessionScope): runImport inside executeSafely, every offer
    // accepted, the user's answer from onConfirm; the received bytes go through result.
    suspend fun <R> executeSafely(identity: TransferIdentity, result: (ByteArray) -> R, onConfirm: suspend (String) -> Any?): R =
        executeSafely { result(TransferManager(store, transportClient, stateFlow).runImport(identity, { true }, { onConfirm(it) as Boolean })) }
}

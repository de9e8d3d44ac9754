package app.bluetooth

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Per-step timeout (120 s) for the confirmation step.
 */
internal const val STEP_TIMEOUT_MS = 120_000L

/**
 * Runs [block] with [tag] under the transport's step timeout, labelled "确认码".
 */
class ConfirmCodeCoroutine(
    private val session: TransportClient,
    private val block: suspend (String) -> Any?,
    private val tag: String,
) {
    suspend fun run(): Any? {
        // The result of block is returned as is. The label names this step in the timeout error.
        // SecureSession.withTimeout takes only ByteArray blocks, so its Timeout mapping is repeated here.
        return try {
            withTimeout(STEP_TIMEOUT_MS) { block(tag) }
        } catch (timeout: TimeoutCancellationException) {
            throw TransferException(TransferErrorCode.Timeout, "等待确认码超时", timeout)
        }
    }
}

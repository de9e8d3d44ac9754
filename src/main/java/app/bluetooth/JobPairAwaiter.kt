package app.bluetooth

import app.memory.MemoryBridgeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select

/**
 * Runs the content and confirmation coroutines concurrently. Returns the content result once both
 * have finished, or earlier if that result is not accepted. A `false` confirmation cancels the transfer.
 */
internal suspend fun CoroutineScope.jobPairAwaiter(
    owner: TransportClient,
    block: suspend (String) -> Boolean,
    tag: String,
): ConfirmResult {
    val jobA = async { ConfirmResultCoroutine(owner).run() }
    val jobB = async { ConfirmCodeCoroutine(owner, block, tag).run() as Boolean }
    var resultA: Boolean? = null
    var resultB: ConfirmResult? = null
    try {
        while (true) {
            val r = resultA
            if (r != null) {
                val cr = resultB
                if (cr != null) return cr
            }
            select<Unit> {
                // Only jobs still pending are registered; the content result is stored in resultB
                // and the confirmation in resultA.
                if (resultB == null) jobA.onAwait { resultB = it }
                if (resultA == null) jobB.onAwait { resultA = it }
            }
            // A false confirmation aborts even if the content result already arrived.
            if (resultA == false) {
                val TC = TransferErrorCode.Cancelled
                throw TransferException(TC, MemoryBridgeUtils.bluetoothErrorMessage(TC), null)
            }
            val cr = resultB
            if (cr != null && !cr.accepted) return cr
        }
    } finally {
        // Stops whichever job is still running after an early return or throw.
        jobA.cancel()
        jobB.cancel()
    }
}

package app.bluetooth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.PipedInputStream
import java.io.PipedOutputStream

/**
 * The phone-to-phone protocol between an exporter (clientHandshake) and an importer
 * (TransferManager.runImport), each inside its TransportClient.executeSafely, over piped streams.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceTransferSessionTest {
    private val counts = mapOf("memory.knowledge" to 2, "skill.voice_assistant" to 1)

    private fun ends(): Pair<TransportClient, TransportClient> {
        val toImporter = PipedInputStream(1 shl 20)
        val toExporter = PipedInputStream(1 shl 20)
        val exporter = TransportClient(PipeChannel(toExporter, PipedOutputStream(toImporter)))
        val importer = TransportClient(PipeChannel(toImporter, PipedOutputStream(toExporter)))
        return exporter to importer
    }

    private class Run(val exporter: Result<TransferOutcome>, val importer: Result<ByteArray>, val codes: List<String>)

    private fun run(
        payload: ByteArray,
        importerUser: String = "u-1",
        importerConfirms: Boolean = true,
        exporterConfirms: Boolean = true,
    ): Pair<Run, Pair<TransportClient, TransportClient>> = runBlocking {
        val (exporter, importer) = ends()
        val codes = java.util.Collections.synchronizedList(ArrayList<String>())
        val e = async(Dispatchers.IO) {
            runCatching {
                exporter.executeSafely {
                    clientHandshake(exporter, TransferIdentity("u-1", "张三", "Pixel", "0.2.1"),
                        { codes.add("E$it"); exporterConfirms }, { payload }, counts)
                }
            }
        }
        val i = async(Dispatchers.IO) {
            runCatching {
                importer.executeSafely {
                    TransferManager(BluetoothPairing, importer.transportClient).runImport(
                        TransferIdentity(importerUser, "张三", "小米", "0.2.1"), { true },
                        { codes.add("I$it"); importerConfirms })
                }
            }
        }
        Run(e.await(), i.await(), codes.sorted()) to (exporter to importer)
    }

    @Test
    fun importerReceivesTheExportersPayloadAfterMatchingCodes() {
        val payload = ByteArray(70_000) { (it * 31).toByte() }
        val (run, clients) = run(payload)

        assertArrayEquals(payload, run.importer.getOrThrow())
        assertEquals(TransferOutcome(70_000L, counts), run.exporter.getOrThrow())
        // Both sides derived the same six-digit code.
        assertEquals(2, run.codes.size)
        assertEquals(run.codes[0].substring(1), run.codes[1].substring(1))
        assertTrue(run.codes[0].substring(1).matches(Regex("\\d{6}")))
        assertEquals(DoneState(TransferOutcome(70_000L, counts)), clients.first.stateFlow.value)
    }

    @Test
    fun differentAccountsFailOnBothSidesWithAccountMismatch() {
        val (run, clients) = run(ByteArray(10), importerUser = "u-2")

        assertEquals(TransferErrorCode.AccountMismatch, (run.importer.exceptionOrNull() as TransferException).errorCode)
        // The importer's error frame reaches the exporter, which was waiting for the importer's auth.
        assertEquals(TransferErrorCode.AccountMismatch, (run.exporter.exceptionOrNull() as TransferException).errorCode)
        assertTrue(clients.first.stateFlow.value is FailedState)
    }

    @Test
    fun importerDecliningTheCodeRejectsTheExport() {
        val (run, _) = run(ByteArray(10), importerConfirms = false)

        assertEquals(TransferErrorCode.Cancelled, (run.importer.exceptionOrNull() as TransferException).errorCode)
        assertEquals(TransferErrorCode.ConfirmCodeRejected, (run.exporter.exceptionOrNull() as TransferException).errorCode)
    }

    @Test
    fun exporterDecliningTheCodeCancelsBothSides() {
        val (run, _) = run(ByteArray(10), exporterConfirms = false)

        assertEquals(TransferErrorCode.Cancelled, (run.exporter.exceptionOrNull() as TransferException).errorCode)
        // The exporter's cancel frame reaches the importer, which was waiting for the exporter's auth.
        assertEquals(TransferErrorCode.Cancelled, (run.importer.exceptionOrNull() as TransferException).errorCode)
    }
}

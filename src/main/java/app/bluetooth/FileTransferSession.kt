/*
 * Runs the importing side of a snapshot transfer as one suspending sequence: a hello exchange with
 * a protocol check, an ephemeral key exchange, user confirmation of a code, an account match, then
 * an offer check followed by chunked receipt and digest verification. Each step waits for a
 * specific control frame from the session. A step throws TransferException with an error code when
 * the frame has another type or fails a check. The state flow is updated before each phase so
 * observers can follow progress. The caller gets the snapshot bytes only after the peer sends
 * Complete.
 */
package app.bluetooth

import app.session.SecureSession
import java.security.SecureRandom
import app.memory.MemoryBridgeUtils
import kotlinx.coroutines.flow.MutableStateFlow

class TransferManager(
    private val crypto: BluetoothPairing,
    private val session: SecureSession,
    // The TransportClient's stateFlow when run from one, so the UI sees the importer's steps.
    private val state: MutableStateFlow<TransferState> = MutableStateFlow(InitialTransferState),
) {

    suspend fun runImport(
        identity: TransferIdentity,
        onOfferReceived: suspend (Offer) -> Boolean,
        onConfirmRequired: suspend (String) -> Boolean,
    ): ByteArray {
        state.value = ConnectingState
        // 双方互发 hello，并检查协议号相等
        val localHello = Hello(FRAME_VERSION, "import", identity.platform, identity.deviceName, identity.appVersion)
        // The sent frame is kept so it can join the received frames in the transcript hash further
        // down.
        val localHelloFrame = session.sendControl(localHello)

        val (remoteHelloControl, remoteHelloFrame) = session.receivePlainControl("helloAck", CONTROL_TIMEOUT_MILLIS)
        val remoteHello = remoteHelloControl as? HelloAck ?: throw TransferException(
            TransferErrorCode.ProtocolMismatch,
            "预期 helloAck,收到其他控制帧",
        )
        // Only an exact FRAME_VERSION match proceeds, so a peer reporting 2 while this side uses 1
        // is rejected.
        if (remoteHello.protocolVersion != FRAME_VERSION) {
            throw TransferException(
                TransferErrorCode.ProtocolMismatch,
                "对方协议版本 ${remoteHello.protocolVersion} 不兼容",
            )
        }
        state.value = InputCommitTask

        // 交换一次性公钥，派生会话密钥和确认码
        val keyPair = crypto.generateKeyPair()
        // A fresh 16-byte random nonce for each run goes into the key derivation alongside the
        // peer's nonce.
        val ephemeralNonce = ByteArray(16)
        SecureRandom().nextBytes(ephemeralNonce)
        val localKeyExchange = KeyExchange(
            SecureSession.encodeBase64(crypto.encodePublicKey(keyPair.public)),
            SecureSession.encodeBase64(ephemeralNonce),
        )
        val localKeyExchangeFrame = session.sendControl(localKeyExchange)

        val (remoteKeyExchangeControl, remoteKeyExchangeFrame) = session.receivePlainControl("keyExchange", CONTROL_TIMEOUT_MILLIS)
        val remoteKeyExchange = remoteKeyExchangeControl as? KeyExchange ?: throw TransferException(
            TransferErrorCode.ProtocolMismatch,
            "预期 keyExchange,收到其他控制帧",
        )
        val remotePublicKey = crypto.decodePublicKey(SecureSession.decodeBase64(remoteKeyExchange.pubKey))
        val remoteNonce = SecureSession.decodeBase64(remoteKeyExchange.nonce)
        // The SHA-256 input lists the local hello, remote hello, local key exchange and remote key
        // exchange in that order, which ties the derived keys and confirm code to the exact frames
        // exchanged.
        val keys = crypto.deriveSessionKeys(
            keyPair,
            remotePublicKey,
            remoteNonce,
            ephemeralNonce,
            SecureSession.sha256(
                localHelloFrame,
                remoteHelloFrame,
                localKeyExchangeFrame,
                remoteKeyExchangeFrame,
            ),
            TransferDirection.Import,
        )
        session.secondary = keys
        state.value = AwaitingConfirmState(keys.confirmCode)

        // 等用户在两端确认验证码一致
        val confirmed = session.withTimeout(CONFIRM_TIMEOUT_MILLIS, "确认码") {
            onConfirmRequired(keys.confirmCode)
        }
        // The answer is sent before any rejection is thrown, so the peer also learns of a cancel.
        session.sendFrame(ConfirmResult(confirmed))
        if (!confirmed) {
            throw TransferException(TransferErrorCode.Cancelled, MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.Cancelled))
        }
        state.value = ConfirmedState

        // 验证对端账号是否一致
        val authResult = session.receiveControl("auth", CONFIRM_TIMEOUT_MILLIS) as? AuthResult ?: throw TransferException(
            TransferErrorCode.ProtocolMismatch,
            "预期 auth,收到其他控制帧",
        )
        // This side's own identity is sent only after the peer's user ID has matched.
        if (authResult.userId != identity.userId) {
            throw TransferException(
                TransferErrorCode.AccountMismatch,
                MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.AccountMismatch),
            )
        }
        session.sendFrame(AuthResult(identity.userId, identity.displayName))

        val offer = session.receiveControl("offer", CONTROL_TIMEOUT_MILLIS) as? Offer ?: throw TransferException(
            TransferErrorCode.ProtocolMismatch,
            "预期 offer,收到其他控制帧",
        )
        // The capacity product is computed as a Long so that a large chunkCount times chunkSize
        // cannot overflow Int. For example, totalBytes 100 with chunkSize 64 and chunkCount 2
        // gives a capacity of 128 and is accepted. A chunkCount of 0 passes only with totalBytes
        // 0, which skips the loop and returns an empty array.
        if (offer.totalBytes !in 0L..MAX_SNAPSHOT_BYTES ||
            offer.chunkSize !in 1..MAX_CHUNK_SIZE ||
            offer.chunkCount < 0 ||
            (offer.chunkCount == 0 && offer.totalBytes != 0L) ||
            offer.totalBytes > offer.chunkCount.toLong() * offer.chunkSize
        ) {
            throw TransferException(TransferErrorCode.ProtocolMismatch, "offer 参数非法")
        }
        state.value = OfferingState(offer.totalBytes, offer.entityCounts)
        if (!onOfferReceived(offer)) {
            throw TransferException(TransferErrorCode.OfferRejected, "已拒绝本次传输")
        }
        session.sendFrame(Accept)

        // The toInt conversion is exact because totalBytes was capped at MAX_SNAPSHOT_BYTES above.
        val snapshotBytes = ByteArray(offer.totalBytes.toInt())
        var received = 0L
        var expectedSequence = 0
        state.value = TransferringState(0L, offer.totalBytes)
        while (expectedSequence < offer.chunkCount) {
            val data = session.receiveData(expectedSequence, CONTROL_TIMEOUT_MILLIS) as DataFrame
            // This check stops copyInto from writing past the buffer when chunks carry more bytes
            // than the offer declared.
            if (received + data.payload.size > snapshotBytes.size) {
                throw TransferException(
                    TransferErrorCode.ProtocolMismatch,
                    "数据超出 offer 声明的字节数",
                )
            }
            data.payload.copyInto(snapshotBytes, received.toInt())
            received += data.payload.size
            expectedSequence += 1
            // 每 16 个分块及最后一块回一次确认
            if (expectedSequence % 16 == 0 || expectedSequence == offer.chunkCount) {
                session.sendFrame(DataAck(expectedSequence - 1))
            }
            state.value = TransferringState(received, offer.totalBytes)
        }
        // This catches chunks that together carried fewer bytes than the offer declared.
        if (received != offer.totalBytes) {
            throw TransferException(
                TransferErrorCode.ProtocolMismatch,
                "接收字节数与 offer 不符",
            )
        }
        state.value = VerifyingState
        // The local digest is sent for the peer to compare, and success is signalled only by the
        // peer's Complete frame.
        val digest = SecureSession.digestHex(snapshotBytes)
        session.sendFrame(Verify(digest))

        session.receiveControl("complete", CONTROL_TIMEOUT_MILLIS) as? Complete ?: throw TransferException(
            TransferErrorCode.ProtocolMismatch,
            "预期 complete,收到其他控制帧",
        )
        state.value = DoneState(TransferOutcome(received, offer.entityCounts))
        return snapshotBytes
    }

    companion object {
        const val FRAME_VERSION = 1
        const val CONTROL_TIMEOUT_MILLIS = 30_000L
        const val CONFIRM_TIMEOUT_MILLIS = 120_000L
        /**
         * This 64 MiB cap also keeps the receive buffer size within Int range.
         */
        const val MAX_SNAPSHOT_BYTES = 64L * 1024L * 1024L
        const val MAX_CHUNK_SIZE = 256 * 1024
    }
}

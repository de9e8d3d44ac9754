package app.bluetooth

import app.session.SecureSession
import java.security.SecureRandom
import kotlinx.coroutines.flow.MutableStateFlow

class TransferManager(
    private val crypto: DeviceFactory,
    private val session: SecureSession,
) {
    private val state = MutableStateFlow<TransferState>(TransferState.Idle)

    suspend fun runImport(
        identity: TransferIdentity,
        onOfferReceived: suspend (Offer) -> Boolean,
        onConfirmRequired: suspend (String) -> Boolean,
    ): ByteArray {
        state.value = TransferState.Connecting
        // 双方互发 hello，并检查协议号相等
        val localHello = Hello(
            protocolVersion = FRAME_VERSION,
            role = "import",
            platform = identity.platform,
            deviceName = identity.deviceName,
            appVersion = identity.appVersion,
        )
        val localHelloFrame = session.sendPlainControl(localHello)

        val (remoteHelloControl, remoteHelloFrame) = session.receivePlainControl(
            expectedType = "helloAck",
            timeoutMillis = CONTROL_TIMEOUT_MILLIS,
        )
        val remoteHello = remoteHelloControl as? HelloAck ?: throw TransferException(
            TransferErrorCode.ProtocolMismatch,
            "预期 helloAck,收到其他控制帧",
        )
        // Only an exact version match is accepted.
        if (remoteHello.protocolVersion != FRAME_VERSION) {
            throw TransferException(
                TransferErrorCode.ProtocolMismatch,
                "对方协议版本 ${remoteHello.protocolVersion} 不兼容",
            )
        }
        state.value = TransferState.Ready

        // 交换一次性公钥，派生会话密钥和确认码
        val keyPair = crypto.generateKeyPair()
        // A fresh 16-byte nonce each run feeds key derivation.
        val ephemeralNonce = ByteArray(16)
        SecureRandom().nextBytes(ephemeralNonce)
        val localKeyExchange = KeyExchange(
            pubKey = session.encodeBase64(crypto.encodePublicKey(keyPair.public)),
            nonce = session.encodeBase64(ephemeralNonce),
        )
        val localKeyExchangeFrame = session.sendPlainControl(localKeyExchange)

        val (remoteKeyExchangeControl, remoteKeyExchangeFrame) = session.receivePlainControl(
            expectedType = "keyExchange",
            timeoutMillis = CONTROL_TIMEOUT_MILLIS,
        )
        val remoteKeyExchange = remoteKeyExchangeControl as? KeyExchange ?: throw TransferException(
            TransferErrorCode.ProtocolMismatch,
            "预期 keyExchange,收到其他控制帧",
        )
        val remotePublicKey = crypto.decodePublicKey(session.decodeBase64(remoteKeyExchange.pubKey))
        val remoteNonce = session.decodeBase64(remoteKeyExchange.nonce)
        // The transcript hashes all four plaintext handshake frames in this fixed order, so
        // altering any frame or the order changes the derived keys and confirm code.
        val keys = crypto.deriveSessionKeys(
            localKeyPair = keyPair,
            remotePublicKey = remotePublicKey,
            remoteNonce = remoteNonce,
            localNonce = ephemeralNonce,
            transcript = session.sha256(
                arrayOf(
                    localHelloFrame,
                    remoteHelloFrame,
                    localKeyExchangeFrame,
                    remoteKeyExchangeFrame,
                ),
            ),
            direction = KeyDirection.Import,
        )
        // Committed before the first sendControl; every earlier frame goes through the plain send
        // and receive calls.
        session.commit(keys)
        state.value = TransferState.AwaitingConfirm(confirmCode = keys.confirmCode)

        // 等用户在两端确认验证码一致
        val confirmed = session.withTimeout(CONFIRM_TIMEOUT_MILLIS, "确认码") {
            onConfirmRequired(keys.confirmCode)
        }
        // The choice is sent even when declined, so the peer learns the outcome before this side
        // throws.
        session.sendControl(ConfirmResult(confirmed))
        if (!confirmed) {
            throw TransferException(TransferErrorCode.Cancelled, TransferErrorCode.Cancelled.userMessage())
        }
        state.value = TransferState.Authenticating

        // 验证对端账号是否一致
        val authResult = session.receiveControl(
            expectedType = "auth",
            timeoutMillis = CONFIRM_TIMEOUT_MILLIS,
        ) as? AuthResult ?: throw TransferException(
            TransferErrorCode.ProtocolMismatch,
            "预期 auth,收到其他控制帧",
        )
        // The peer's account is checked before ours is sent, so a mismatched peer never receives
        // our userId or displayName.
        if (authResult.userId != identity.userId) {
            throw TransferException(
                TransferErrorCode.AccountMismatch,
                TransferErrorCode.AccountMismatch.userMessage(),
            )
        }
        session.sendControl(
            AuthResult(
                userId = identity.userId,
                displayName = identity.displayName,
            ),
        )

        val offer = session.receiveControl(
            expectedType = "offer",
            timeoutMillis = CONTROL_TIMEOUT_MILLIS,
        ) as? Offer ?: throw TransferException(
            TransferErrorCode.ProtocolMismatch,
            "预期 offer,收到其他控制帧",
        )
        // Rejects offers whose sizes can't describe the buffer. chunkCount is widened to Long so
        // the product can't overflow Int; e.g. 1,000,000 bytes at 262,144 per chunk needs at least
        // 4 chunks.
        if (offer.totalBytes !in 0L..MAX_SNAPSHOT_BYTES ||
            offer.chunkSize !in 1..MAX_CHUNK_SIZE ||
            offer.chunkCount < 0 ||
            (offer.chunkCount == 0 && offer.totalBytes != 0L) ||
            offer.totalBytes > offer.chunkCount.toLong() * offer.chunkSize
        ) {
            throw TransferException(TransferErrorCode.ProtocolMismatch, "offer 参数非法")
        }
        state.value = TransferState.Offering(
            totalBytes = offer.totalBytes,
            entityCounts = offer.entityCounts,
        )
        // On rejection no OfferAck is sent.
        if (!onOfferReceived(offer)) {
            throw TransferException(TransferErrorCode.OfferRejected, "已拒绝本次传输")
        }
        session.sendControl(OfferAck)

        // toInt can't truncate here because the check above caps totalBytes at 64 MiB.
        val snapshotBytes = ByteArray(offer.totalBytes.toInt())
        var received = 0L
        var expectedSequence = 0
        state.value = TransferState.Transferring(
            currentBytes = 0L,
            totalBytes = offer.totalBytes,
        )
        while (expectedSequence < offer.chunkCount) {
            val data = session.receiveData(expectedSequence, CONTROL_TIMEOUT_MILLIS)
            // Checked before copying so a payload can never write past the buffer sized from the
            // offer.
            if (received + data.payload.size > snapshotBytes.size) {
                throw TransferException(
                    TransferErrorCode.ProtocolMismatch,
                    "数据超出 offer 声明的字节数",
                )
            }
            data.payload.copyInto(
                snapshotBytes,
                destinationOffset = received.toInt(),
            )
            received += data.payload.size
            expectedSequence += 1
            // 每 16 个分块及最后一块回一次确认
            if (expectedSequence % 16 == 0 || expectedSequence == offer.chunkCount) {
                session.sendControl(DataAck(expectedSequence - 1))
            }
            state.value = TransferState.Transferring(
                currentBytes = received,
                totalBytes = offer.totalBytes,
            )
        }
        // Short chunks can leave fewer bytes than declared, and the loop alone doesn't catch that.
        if (received != offer.totalBytes) {
            throw TransferException(
                TransferErrorCode.ProtocolMismatch,
                "接收字节数与 offer 不符",
            )
        }
        state.value = TransferState.Verifying
        // The digest covers the whole assembled snapshot, and the bytes are returned only after
        // complete arrives.
        val digest = session.sha256Hex(snapshotBytes)
        session.sendControl(Verify(digest))

        session.receiveControl(
            expectedType = "complete",
            timeoutMillis = CONTROL_TIMEOUT_MILLIS,
        ) as? Complete ?: throw TransferException(
            TransferErrorCode.ProtocolMismatch,
            "预期 complete,收到其他控制帧",
        )
        state.value = TransferState.Complete(
            TransferResult(
                totalBytes = received,
                entityCounts = offer.entityCounts,
            ),
        )
        return snapshotBytes
    }

    companion object {
        const val FRAME_VERSION = 1
        const val CONTROL_TIMEOUT_MILLIS = 30_000L
        const val CONFIRM_TIMEOUT_MILLIS = 120_000L
        const val MAX_SNAPSHOT_BYTES = 64L * 1024L * 1024L
        const val MAX_CHUNK_SIZE = 256 * 1024
    }
}

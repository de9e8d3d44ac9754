/*
 * Runs the exporting side of a Bluetooth transfer over the client link. It answers the importer's
 * hello, then swaps public keys and nonces in the clear. It derives session keys bound to a hash
 * of those four frames and waits for the user to accept the confirm code. After both sides swap
 * account identities and the user ids match, it offers the packed payload's size, SHA and chunk
 * layout, streams encrypted chunks under an ack window, and finishes once the importer's verify
 * digest matches. Each phase publishes a state to transport.stateFlow, and protocol or check
 * failures are raised as TransferException.
 */
package app.bluetooth

import app.memory.MemoryBridgeUtils
import app.session.SecureSession
import app.ui.GcmCipher
import java.security.SecureRandom
import kotlinx.coroutines.coroutineScope

internal suspend fun clientHandshake(
    transport: TransportClient,
    device: TransferIdentity,
    confirmDialog: suspend (String) -> Boolean,
    packer: suspend () -> ByteArray,
    entityCounts: Map<String, Int>,
): TransferOutcome {
    val link = transport.transportClient
    transport.stateFlow.value = ConnectingState
    // Keeps the raw hello frame bytes alongside the parsed control, since the key transcript below
    // hashes frames, not parsed objects.
    val (helloControl, helloFrame) = link.receivePlainControl("hello", 30_000L)
    val hello = helloControl as? Hello ?: throw TransferException(
        TransferErrorCode.ProtocolMismatch,
        "预期 hello,收到其他控制帧",
    )
    // Only a version-1 peer acting as importer is accepted, and HelloAck answers with version 1.
    if (hello.protocolVersion != 1) {
        throw TransferException(TransferErrorCode.ProtocolMismatch, "对方协议版本 ${hello.protocolVersion} 不兼容")
    }
    if (hello.role != "import") {
        throw TransferException(TransferErrorCode.ProtocolMismatch, "对方角色不是导入端")
    }
    val helloAckFrame = link.sendControl(
        HelloAck(1, 0, device.platform, device.deviceName, device.appVersion),
    )
    transport.stateFlow.value = InputCommitTask

    val (remoteControl, keyExchangeFrame) = link.receivePlainControl("keyExchange", 30_000L)
    val remoteKeyExchange = remoteControl as? KeyExchange ?: throw TransferException(
        TransferErrorCode.ProtocolMismatch,
        "预期 keyExchange,收到其他控制帧",
    )

    val keyPair = BluetoothPairing.generateKeyPair()
    // A fresh 16-byte nonce from this side is mixed into key derivation with the peer's nonce.
    val nonce = ByteArray(16).also { SecureRandom().nextBytes(it) }
    val publicKey = BluetoothPairing.encodePublicKey(keyPair.public)
    val localKeyExchange = KeyExchange(SecureSession.encodeBase64(publicKey), SecureSession.encodeBase64(nonce))
    val localKeyFrame = link.sendControl(localKeyExchange)

    val remotePublicKey = BluetoothPairing.decodePublicKey(SecureSession.decodeBase64(remoteKeyExchange.pubKey))
    val remoteNonce = SecureSession.decodeBase64(remoteKeyExchange.nonce)
    // The transcript hashes hello, helloAck, the remote keyExchange and the local keyExchange in
    // that order, so the derived keys change if any frame or the order changes.
    val transcript = SecureSession.sha256(helloFrame, helloAckFrame, keyExchangeFrame, localKeyFrame)
    val session = BluetoothPairing.deriveSessionKeys(
        keyPair,
        remotePublicKey,
        nonce,
        remoteNonce,
        transcript,
        TransferDirection.Export,
    )
    // The session must be installed before any encrypted send; the chunk loop later reads it back
    // from link.secondary as its GcmCipher.
    link.secondary = session
    val confirmCode = session.confirmCode
    transport.stateFlow.value = AwaitingConfirmState(confirmCode)

    // coroutineScope does not return until every child the awaiter launches has finished.
    val confirmation = coroutineScope {
        jobPairAwaiter(transport, confirmDialog, confirmCode)
    }
    if (!confirmation.accepted) {
        throw TransferException(
            TransferErrorCode.ConfirmCodeRejected,
            MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.ConfirmCodeRejected),
        )
    }
    transport.stateFlow.value = ConfirmedState

    link.sendFrame(AuthResult(device.userId, device.displayName))
    val authExchange = link.receiveControl("auth", 30_000L) as? AuthResult
        ?: throw TransferException(TransferErrorCode.ProtocolMismatch, "预期 auth,收到其他控制帧")
    // The importer must report the same user id as this device, or the transfer stops before any
    // payload is packed.
    if (authExchange.userId != device.userId) {
        throw TransferException(
            TransferErrorCode.AccountMismatch,
            MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.AccountMismatch),
        )
    }

    val payload = packer()
    val payloadSha = SecureSession.digestHex(payload)
    val chunkSize = 32768
    // Ceiling division: 70000 bytes gives (70000 + 32767) / 32768 = 3 chunks, and an empty payload
    // gives 0, so the send loop is skipped.
    val totalChunks = (payload.size + chunkSize - 1) / chunkSize
    link.sendFrame(
        Offer(entityCounts, payload.size.toLong(), payloadSha, chunkSize, totalChunks),
    )
    transport.stateFlow.value = OfferingState(payload.size.toLong(), entityCounts)
    link.receiveControl("accept", 30_000L) as? Accept
        ?: throw TransferException(TransferErrorCode.ProtocolMismatch, "预期 accept,收到其他控制帧")

    transport.stateFlow.value = TransferringState(0L, payload.size.toLong())
    var offset = 0
    var sentChunks = 0
    var ackedSeq = -1
    // The window check lets at most 32 chunks go unacknowledged: with ackedSeq -1, chunks 0 to 31
    // are sent, then sentChunks 32 gives 33 and blocks until a DataAck arrives.
    while (sentChunks < totalChunks) {
        // 未确认的分片超过 32 个时，先等待对方的 DataAck
        while (sentChunks - ackedSeq > 32) {
            val ack = link.receiveControl("dataAck", 30_000L) as? DataAck
                ?: throw TransferException(TransferErrorCode.ProtocolMismatch, "预期 dataAck,收到其他控制帧")
            val newAcked = ack.upToSeq
            // An ack must move strictly forward; a repeated or lower upToSeq aborts the transfer.
            if (newAcked <= ackedSeq) {
                throw TransferException(TransferErrorCode.ProtocolMismatch, "DataAck 序号未前进")
            }
            ackedSeq = newAcked
        }
        val end = minOf(offset + chunkSize, payload.size)
        val slice = payload.copyOfRange(offset, end)
        // 明文：类型 3 + 4 字节大端分片序号 + 分片数据
        val dataPlain = ByteArray(1 + 4 + slice.size)
        dataPlain[0] = 3
        // Each shift keeps one byte of the sequence, so chunk 258 is encoded as 00 00 01 02.
        dataPlain[1] = (sentChunks ushr 24).toByte()
        dataPlain[2] = (sentChunks ushr 16).toByte()
        dataPlain[3] = (sentChunks ushr 8).toByte()
        dataPlain[4] = sentChunks.toByte()
        slice.copyInto(dataPlain, 5)
        val cipher = link.secondary as GcmCipher?
            ?: throw TransferException(TransferErrorCode.InternalError, "会话密钥未建立")
        val encrypted = cipher.encrypt(dataPlain)
        // 加密帧以类型 2 开头
        val frame = byteArrayOf(2) + encrypted
        (link.primary as TransportChannel).sendFrame(frame)
        offset = end
        sentChunks++
        transport.stateFlow.value = TransferringState(offset.toLong(), payload.size.toLong())
    }

    transport.stateFlow.value = VerifyingState
    // The importer's digest is compared with the hex SHA that was announced in the Offer.
    val verify = link.awaitVerify(30_000L) as Verify
    if (verify.sha256 != payloadSha) {
        throw TransferException(
            TransferErrorCode.ChecksumMismatch,
            MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.ChecksumMismatch),
        )
    }
    link.sendFrame(Complete)
    // DoneState is published only after Complete has been sent.
    return TransferOutcome(payload.size.toLong(), entityCounts).also {
        transport.stateFlow.value = DoneState(it)
    }
}

package app.bluetooth

import app.bluetooth.TransferErrorCode.ConnectionFailed
import app.bluetooth.TransferErrorCode.InternalError
import app.bluetooth.TransferErrorCode.PeerNotFound
import app.bluetooth.TransferErrorCode.PermissionDenied
import app.bluetooth.TransferErrorCode.ProtocolMismatch
import app.bluetooth.TransferErrorCode.Timeout
import app.memory.DatedDictionaryItem
import app.memory.DictionaryMarkdown
import app.memory.MemoryBridgeUtils.bluetoothErrorMessage
import app.memory.hkdfExpand
import app.ui.GcmCipher
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import java.io.IOException
import java.math.BigInteger
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PublicKey
import java.security.SecureRandom
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeout

/**
 * Key agreement and connection helpers of the transfer protocol: ECDH P-256 with
 * HKDF-SHA256 key derivation, the Bluetooth/TCP connect helpers, and the Markdown-entry
 * merge.
 *
 *  - Key agreement rule: the ECDH P-256 shared secret is fed through HKDF-SHA256 (salt =
 *    export-nonce ∥ import-nonce) to produce two 32-byte keys, one per direction, plus an
 *    8-byte confirmation tag reduced to a 6-digit decimal confirmation code. Both sides
 *    run the same derivation and display the same code.
 */
object BluetoothPairing {
    /**
     * Decodes a 65-byte uncompressed SEC1 point into a secp256r1 public key.
     */
    fun decodePublicKey(bytes: ByteArray): PublicKey {
        // 65 bytes is the 0x04 uncompressed marker followed by 32-byte X and 32-byte Y, so
        // compressed points (0x02/0x03, 33 bytes) are rejected here.
        if (bytes.size != 65 || bytes[0] != 4.toByte()) {
            throw TransferException(ProtocolMismatch, "公钥格式非法: ${bytes.size} 字节", null)
        }
        // Signum 1 reads the coordinate as unsigned, so a high first byte does not give a negative
        // value.
        val x = BigInteger(1, bytes.copyOfRange(1, 33))
        val y = BigInteger(1, bytes.copyOfRange(33, bytes.size))
        try {
            val keyFactory = KeyFactory.getInstance("EC")
            val point = ECPoint(x, y)
            val parameters = AlgorithmParameters.getInstance("EC")
            // The curve parameters come from the provider by name, matching the curve that
            // generateKeyPair uses.
            parameters.init(ECGenParameterSpec("secp256r1"))
            val spec = parameters.getParameterSpec(ECParameterSpec::class.java)
            return keyFactory.generatePublic(ECPublicKeySpec(point, spec))
        } catch (e: Exception) {
            // Any failure while building the key is reported as a protocol mismatch, not as an
            // internal error.
            throw TransferException(ProtocolMismatch, "公钥不在曲线上", e)
        }
    }

    /**
     * ECDH P-256 key agreement. Both sides call this with the *other* side's public key.
     *
     * The raw ECDH shared secret is run through HKDF-SHA256 with the concatenated nonces as
     * salt to produce the two symmetric keys and the pairing-time confirmation code.
     */
    fun deriveSessionKeys(
        own: KeyPair,
        remotePublicKey: PublicKey,
        exporterNonce: ByteArray,
        importerNonce: ByteArray,
        importantTreeName: ByteArray,
        role: TransferDirection,
    ): GcmCipher {
        val ka = KeyAgreement.getInstance("ECDH")
        ka.init(own.private)
        ka.doPhase(remotePublicKey, true)
        val shared = ka.generateSecret()
        // The order is always exporter then importer, so both sides get the same salt. An empty
        // HMAC key is rejected by SecretKeySpec, so two empty nonces fall back to 32 zero bytes.
        val salt = (exporterNonce + importerNonce).let { if (it.isEmpty()) ByteArray(32) else it }

        // HKDF-SHA256 extract: PRK = HMAC(salt, shared)
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(salt, "HmacSHA256"))
        val prk = mac.doFinal(shared)

        // HKDF-SHA256 expand: two 32-byte keys (one per direction) + an 8-byte confirmation tag.
        val keyIntoImporter = hkdfExpand(prk, "sds-transfer-v1|key|export->import".toByteArray(Charsets.UTF_8) + importantTreeName, 32)
        val keyIntoExporter = hkdfExpand(prk, "sds-transfer-v1|key|import->export".toByteArray(Charsets.UTF_8) + importantTreeName, 32)
        val codeBytes = hkdfExpand(prk, "sds-transfer-v1|confirm".toByteArray(Charsets.UTF_8) + importantTreeName, 8)
        // The 8 bytes are folded big-endian into 64 bits and treated as unsigned, since a set top
        // bit would make the Long negative. For example, tag bytes ending 0F 42 41 with zeros
        // before give 1,000,001, mod 1,000,000 is 1, shown as "000001".
        val code = java.lang.Long.toUnsignedString(
            java.lang.Long.remainderUnsigned(
                codeBytes.fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xFF) },
                1_000_000L
            )
        ).padStart(6, '0')

        // The two peers must pass opposite roles. Each side's recordKey is then the other side's
        // treeKey, and the tags swap the same way.
        return when (role) {
            // I'm the Exporter. Key A decrypts data sent by the Importer.
            TransferDirection.Export -> GcmCipher(
                keyIntoImporter,
                keyIntoExporter,
                EXPORT_TAG,
                IMPORT_TAG,
                code
            )
            // I'm the Importer. Key A decrypts data sent by the Exporter.
            TransferDirection.Import -> GcmCipher(
                keyIntoExporter,
                keyIntoImporter,
                IMPORT_TAG,
                EXPORT_TAG,
                code
            )
        }
    }

    // Direction tags: exporter→importer ("E2I") and importer→exporter ("I2E").
    val EXPORT_TAG = byteArrayOf('E'.code.toByte(), '2'.code.toByte(), 'I'.code.toByte(), 0)
    /**
     * Both tags are 4 bytes, so the third letter is followed by a zero.
     */
    val IMPORT_TAG = byteArrayOf('I'.code.toByte(), '2'.code.toByte(), 'E'.code.toByte(), 0)

    /**
     * Encodes an EC public key as a 65-byte uncompressed SEC1 point (0x04 ∥ X ∥ Y).
     */
    fun encodePublicKey(key: PublicKey): ByteArray {
        val ecKey = key as? ECPublicKey
            ?: throw TransferException(InternalError, "非 EC 公钥", null)

        // Left-pads or trims a coordinate to exactly 32 bytes.
        fun fixed32(value: BigInteger): ByteArray {
            // toByteArray is minimal two's complement. It gives 33 bytes when the top bit is set
            // (extra leading sign byte) and fewer than 32 when the coordinate has leading zero
            // bytes.
            val raw = value.toByteArray()
            if (raw.size == 32) return raw
            val out = ByteArray(32)
            if (raw.size > 32) {
                // Only the leading sign byte is dropped here, because the coordinate always fits
                // in 32 bytes.
                System.arraycopy(raw, raw.size - 32, out, 0, 32)
            } else {
                System.arraycopy(raw, 0, out, 32 - raw.size, raw.size)
            }
            return out
        }

        return byteArrayOf(4) + fixed32(ecKey.w.affineX) + fixed32(ecKey.w.affineY)
    }

    /**
     * The curve must stay secp256r1, because decodePublicKey accepts only that curve.
     */
    fun generateKeyPair(): KeyPair {
        val generator = KeyPairGenerator.getInstance("EC")
        generator.initialize(ECGenParameterSpec("secp256r1"), SecureRandom())
        return generator.generateKeyPair()
    }

    suspend fun connectSocket(
        adapter: BluetoothAdapter,
        device: BluetoothDevice,
    ): BluetoothTransport {
        // Stop discovery before connecting.
        try {
            // A running discovery slows or disturbs an RFCOMM connect.
            adapter.cancelDiscovery()
        } catch (e: SecurityException) {
            throw TransferException(PermissionDenied, bluetoothErrorMessage(PermissionDenied), e)
        }

        val socket: BluetoothSocket = try {
            device.createInsecureRfcommSocketToServiceRecord(TransferConstants.SERVICE_UUID)
        } catch (e: SecurityException) {
            throw TransferException(PermissionDenied, bluetoothErrorMessage(PermissionDenied), e)
        } catch (e: IOException) {
            throw TransferException(ConnectionFailed, "无法创建蓝牙连接", e)
        }

        try {
            // The 20 s limit cancels the coroutine, and runInterruptible turns that cancellation
            // into an interrupt of the blocking connect thread.
            withTimeout(20_000L) {
                runInterruptible<Unit>(Dispatchers.IO) { socket.connect() }
            }
        } catch (e: TimeoutCancellationException) {
            try { socket.close() } catch (ignored: IOException) {}
            throw TransferException(Timeout, "连接超时", e)
        } catch (e: SecurityException) {
            try { socket.close() } catch (ignored: IOException) {}
            throw TransferException(PermissionDenied, bluetoothErrorMessage(PermissionDenied), e)
        } catch (e: IOException) {
            try { socket.close() } catch (ignored: IOException) {}
            // A refused or failed connect is taken to mean the peer is not listening yet.
            throw TransferException(PeerNotFound, "对方还没有打开导出等待页面", e)
        } catch (e: TransferException) {
            try { socket.close() } catch (ignored: IOException) {}
            throw e
        }
        return BluetoothTransport(socket)
    }

    /**
     * TCP counterpart of [connectSocket]: connects to [host]:[port] within [timeoutMs] and
     * wraps the socket in a [SocketConnection] for [peerName].
     */
    suspend fun connectTcpSocket(
        host: String,
        port: Int,
        peerName: String,
        timeoutMs: Long,
    ): SocketConnection {
        // The socket is created outside the try block so the catch can close it.
        val socket = java.net.Socket()
        try {
            withTimeout(timeoutMs) {
                runInterruptible<Unit>(Dispatchers.IO) {
                    socket.connect(java.net.InetSocketAddress(host, port), timeoutMs.toInt())
                }
            }
        } catch (e: Exception) {
            try { socket.close() } catch (ignored: IOException) {}
            throw TransferException(ConnectionFailed, "无法连接电脑，请确认两端在同一网络", e)
        }
        return SocketConnection(socket, peerName)
    }

    /**
     * Merges the incoming dictionary Markdown into the local one and reports the entries
     * the merge added and removed.
     */
    @JvmStatic
    fun mergeEntries(
        localMarkdown: String,
        incomingContent: String,
        today: String,
        doNotDeleteDeletedRecords: Boolean,
    ): DictionaryMergeResult {
        val synchronizedTree = DictionaryMarkdown.parseEntries(localMarkdown)
        val othersReplicaOfTree = DictionaryMarkdown.parseEntries(incomingContent)
        // If the incoming copy has duplicate keys, the last one wins here.
        val othersReplicaOfTreeByKey = othersReplicaOfTree.associateBy { it.key }
        val syncedKeys = synchronizedTree.map { it.key }.toSet()
        val replicaKeys = othersReplicaOfTree.map { it.key }.toSet()
        // Entries present on this device but absent from the incoming copy count as
        // removed, unless "don't delete" is set.
        val deletedEntries = if (doNotDeleteDeletedRecords) {
            emptyList()
        } else {
            // Deletion is by key, so every local duplicate of a missing key is removed.
            synchronizedTree.filterNot { it.key in replicaKeys }
        }
        val deletedKeys = deletedEntries.map { it.key }.toSet()
        val merged = synchronizedTree
            .filterNot { it.key in deletedKeys }
            .map { local ->
                val replica = othersReplicaOfTreeByKey[local.key]
                // Local order is kept, and only the date is ever taken from the incoming entry.
                when {
                    replica == null -> local
                    else -> {
                        // Keep the newer of the two changed dates (null loses to something).
                        val mergedDate = when {
                            // The dates compare as strings, which matches time order only for
                            // zero-padded, year-first formats.
                            local.changedDate == null -> replica.changedDate
                            replica.changedDate == null -> local.changedDate
                            else -> maxOf(local.changedDate, replica.changedDate)
                        }
                        // The local object is returned unchanged when its date already wins.
                        if (mergedDate != local.changedDate) DatedDictionaryItem.`copy$default`(local, mergedDate) else local
                    }
                }
            }
        // New entries are appended after local ones, in incoming order, and a missing date becomes
        // today.
        val added = othersReplicaOfTree
            .filter { it.key !in syncedKeys }
            .map { if (it.changedDate == null) DatedDictionaryItem.`copy$default`(it, today) else it }
        return DictionaryMergeResult(
            DictionaryMarkdown.formatEntries(ArrayList(merged + added)),
            ArrayList(added),
            deletedEntries,
        )
    }

    /**
     * Maps a device into a [DiscoveredTransferPeer], or null when the device carries no usable
     * address or name. The display name is [scanRecordName] when present, else the device's
     * cached name.
     */
    fun deviceInfoOf(
        device: BluetoothDevice,
        scanRecordName: String? = null,
        assumeBonded: Boolean = false,
    ): DiscoveredTransferPeer? {
        val address = device.address ?: return null
        // Prefer the given name, then the cached device name, and drop the device if neither is usable.
        val name = scanRecordName?.takeIf { it.isNotBlank() }
            ?: try {
                // Reading the name can throw SecurityException without the connect permission.
                // That case counts as no name.
                device.name?.takeIf { it.isNotBlank() }
            } catch (e: SecurityException) {
                null
            }
            ?: return null
        // Unless already known, read the bond state; a missing permission counts as not bonded.
        val bonded = assumeBonded || try {
            device.bondState == BluetoothDevice.BOND_BONDED
        } catch (e: SecurityException) {
            false
        }

        return DiscoveredTransferPeer(name, address, bonded)
    }
}

/*
 * Keeps two untyped slots, primary and secondary, plus an active flag, and puts them to unrelated
 * uses depending on which of five constructors built the session: encrypted framed transfer over a
 * TransportChannel, muting the music stream behind a settings check, a saved-state
 * attach/restore/save sequence, an acknowledgement lookup, and a map with a callback stack that
 * commit or release empties. Every instance method casts primary and secondary to the types one
 * particular constructor stores, so calling it on a session built another way fails with a
 * ClassCastException. On the transfer path, control messages are encoded, optionally wrapped in
 * AES-GCM, and sent with a leading tag byte. receiveFrame unwraps incoming frames and checks their
 * direction tag and counter. handleRemoteStatus turns a peer's error or cancellation into a
 * TransferException. The companion adds Base64 and SHA-256 helpers, with Base64 decoding failures
 * reported as ProtocolMismatch.
 */
package app.session

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import androidx.lifecycle.n_2
import androidx.lifecycle.s_2
import app.assistant.ChatSessionStore
import app.assistant.ConnectionPool
import app.bluetooth.ControlMessage
import app.bluetooth.DataAck
import app.bluetooth.DataFrame
import app.bluetooth.ErrorMessage
import app.bluetooth.Frame
import app.bluetooth.PeerCancelled
import app.bluetooth.ProtocolMessage
import app.bluetooth.TransferErrorCode
import app.bluetooth.TransferException
import app.bluetooth.TransportChannel
import app.bluetooth.Verify
import app.bluetooth.io.TransferHelpers
import app.collect.NodeStack
import app.memory.MemoryBridgeUtils
import app.ui.GcmCipher
import app.ui.LifecycleCallback
import app.ui.SettingsActionRunner
import kotlinx.coroutines.TimeoutCancellationException
import java.security.MessageDigest
import java.util.Arrays
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class SecureSession {
    /**
     * Becomes true when this session has muted the stream, when an error was sent or received on
     * the transfer path, or when attach succeeded; commit and release reset it to false.
     */
    @JvmField
    var active: Boolean = false

    /**
     * Set once by every constructor and never reassigned, holding whichever object that
     * constructor received or built.
     */
    @JvmField
    val primary: Any

    /**
     * Starts null for a transport-only session; receiveFrame and sendFrame read it as the
     * GcmCipher session key and throw InternalError while it is null, whereas sendError,
     * sendControl and receivePlainControl work without it.
     */
    @JvmField
    var secondary: Any?

    constructor(transport: TransportChannel) {
        // With no key yet, only plaintext control traffic works until secondary is set.
        this.primary = transport
        secondary = null
    }

    constructor(source: j.p_2, store: ChatSessionStore) {
        this.primary = source
        this.secondary = store
    }

    constructor(owner: p1.f_2) {
        this.primary = owner
        // secondary starts as a fresh p1.e_2 that attach, restore and save drive; those methods
        // also need primary to be an s_2.
        this.secondary = p1.e_2()
    }

    constructor() {
        val initialMetadata = j.J_2.a
        this.primary = j.D()
        // The callback stack starts with 16 slots; release invokes these callbacks, while commit
        // discards them without invoking.
        this.secondary = NodeStack(arrayOfNulls<Function0<*>>(16))
    }

    constructor(context: Context) {
        this.primary = SettingsActionRunner(context, 19)
        val audioManager = context.getSystemService(AudioManager::class.java)
        // Without an AudioManager, secondary stays null and muteMedia reports no_audio_manager
        // instead of failing.
        this.secondary = if (audioManager != null) ConnectionPool(4, audioManager) else null
    }

    companion object {
        @JvmStatic
        fun encodeBase64(bytes: ByteArray): String {
            val out = Base64.getEncoder().encodeToString(bytes)
            return out
        }

        /**
         * Uses the basic decoder, so characters outside the Base64 alphabet, including line
         * breaks, or bad padding surface as a TransferException with ProtocolMismatch and the
         * original exception as cause.
         */
        @JvmStatic
        fun decodeBase64(value: String): ByteArray {
            try {
                val out = Base64.getDecoder().decode(value)
                return out
            } catch (exc: IllegalArgumentException) {
                val code: TransferErrorCode = TransferErrorCode.ProtocolMismatch
                val details: String = "base64 \u89e3\u7801\u5931\u8d25"
                throw TransferException(code, details, exc)
            }
        }

        /**
         * Feeds the parts to one digest in argument order, so the result equals the SHA-256 of
         * their concatenation.
         */
        @JvmStatic
        fun sha256(vararg parts: ByteArray): ByteArray {
            val md = MessageDigest.getInstance("SHA-256")
            val count = parts.size

            for (index in 0 until count) {
                val part = parts[index]
                md.update(part)
            }

            val out = md.digest()
            return out
        }

        /**
         * Returns 64 lowercase hex characters, two per digest byte; %02x keeps leading zeros, so
         * byte 0x0a becomes 0a and 0xff becomes ff.
         */
        @JvmStatic
        fun digestHex(bytes: ByteArray): String {
            val digested = MessageDigest.getInstance("SHA-256").digest(bytes)
            return digested.joinToString("") { "%02x".format(it) }
        }

        /**
         * Calls primary's a() first, clears active, then invokes every stored callback from index
         * 0 upward and empties the stack, so each callback runs once per release; a callback that
         * throws stops the loop before clear, leaving the stack as it was.
         */
        @JvmStatic
        fun release(session: SecureSession) {
            (session.primary as j.D).a()
            session.active = false
            val listeners = session.secondary as NodeStack
            val size = listeners.size
            if (size > 0) {
                val items = listeners.content
                var index = 0
                do {
                    (items[index] as Function0<*>).invoke()
                } while (++index < size)
            }
            listeners.clear()
        }

        /**
         * Writes each occupied slot's pending value into node.s, then calls the map's a(), clears
         * active and drops the callbacks without running them; a node with no pending entry aborts
         * through TransferHelpers.fail before anything is cleared.
         */
        @JvmStatic
        fun commit(session: SecureSession) {
            val map = session.primary as j.D
            val slots = map.b
            val controls = map.a
            // Eight slots share one Long of control bytes; a control array of size 1 or less makes
            // lastGroup negative and skips the scan entirely.
            val lastGroup = controls.size - 2

            if (lastGroup >= 0) {
                var group = 0

                // Walks the control bytes eight slots at a time and visits every occupied slot.
                while (true) {
                    var slotBits = controls[group]
                    // Groups whose masked bits equal the mask are skipped without looking at their
                    // slots.
                    if ((slotBits.inv() shl 7 and slotBits and -9187201950435737472L) != -9187201950435737472L) {
                        // Gives 8 for every group before lastGroup and 7 for lastGroup: when group
                        // equals lastGroup the difference 0 inverts to -1, whose top bit shifted
                        // down is 1.
                        val slotCount = 8 - (group - lastGroup).inv().ushr(31)
                        for (slot in 0 until slotCount) {
                            // A slot counts as occupied when its low control byte is below 128,
                            // that is, when its top bit is clear; each pass shifts the next byte
                            // down.
                            if ((slotBits and 255L) < 128L) {
                                // The slot index is group*8 + slot, so group 2, slot 3 reads
                                // slots[19].
                                val node = slots[(group shl 3) + slot] as a0.s_2
                                val pending = (a0.d_2.E(node).b as j.D).e(node) as a0.r_2?
                                    ?: TransferHelpers.fail("committing a node that was not updated in the current transaction")
                                node.s = pending
                            }

                            slotBits = slotBits shr 8
                        }

                        // Only the final group yields fewer than 8 slots, so this exits after it;
                        // otherwise the group == lastGroup check ends the loop.
                        if (slotCount != 8) {
                            break
                        }
                    }

                    if (group == lastGroup) {
                        break
                    }

                    ++group
                }
            }

            map.a()
            session.active = false
            (session.secondary as NodeStack).clear()
        }
    }

    /**
     * Synchronized so concurrent callers see a consistent active flag; it reports through a status
     * map instead of throwing, checking in order for existing ownership, the settings runner
     * returning false, a missing AudioManager, then the stream's current mute state.
     */
    @Synchronized
    fun muteMedia(): Map<String, String> {
        if (this.active) {
            return mapOf("mediaMute" to "already_owned")
        } else if (!((this.primary as SettingsActionRunner).run() as Boolean)) {
            return mapOf("mediaMute" to "disabled_by_user")
        } else {
            val am = this.secondary as ConnectionPool?
                ?: return mapOf("mediaMute" to "no_audio_manager")

            // Stream 3 is the music stream.
            val result = runCatching<Map<String, String>> {
                // An already muted stream is reported without taking ownership; otherwise it mutes
                // with -100, which is AudioManager.ADJUST_MUTE, and flag 0 shows no volume UI.
                if ((am.value as AudioManager).isStreamMute(3)) {
                    return@runCatching mapOf("mediaMute" to "already_muted")
                } else {
                    (am.value as AudioManager).adjustStreamVolume(3, -100, 0)
                    // active is set before the state is read again, so a verified mute leaves
                    // ownership recorded.
                    active = true
                    return@runCatching if ((am.value as AudioManager).isStreamMute(3)) {
                        mapOf("mediaMute" to "muted")
                    } else {
                        // The stream still reports unmuted, so ownership is dropped and a later
                        // call may try again.
                        active = false
                        mapOf("mediaMute" to "no_effect")
                    }
                }

            }

            // Any Throwable inside the block becomes status error plus the exception's simple
            // class name.
            val e = result.exceptionOrNull()
            if (e != null) {
                val errorName = e.javaClass.simpleName
                val pairs = arrayOf(
                    "mediaMute" to "error",
                    "mediaMuteError" to errorName
                )
                return mapOf(*pairs)
            } else {
                return result.getOrThrow()
            }
        }
    }

    /**
     * Scans the list in the store's primary slot from the front and returns h of the first element
     * for which o0.q_2.a(element.a, seq) holds; an empty list or no match gives false.
     */
    fun isAcknowledged(seq: Long): Boolean {
        val existing = (this.secondary as ChatSessionStore).primary as ArrayList<*>
        val iterator = existing.iterator()

        while (iterator.hasNext()) {
            val element = iterator.next() as o0.t_2
            if (o0.q_2.a(element.a, seq)) {
                return element.h
            }
        }

        return false
    }

    /**
     * DataAck frames are skipped and the wait restarts, each time with the full timeoutMillis, so
     * the total wait can exceed it; any control message other than Verify is a ProtocolMismatch,
     * while error and cancel messages are already thrown inside receiveControl.
     */
    suspend fun awaitVerify(timeoutMillis: Long): ProtocolMessage {
        while (true) {
            val msg = this.receiveControl("verify", timeoutMillis)
            if (msg !is DataAck) {
                if (msg is Verify) {
                    return msg
                }

                throw TransferException(
                    TransferErrorCode.ProtocolMismatch,
                    "\u6821\u9a8c\u9636\u6bb5\u6536\u5230\u610f\u5916\u63a7\u5236\u5e27",
                    null as Throwable?
                )
            }
        }
    }

    /**
     * Sends at most one error per session: active is set first, and handleRemoteStatus also sets
     * it, so a session that received the peer's error never sends one back; every failure while
     * building or sending is swallowed.
     */
    suspend fun sendError(error: TransferException, cancelled: Boolean) {
        if (!this.active) {
            this.active = true

            val err = try {
                if (cancelled) {
                    PeerCancelled
                } else {
                    val code = error.errorCode
                    // Maps by enum ordinal, so the wire names depend on TransferErrorCode's
                    // declaration order; ordinal 6, for example, is sent as timeout, and ordinals
                    // outside 5..12 as internal_error.
                    val codeName = when (code.ordinal) {
                        5 -> "connection_lost"
                        6 -> "timeout"
                        7 -> "protocol_mismatch"
                        8 -> "account_mismatch"
                        9 -> "confirm_code_rejected"
                        10 -> "offer_rejected"
                        11 -> "checksum_mismatch"
                        12 -> "cancelled"
                        else -> "internal_error"
                    }
                    val details = error.message ?: ""
                    ErrorMessage(codeName, details)
                }
            } catch (exc: Exception) {
                return
            }

            // Encrypts when a GcmCipher is present and sends plaintext when secondary is null; a
            // secondary of another type makes the cast fail and the report is dropped.
            val sessionKey = try {
                secondary as GcmCipher?
            } catch (exc: Exception) {
                return
            }

            val transport = primary as TransportChannel

            try {
                if (sessionKey != null) {
                    // Uses the same layout as sendFrame: inner tag 1 plus the encoded message,
                    // encrypted, then outer tag 2.
                    val enc = sessionKey.encrypt(byteArrayOf(1) + TransferHelpers.encodeControlFrame(err))
                    val bytes = byteArrayOf(2) + enc
                    transport.sendFrame(bytes)
                } else {
                    val bytes = byteArrayOf(1) + TransferHelpers.encodeControlFrame(err)
                    transport.sendFrame(bytes)
                }
            } catch (exc: Exception) {
                // Reporting the error is best effort.
            }
        }
    }

    /**
     * Requires the owner's lifecycle to still be INITIALIZED and the registry to be unattached; it
     * registers two lifecycle observers, marks the registry attached through its b flag and sets
     * active so restore will not attach again.
     */
    fun attach() {
        val lifecycle = (primary as s_2).c()
        if (lifecycle.c != n_2.INITIALIZED) {
            throw IllegalStateException("Restarter must be created only during owner's initialization stage")
        } else {
            lifecycle.a(p1.b_2(0, primary))
            val registry = secondary as p1.e_2
            if (registry.b) {
                throw IllegalStateException("SavedStateRegistry was already attached.")
            } else {
                lifecycle.a(LifecycleCallback(2, registry))
                registry.b = true
                active = true
            }
        }
    }

    /**
     * Attaches first when needed, then refuses once the lifecycle has reached STARTED or later,
     * and allows a single restore per registry, tracked by its d flag.
     */
    fun restore(bundle: Bundle?) {
        if (!active) {
            attach()
        }

        val lifecycle = (primary as s_2).c()
        if (lifecycle.c.compareTo(n_2.STARTED) >= 0) {
            throw IllegalStateException(
                ("performRestore cannot be called when owner is " + lifecycle.c).toString()
            )
        }

        val registry = secondary as p1.e_2
        if (!registry.b) {
            throw IllegalStateException("You must call performAttach() before calling performRestore(Bundle).")
        }

        if (registry.d) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        } else {
            // A null bundle, or one without the nested key, leaves the restored state null, which
            // save treats as nothing to carry over.
            registry.c = bundle?.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
            registry.d = true
        }
    }

    /**
     * Restored state is copied first and each provider's bundle is put afterwards, so a provider
     * overrides a restored entry with the same key; outBundle is left untouched when both are
     * empty.
     */
    fun save(outBundle: Bundle) {
        val registry = secondary as p1.e_2
        val components = Bundle()
        val restoredState = registry.c
        if (restoredState != null) {
            components.putAll(restoredState)
        }

        val providers = registry.a
        val iterator = i.d_2(providers)
        providers.c.put(iterator, false)
        while (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            components.putBundle(entry.key as String, (entry.value as p1.d_2).a())
        }

        if (!components.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components)
        }
    }

    /**
     * Accepts only control frames from receiveFrame, and a data frame here is a ProtocolMismatch
     * whose message includes label; error and cancel messages become exceptions before anything is
     * returned.
     */
    suspend fun receiveControl(
        label: String,
        timeoutMillis: Long
    ): ProtocolMessage {
        val frame =
            receiveFrame(label, timeoutMillis) as? ControlMessage ?: throw TransferException(
                TransferErrorCode.ProtocolMismatch,
                "\u9884\u671f\u63a7\u5236\u5e27 " + label + ",\u6536\u5230\u6570\u636e\u5757",
                null as Throwable?
            )
        val msg = frame.message
        handleRemoteStatus(msg)
        return msg
    }

    /**
     * Expects the data frame with exactly this sequence, so waiting for 4 and receiving 5 is a
     * ProtocolMismatch naming both numbers; a control frame is first passed to handleRemoteStatus
     * so a peer error or cancel keeps its own code.
     */
    suspend fun receiveData(sequence: Int, timeoutMillis: Long): Frame {
        val frame = receiveFrame("\u6570\u636e\u5757 " + sequence, timeoutMillis)
        if (frame is ControlMessage) {
            this.handleRemoteStatus(frame.message)
            throw TransferException(
                TransferErrorCode.ProtocolMismatch,
                "\u6570\u636e\u9636\u6bb5\u6536\u5230\u610f\u5916\u63a7\u5236\u5e27",
                null as Throwable?
            )
        }

        // receiveFrame only yields ControlMessage or DataFrame, so this guards against any other
        // Frame subtype.
        if (frame !is DataFrame) {
            throw NoWhenBranchMatchedException()
        }

        if (frame.sequence != sequence) {
            throw TransferException(
                TransferErrorCode.ProtocolMismatch,
                StringBuilder()
                    .append("\u6570\u636e\u5757\u5e8f\u53f7\u9519\u4e71: \u9884\u671f ").append(sequence)
                    .append(" \u6536\u5230 ").append(frame.sequence)
                    .toString(),
                null as Throwable?
            )
        } else {
            return frame
        }
    }

    /**
     * Reads one frame within the timeout and needs the session key; outer byte 1 marks a plaintext
     * control frame and 2 an encrypted one, while an empty frame or any other tag is a
     * ProtocolMismatch.
     */
    suspend fun receiveFrame(label: String, timeoutMillis: Long): Frame {
        val sessionKey =
            secondary as GcmCipher? ?: throw TransferException(TransferErrorCode.InternalError, "\u4f1a\u8bdd\u5bc6\u94a5\u672a\u5efa\u7acb", null as Throwable?)
        val raw = withTimeout(timeoutMillis, label) { (primary as TransportChannel).exchange() as ByteArray }
        if (raw.isEmpty()) {
            throw TransferException(
                TransferErrorCode.ProtocolMismatch,
                "\u6536\u5230\u7a7a\u5e27",
                null as Throwable?
            )
        } else {
            return when (raw[0].toInt()) {
                // Plaintext is rejected once a key exists, but the message still goes through
                // handleRemoteStatus first, so a plaintext error or cancel from the peer surfaces
                // with its own code.
                1 -> {
                    val control = TransferHelpers.parseControlFrame(raw.copyOfRange(1, raw.size))
                    this.handleRemoteStatus(control)
                    throw TransferException(
                        TransferErrorCode.ProtocolMismatch,
                        "\u52a0\u5bc6\u9636\u6bb5\u6536\u5230\u660e\u6587\u5e27",
                        null as Throwable?
                    )
                }

                // Encrypted frame: a 12-byte IV (4-byte direction tag + 8-byte big-endian counter), then the ciphertext.
                2 -> {
                    val body = raw.copyOfRange(1, raw.size)
                    // 28 bytes is the 12-byte IV plus the 16-byte tag that a 128-bit GCM tag
                    // needs, which is the size of an empty ciphertext.
                    if (body.size < 28) {
                        throw TransferException(
                            TransferErrorCode.ProtocolMismatch,
                            "\u52a0\u5bc6\u5e27\u8fc7\u77ed: " + body.size,
                            null as Throwable?
                        )
                    } else {
                        val iv = body.copyOfRange(0, 12)
                        val senderTag = iv.copyOfRange(0, 4)
                        // The first four IV bytes must equal the cipher's sink bytes exactly; a
                        // null sink matches no tag.
                        if (!Arrays.equals(senderTag, sessionKey.sink as ByteArray?)) {
                            throw TransferException(
                                TransferErrorCode.ProtocolMismatch,
                                "\u52a0\u5bc6\u5e27\u65b9\u5411\u6807\u7b7e\u4e0d\u7b26",
                                null as Throwable?
                            )
                        } else {
                            var seq: Long = 0L

                            // Builds the counter big-endian from IV bytes 4 to 11, so bytes 00 00
                            // 00 00 00 00 01 02 give 258.
                            for (index in 4 until 12) {
                                seq = seq shl 8 or (iv[index].toLong() and 255L)
                            }

                            // Counters must strictly increase across frames, so a repeated or
                            // older counter is rejected before decryption, while gaps are allowed.
                            if (seq <= sessionKey.lastSeq) {
                                throw TransferException(
                                    TransferErrorCode.ProtocolMismatch,
                                    "\u52a0\u5bc6\u5e27\u8ba1\u6570\u5668\u91cd\u653e: " + seq,
                                    null as Throwable?
                                )
                            } else {
                                val plain: ByteArray
                                try {
                                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                                    // Mode 2 is Cipher.DECRYPT_MODE; the 12-byte IV is the GCM
                                    // nonce, and doFinal checks the tag over the bytes that follow
                                    // it.
                                    cipher.init(
                                        2,
                                        sessionKey.secondKey as SecretKeySpec?,
                                        GCMParameterSpec(128, iv)
                                    )
                                    plain = cipher.doFinal(body, 12, body.size - 12)
                                } catch (exc: Exception) {
                                    throw TransferException(
                                        TransferErrorCode.ProtocolMismatch,
                                        "\u52a0\u5bc6\u5e27\u89e3\u5bc6\u5931\u8d25",
                                        exc as Throwable
                                    )
                                }

                                // The counter advances only after decryption and the tag check
                                // succeed, so a frame that fails authentication does not move
                                // lastSeq.
                                sessionKey.lastSeq = seq
                                if (plain.isEmpty()) {
                                    throw TransferException(
                                        TransferErrorCode.ProtocolMismatch,
                                        "\u52a0\u5bc6\u5e27\u5185\u5c42\u4e3a\u7a7a",
                                        null as Throwable?
                                    )
                                } else {
                                    val frame: Frame
                                    when (plain[0].toInt()) {
                                        1 -> {
                                            frame = ControlMessage(
                                                TransferHelpers.parseControlFrame(
                                                    plain.copyOfRange(
                                                        1,
                                                        plain.size
                                                    )
                                                )
                                            )
                                        }

                                        3 -> {
                                            if (plain.size < 5) {
                                                throw TransferException(
                                                    TransferErrorCode.ProtocolMismatch,
                                                    "\u6570\u636e\u5757\u5e27\u8fc7\u77ed",
                                                    null as Throwable?
                                                )
                                            }

                                            // A data frame carries a 4-byte big-endian sequence
                                            // after the tag byte, then the payload; bytes 03 00 00
                                            // 01 00 give sequence 256 and an empty payload.
                                            frame = DataFrame(
                                                ((plain[1].toInt() and 0xFF) shl 24)
                                                    .or((plain[2].toInt() and 0xFF) shl 16)
                                                    .or((plain[3].toInt() and 0xFF) shl 8)
                                                    .or(plain[4].toInt() and 0xFF),
                                                plain.copyOfRange(5, plain.size)
                                            )
                                        }

                                        else -> throw TransferException(
                                            TransferErrorCode.ProtocolMismatch,
                                            "\u672a\u77e5\u5185\u5c42\u5e27\u7c7b\u578b: " + plain[0],
                                            null as Throwable?
                                        )
                                    }

                                    return frame
                                }
                            }
                        }
                    }
                }

                else -> throw TransferException(
                    TransferErrorCode.ProtocolMismatch,
                    "\u672a\u77e5\u5e27\u7c7b\u578b: " + raw[0],
                    null as Throwable?
                )
            }
        }
    }

    /**
     * Accepts only a tag-1 frame and needs no key; it returns the parsed message together with the
     * raw bytes, tag byte included, after handleRemoteStatus has thrown on a peer error or cancel.
     */
    suspend fun receivePlainControl(
        label: String,
        timeoutMillis: Long
    ): Pair<ProtocolMessage, ByteArray> {
        val raw = withTimeout(timeoutMillis, label) { (primary as TransportChannel).exchange() as ByteArray }
        if (raw.isNotEmpty() && raw[0].toInt() == 1) {
            val control =
                TransferHelpers.parseControlFrame(raw.copyOfRange(1, raw.size))
            handleRemoteStatus(control)
            return control to raw
        } else {
            throw TransferException(
                TransferErrorCode.ProtocolMismatch,
                "\u9884\u671f\u660e\u6587\u63a7\u5236\u5e27 " + label,
                null as Throwable?
            )
        }
    }

    /**
     * Needs the session key; it encrypts tag 1 plus the encoded message and prefixes tag 2, the
     * layout receiveFrame expects.
     */
    suspend fun sendFrame(message: ProtocolMessage) {
        val payload = byteArrayOf(1) + TransferHelpers.encodeControlFrame(message)
        val sessionKey =
            secondary as GcmCipher? ?: throw TransferException(TransferErrorCode.InternalError, "\u4f1a\u8bdd\u5bc6\u94a5\u672a\u5efa\u7acb", null as Throwable?)
        val encrypted = sessionKey.encrypt(payload)
        val frame = byteArrayOf(2) + encrypted
        (primary as TransportChannel).sendFrame(frame)
    }

    /**
     * Plaintext counterpart of sendFrame that returns the exact bytes sent, tag byte included, as
     * receivePlainControl does for incoming frames.
     */
    suspend fun sendControl(message: ProtocolMessage): ByteArray {
        val frame =
            ByteArray(1) { 1 } + TransferHelpers.encodeControlFrame(
                message
            )
        (primary as TransportChannel).sendFrame(frame)
        return frame
    }

    /**
     * Returns normally for any message other than ErrorMessage or PeerCancelled; both of those set
     * active before throwing, which stops sendError from answering, unknown code strings map to
     * InternalError, and a blank message is replaced by MemoryBridgeUtils.bluetoothErrorMessage
     * for the category.
     */
    fun handleRemoteStatus(received: ProtocolMessage) {
        if (received is ErrorMessage) {
            active = true

            val category = when (received.code) {
                "checksum_mismatch" -> TransferErrorCode.ChecksumMismatch
                "confirm_code_rejected" -> TransferErrorCode.ConfirmCodeRejected
                "timeout" -> TransferErrorCode.Timeout
                "protocol_mismatch" -> TransferErrorCode.ProtocolMismatch
                "account_mismatch" -> TransferErrorCode.AccountMismatch
                "cancelled" -> TransferErrorCode.Cancelled
                "connection_lost" -> TransferErrorCode.ConnectionLost
                "offer_rejected" -> TransferErrorCode.OfferRejected
                else -> TransferErrorCode.InternalError
            }

            val details = received.message
            throw TransferException(
                category,
                if (details.isBlank()) MemoryBridgeUtils.bluetoothErrorMessage(
                    category
                ) else details,
                null as Throwable?
            )
        } else if (received is PeerCancelled) {
            active = true
            throw TransferException(
                TransferErrorCode.Cancelled,
                "\u5bf9\u65b9\u5df2\u53d6\u6d88",
                null as Throwable?
            )
        }
    }

    /**
     * Calls the library withTimeout by its full name because this member shares the name; a
     * timeout becomes a TransferException with code Timeout, label in its message and the original
     * exception as cause, while other cancellations pass through unchanged.
     */
    suspend fun <T> withTimeout(timeoutMillis: Long, label: String, block: suspend () -> T): T {
        try {
            return kotlinx.coroutines.withTimeout(timeoutMillis) { block() }
        } catch (timeout: TimeoutCancellationException) {
            throw TransferException(
                TransferErrorCode.Timeout,
                "\u7b49\u5f85" + label + "\u8d85\u65f6",
                timeout as Throwable
            )
        }
    }
}

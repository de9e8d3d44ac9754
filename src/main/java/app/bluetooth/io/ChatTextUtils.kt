/*
 * Collects static helpers and an abstract contract that subclasses implement. The largest group
 * narrows a before/after text edit to one changed span and filters it into suggestion strings:
 * diffTexts normalizes both texts and finds the span, cleanSentence trims it, and buildSuggestions
 * applies the isNaturalText family of checks. A second group frames byte payloads with a 4-byte
 * big-endian length capped at 262144 bytes; readFrame and writeFrame must agree on that header and
 * limit. The rest are packed-float geometry, reflection-based platform shims, Compose and
 * accessibility glue, and small overlay views. The only shared mutable state is the trace
 * reflection cache in the companion object.
 */
package app.bluetooth.io

import app.bluetooth.TransferException as ConnectionException
import app.bluetooth.DesktopTarget
import app.bluetooth.ErrorType
import app.bluetooth.TransferException
import app.floatingball.CircleIconType
import app.floatingball.CircleIconView
import app.floatingball.IndicatorType
import app.pinyin.ClickAction
import app.pinyin.SpinnerIconView
import app.memory2.ChangedSpan
import app.memory2.ContextEnd

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Trace
import android.view.Gravity
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.compose.ui.draw.ShadowGraphicsLayerElement

import cn.britetix.android.BritetixAccessibilityService

import java.io.EOFException
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URI
import java.net.URLDecoder
import java.security.cert.Certificate
import java.util.regex.Pattern

import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Declares abstract members only and holds no instance state; every shared helper is in the
 * companion object, so callers reach the helpers without a subclass instance.
 */
abstract class ChatTextUtils {

    /**
     * The default returns null, so callers must handle a missing accessor unless a subclass
     * overrides this.
     */
    open fun createAccessor(context: Context, owner: Any?): A.G_2? {
        return null
    }

    @Throws(FileNotFoundException::class)
    abstract fun openStream(context: v3.r_2)
    abstract fun buildIntent(context: Context, session: Any?): Intent
    abstract fun handleIntent(intent: Intent, flags: Int): Any
    abstract fun getTimeoutMillis(): Long
    abstract fun getTlsPolicy(): h3.q_2?
    abstract fun dispatch(requestHeaders: U0.h_2, outRequestLine: U0.d_2): Boolean
    abstract fun replaceState(input: U0.h_2, expected: Any?, update: Any?): Boolean
    abstract fun canHandle(input: U0.h_2, expected: U0.g_2, update: U0.g_2): Boolean
    abstract fun onPairUpdated(input: U0.g_2, oldValue: U0.g_2)
    abstract fun onThreadBound(input: U0.g_2, output: Thread)


    companion object {
        // Holds the tag read from Trace.TRACE_TAG_APP by isTraceEnabled below API 29. It stays 0
        // until the first successful lookup on such a device.
        @JvmField
        var traceTag: Long = 0

        // Stays null until isTraceEnabled resolves it. traceTag is assigned first in the same
        // block, so a failed method lookup leaves this null and the next call tries again.
        @JvmField
        var isTagEnabledMethod: Method? = null

        // Builds a handshake record from a live SSLSession and throws IOException when no real
        // cipher suite or protocol was negotiated. A missing or unverified peer certificate list,
        // or a missing local list, becomes an empty list instead of an error.
        @JvmStatic
        fun handshakeOf(sslSocket: SSLSession): h3.l_2 {
            // This one empty list is reused wherever the session supplies no certificates.
            val peerCertificates = emptyList<Certificate>()
            val cipherSuiteString = sslSocket.cipherSuite
            checkNotNull(cipherSuiteString) { "cipherSuite == null" }

            // Both names denote a suite with no encryption and no authentication, so a session
            // reporting either is refused as an I/O failure instead of being used.
            if (cipherSuiteString == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteString == "SSL_NULL_WITH_NULL_NULL") {
                throw IOException("cipherSuite == $cipherSuiteString")
            }

            val cipherSuite = h3.g_2.b.c(cipherSuiteString)

            val tlsVersionString = sslSocket.protocol
            checkNotNull(tlsVersionString) { "tlsVersion == null" }
            // The literal NONE is rejected the same way, as a protocol that was never negotiated.
            if ("NONE" == tlsVersionString) {
                throw IOException("tlsVersion == NONE")
            }

            val tlsVersion = Q1.K_2.x(tlsVersionString)

            // getPeerCertificates throws SSLPeerUnverifiedException when the peer was not
            // verified. That case, like a null array, yields the empty list, so the handshake
            // record can still be built.
            val peerCertificatesList = try {
                val peerCertificatesArray = sslSocket.peerCertificates
                if (peerCertificatesArray != null) {
                    i3.b_2.m(*peerCertificatesArray)
                } else {
                    peerCertificates
                }
            } catch (_: SSLPeerUnverifiedException) {
                peerCertificates
            }
            // The local list is null when this side presented no certificate.
            val localCertificates = sslSocket.localCertificates
            val localCertificatesList = if (localCertificates != null) {
                i3.b_2.m(*localCertificates)
            } else {
                peerCertificates
            }
            // The trailing lambda returns the list already computed above; the session is not
            // queried again when the lambda runs.
            return h3.l_2(tlsVersion, cipherSuite, localCertificatesList) { peerCertificatesList }
        }

        // Calls the static getEmojiConsistencySet on android.text.EmojiConsistency through
        // reflection, so the code runs on SDKs that lack the class. A missing class or method, an
        // invocation error, a null result, a non-Set result (its cast throws and is caught) or a
        // set holding anything other than IntArray all return an empty set.
        @JvmStatic
        fun emojiConsistencySet(): Set<*> {
            return try {
                val emojiConsistencyClass = Class.forName("android.text.EmojiConsistency")
                val getEmojiConsistencySetMethod =
                    emojiConsistencyClass.getMethod("getEmojiConsistencySet")
                val result = getEmojiConsistencySetMethod.invoke(null)
                result
                    ?.let { it as Set<*> }
                    ?.takeIf { set ->
                        set.all { item ->
                            item is IntArray
                        }
                    }
                    ?: emptySet<Any>()
            } catch (_: Throwable) {
                emptySet<Any>()
            }
        }

        // Returns true when any character is ASCII and is either a letter or digit or one of . - _
        // / # +. For example, "GPT模型" is true because of G, while "模型" alone is false.
        @JvmStatic
        fun hasAsciiWordChar(text: String): Boolean {
            return (0..<text.length).any { index ->
                val char = text[index]
                char.code < 128 && (char.isLetterOrDigit() || ".-_/#+".contains(char))
            }
        }

        // Unlike hasAsciiWordChar, any Unicode letter or digit counts here, and isCjkChar adds its
        // own range as a second test.
        @JvmStatic
        fun containsWordChar(text: String): Boolean {
            return (0..<text.length).any { index ->
                val char = text[index]
                char.isLetterOrDigit() || isCjkChar(char)
            }
        }

        // Newlines and both full-width and ASCII ! and ? count as sentence ends, as does the
        // ideographic full stop. The ASCII period is not in the set, so "v1.2" has no terminator.
        @JvmStatic
        fun hasSentenceTerminator(text: String): Boolean {
            return (0..<text.length).any { index ->
                val char = text[index]
                char == '\n' || char == '\r' || "。！？!?".contains(char)
            }
        }

        // Uses a narrower set than hasAsciiWordChar, with no slash, and requires a code below
        // 0x80, so CJK characters are never word characters here. A null argument returns false;
        // diffTexts relies on this when getOrNull steps off either end of a string.
        @JvmStatic
        fun isWordCharacter(char: Char?): Boolean {
            if (char == null) return false
            return (char.isLetterOrDigit() || char == '_' || char == '-' || char == '.' || char == '+' || char == '#') &&
                char.code < 0x80
        }

        // Covers only the CJK Unified Ideographs block U+4E00 to U+9FFF. CJK punctuation,
        // full-width forms, extension blocks and surrogate halves all return false.
        @JvmStatic
        fun isCjkChar(char: Char): Boolean {
            val code = char.code
            return code in 0x4E00..<0xA000
        }

        // On API 29 and above this defers to r1.a_2.a(). Below that it reaches Trace.TRACE_TAG_APP
        // and Trace.isTagEnabled through reflection and keeps both in the companion fields after
        // the first success.
        @JvmStatic
        fun isTraceEnabled(): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                r1.a_2.a()
            } else {
                try {
                    // The lookup runs only while the Method is missing; later calls reuse the
                    // cached Method and traceTag.
                    if (isTagEnabledMethod == null) {
                        val field = Trace::class.java.getField("TRACE_TAG_APP")
                        traceTag = field.getLong(null)
                        isTagEnabledMethod = Trace::class.java.getMethod(
                            "isTagEnabled",
                            java.lang.Long.TYPE,
                        )
                    }
                    isTagEnabledMethod!!.invoke(null, traceTag) as Boolean
                } catch (exception: Exception) {
                    // An exception thrown inside isTagEnabled itself is rethrown directly if it is
                    // a RuntimeException and wrapped otherwise. Reflection failures, such as a
                    // missing field or method, fall through to false.
                    if (exception is InvocationTargetException) {
                        val cause = exception.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    }
                    false
                }
            }
        }

        // True when neither of the two packed floats is infinite or NaN.
        @JvmStatic
        fun isSizeFinite(value: Long): Boolean {
            // The XOR turns a 32-bit half into zero exactly when every bit the mask selects in
            // that half was set.
            val exponentBits = (value and 0x7F80_0000_7F80_0000L) xor 0x7F80_0000_7F80_0000L
            // This is a borrow test: subtracting one from each half and keeping only the top bits
            // where the half's own top bit was clear leaves a set bit for a half that was zero.
            // Any such bit makes the method return false.
            return (exponentBits.inv() and (exponentBits - 0x1_0000_0001L) and -0x7FFF_FFFF_8000_0000L) == 0L
        }

        // Rejects text that has no letter, digit or CJK character, that has any sentence end, that
        // contains a pronoun (checked only above 8 characters) or that has the self-reference
        // shape. Remaining text passes if it has an ASCII word character or is a short Chinese
        // phrase. For example, "Kotlin" passes through hasAsciiWordChar, while "今天天气不错。" fails on
        // the full stop.
        @JvmStatic
        fun isNaturalText(text: String): Boolean {
            if (!containsWordChar(text) || hasSentenceTerminator(text) || containsPronoun(text) || isSelfReferencePhrase(text)) return false
            if (hasAsciiWordChar(text)) return true
            if (isShortChinesePhrase(text)) return true
            return false
        }

        @JvmStatic
        fun containsPronoun(text: String): Boolean {
            // Texts of 8 characters or fewer never count, so short entries such as "他们" can pass.
            // Longer texts are rejected on any listed pronoun anywhere, including one that sits
            // inside another word.
            if (text.length <= 8) return false
            val pronouns = listOf("我", "我们", "你", "你们", "他", "他们", "她", "她们", "这个", "那个")
            return pronouns.any { pronoun ->
                text.contains(pronoun)
            }
        }

        @JvmStatic
        fun isShortCjk(text: String): Boolean {
            // Returns true for 1 to 3 CJK characters after trimming whitespace at the ends. An
            // inner space makes the result false, because a space is not a CJK character.
            val trimmedText = text.trim { it.isWhitespace() }
            return trimmedText.isNotEmpty() && trimmedText.length <= 3 && (0..<trimmedText.length).all { index ->
                isCjkChar(trimmedText[index])
            }
        }

        // Packed value whose both halves are the unspecified NaN marker.
        @JvmStatic
        fun isSpecifiedSize(value: Long): Boolean {
            // The mask clears the sign bit of each half, so the marker compares equal whichever
            // sign either half carries. The expression is the exact negation of isUnspecifiedSize,
            // and the two must change together.
            return (value and 0x7FFF_FFFF_7FFF_FFFFL) != 9205357640488583168L
        }

        @JvmStatic
        fun isShortChinesePhrase(text: String): Boolean {
            // Whitespace is dropped first, so the 3 to 12 length range and the all-CJK test apply
            // to the compact form. For example, "机器 学习" counts as 4 CJK characters.
            val compact = buildString {
                for (index in 0 until text.length) {
                    val char = text[index]
                    if (!char.isWhitespace()) {
                        append(char)
                    }
                }
            }
            if (compact.length !in 3..12) return false
            if (!(0..<compact.length).all { index -> isCjkChar(compact[index]) }) return false
            // containsContextWord also ignores whitespace, so passing the raw text gives the same
            // result as passing the compact form.
            if (containsContextWord(text)) return false
            // Phrases whose last character is any of these particles are rejected; for example,
            // "好看的" ends in 的 and returns false.
            val statusParticles = listOf("的", "了", "呢", "吗", "吧", "啊", "呀", "哇", "呗", "啦")
            if (statusParticles.any { particle ->
                    compact.endsWith(particle)
                }
            ) {
                return false
            }
            if (isSelfReferencePhrase(text)) return false
            return true
        }

        @JvmStatic
        fun isUnspecifiedSize(value: Long): Boolean {
            // Uses the same sign-clearing mask as isSpecifiedSize, so a marker with either sign
            // bit in either half counts as unspecified.
            return (value and 0x7FFF_FFFF_7FFF_FFFFL) == 9205357640488583168L
        }

        @JvmStatic
        fun lerpFloat(startValue: Float, endValue: Float, progress: Float): Float {
            // The two-product form returns exactly startValue at progress 0 and exactly endValue
            // at progress 1 for finite inputs. Progress outside 0..1 extrapolates beyond the
            // endpoints.
            return startValue * (1f - progress) + endValue * progress
        }

        @JvmStatic
        fun lerpInt(progress: Float, startValue: Int, endValue: Int): Int {
            // Scales the difference in Double and rounds it with Math.round. For example, progress
            // 0.5 from 0 to 3 gives 0 + round(1.5) = 2.
            return startValue + Math.round((endValue - startValue).toDouble() * progress).toInt()
        }

        // Reads each Long as two floats, high 32 bits and low 32 bits, in the layout packFloats
        // builds. Each half is interpolated on its own.
        @JvmStatic
        fun lerpPackedFloats(progress: Float, startValue: Long, endValue: Long): Long {
            val startHigh = Float.fromBits((startValue shr 32).toInt())
            val endHigh = Float.fromBits((endValue shr 32).toInt())
            val resultHigh = lerpFloat(startHigh, endHigh, progress)

            // toInt keeps only the low 32 bits, which are then read as a float.
            val startLow = Float.fromBits(startValue.toInt())
            val endLow = Float.fromBits(endValue.toInt())
            val resultLow = lerpFloat(startLow, endLow, progress)

            // The low half is masked to 32 bits so that its sign extension cannot overwrite the
            // high half.
            return (resultHigh.toRawBits().toLong() shl 32) or (resultLow.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun isSelfReferencePhrase(text: String): Boolean {
            // The check needs at least 4 non-space characters, a listed pronoun at the very start,
            // and either a trailing particle or an action word anywhere. For example, "我说的就是"
            // starts with 我 and contains 就是, so it returns true.
            val compact = buildString {
                for (index in 0 until text.length) {
                    val char = text[index]
                    if (!char.isWhitespace()) {
                        append(char)
                    }
                }
            }
            if (compact.length < 4) return false
            val pronouns = listOf(
                "我", "我的", "我们", "你", "你的", "你们", "他", "他的", "他们",
                "她", "她的", "她们", "这个", "那个", "这", "那",
            )
            // startsWith means a single 我 prefix matches any text that opens with 我, including
            // texts that open with 我们 or 我的.
            val hasPronoun = pronouns.any { pronoun ->
                compact.startsWith(pronoun)
            }
            val hasStatusParticle = listOf("的", "了", "呢", "吗", "吧", "啊", "呀", "哇", "呗", "啦").any { particle ->
                compact.endsWith(particle)
            }
            val hasActionWord = listOf(
                "去了", "取的", "说的", "做的", "看的", "发的", "改的", "要", "想",
                "觉得", "不用", "可以", "应该", "不是", "就是", "然后",
            ).any { actionWord ->
                compact.contains(actionWord)
            }
            return hasPronoun && (hasStatusParticle || hasActionWord)
        }

        @JvmStatic
        fun normalizeText(text: String): String {
            // Turns CRLF into LF, collapses runs of tabs and spaces into one space, trims every
            // line and then the whole result. For example, " a\t\tb \r\n  c " becomes "a b\nc".
            // Blank lines inside the text survive as empty lines.
            return text.replace(
                "\r\n",
                "\n",
                false,
            ).replace(Pattern.compile("[\\t ]+").toRegex(), " ")
                .lines()
                .map { it.trim() }
                .joinToString("\n") { it }
                .trim()
        }

        @JvmStatic
        fun parseTransferQrCode(raw: String): DesktopTarget {
            // Accepts only a britetix-transfer URI with host desktop and path /connect. Every
            // rejection is a TransferException with a user-facing message, and the URI parse error
            // is kept as its cause.
            val muteUri = try {
                URI(raw.trim())
            } catch (e: Exception) {
                throw TransferException("二维码格式不正确", e)
            }
            if (muteUri.scheme != "britetix-transfer" || muteUri.host != "desktop" || muteUri.path != "/connect") {
                throw TransferException("不是闪电说电脑迁移二维码")
            }
            // Splitting the raw, still-encoded query means an encoded & or = inside a value cannot
            // break a pair. A later duplicate key overwrites the earlier one.
            val values = LinkedHashMap<String, String>()
            (muteUri.rawQuery.orEmpty()).split("&").filter { parameter -> parameter.isNotBlank() }.forEach { parameter ->
                val separatorIndex = parameter.indexOf('=')
                // A parameter with no = becomes a key with an empty value.
                val name = if (separatorIndex >= 0) parameter.substring(0, separatorIndex) else parameter
                val value = if (separatorIndex >= 0) parameter.substring(separatorIndex + 1) else ""
                // URLDecoder also turns + into a space. A malformed percent escape makes it throw
                // IllegalArgumentException, which propagates unchanged.
                values[URLDecoder.decode(name, Charsets.UTF_8.name())] = URLDecoder.decode(value, Charsets.UTF_8.name())
            }
            // A missing or non-numeric v is an error, and any version other than 1 is refused.
            val version = values["v"]?.toIntOrNull()
                ?: throw TransferException("二维码缺少版本信息")
            if (version != 1) throw TransferException("二维码版本不支持：$version")
            val host = values["host"]?.takeIf { host -> host.isNotBlank() }
                ?: throw TransferException("二维码缺少电脑地址")
            val port = values["port"]?.toIntOrNull()
                ?: throw TransferException("二维码缺少端口")
            // The port must be 1 to 65535, so both 0 and 65536 fail.
            if (port !in 1..<65536) throw TransferException("二维码端口不正确")
            val sessionId = values["session"]?.takeIf { session -> session.isNotBlank() }
                ?: throw TransferException("二维码缺少会话信息")
            // name is the only optional field; when it is absent it becomes an empty string.
            return DesktopTarget(version, port, host, sessionId, values["name"].orEmpty())
        }

        @JvmStatic
        fun hasRequestBody(method: String): Boolean {
            // Treats every method except GET and HEAD as carrying a body. The comparison is
            // case-sensitive, so "get" returns true.
            return method != "GET" && method != "HEAD"
        }

        @JvmStatic
        fun provideRememberedHolder(content: R.a_2, composer: J.p_2, changed: Int) {
            composer.W(674185128)
            // When the low two bits of changed equal 2 and composer.C() is true, only composer.Q()
            // runs; otherwise the holder is built and provided.
            if ((changed and 3) == 2 && composer.C()) {
                composer.Q()
            } else {
                val registryLocal = S.m_2.a
                val registry = composer.k(registryLocal) as S.k_2
                val saver = A.A_2(12, u.L_2.b, u.K_2(registry, 1))
                val registryChanged = composer.h(registry)
                var init = composer.L()
                // A new init value is created when composer.h reports the registry as changed or
                // when the slot read through L() holds J.l_2.a. It is then written back with e0,
                // so later passes reuse it.
                if (registryChanged || init === J.l_2.a) {
                    init = A.z_2(29, registry)
                    composer.e0(init)
                }
                val holder = Q1.M_2.O(arrayOf<Any?>(registry), saver, init as Function0<*>, composer, 0, 4) as u.M_2
                J.d_2.a(registryLocal.a(holder), R.f_2.b(1863926504, C.w0(14, holder, content), composer), composer, 56)
            }
            // The scope lambda is installed after both branches and captures content and changed
            // unchanged.
            val scope = composer.u()
            if (scope != null) {
                scope.d = G.b_2(content, changed, 7)
            }
        }

        // Reads one frame in writeFrame's format: a 4-byte big-endian length followed by that many
        // bytes. An EOF at any point is reported as ConnectionLost, with a separate message for a
        // truncated body.
        @JvmStatic
        @Throws(IOException::class)
        fun readFrame(input: InputStream): ByteArray {
            val header = try {
                readFully(input, 4)
            } catch (exception: EOFException) {
                throw ConnectionException(
                    ErrorType.ConnectionLost,
                    "连接已断开",
                    exception,
                )
            }
            // The bytes are combined big-endian; for example, header 00 00 01 00 gives length 256.
            val length =
                ((header[0].toInt() and 0xFF) shl 24) or
                    ((header[1].toInt() and 0xFF) shl 16) or
                    ((header[2].toInt() and 0xFF) shl 8) or
                    (header[3].toInt() and 0xFF)
            // A header whose top bit is set decodes to a negative Int and fails here, as does any
            // length above 262144. A length of 0 is allowed and yields an empty array.
            if (length !in 0..262_144) {
                throw ConnectionException(ErrorType.ProtocolMismatch, "接收帧长度非法: $length", null)
            }
            return try {
                readFully(input, length)
            } catch (exception: EOFException) {
                throw ConnectionException(
                    ErrorType.ConnectionLost,
                    "帧未接收完整即断开",
                    exception,
                )
            }
        }

        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            // val1 fills the high 32 bits and val2 the low 32 bits; lerpPackedFloats and the size
            // checks read halves in this layout.
            val bits1 = val1.toRawBits().toLong()
            val bits2 = val2.toRawBits().toLong()
            // Without the mask, a negative val2 bit pattern would sign-extend and set every bit of
            // the high half.
            return (bits1 shl 32) or (bits2 and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun readFully(input: InputStream, byteCount: Int): ByteArray {
            // The loop is needed because InputStream.read may return fewer bytes than requested. A
            // count of 0 returns an empty array without reading, and a negative count fails when
            // the array is allocated.
            val bytes = ByteArray(byteCount)
            var totalRead = 0
            while (totalRead < byteCount) {
                val read = input.read(bytes, totalRead, byteCount - totalRead)
                // A -1 before byteCount bytes have arrived becomes EOFException reporting how many
                // arrived; readFrame maps it to ConnectionLost.
                if (read < 0) {
                    throw EOFException("EOF after $totalRead of $byteCount bytes")
                }
                totalRead += read
            }
            return bytes
        }

        // Returns the first change once an event of the wanted kind has only matching changes.
        @JvmStatic
        suspend fun awaitMatchingPointerEvent(scope: o0.A_2): Any? {
            while (true) {
                // Suspends for the next event on the Main pass every time round the loop. Events
                // whose c shares no bit with 0x42 are skipped without looking at their changes.
                val event = scope.a(o0.i_2.Main) as o0.h_2
                if ((event.c and 0x42) != 0) {
                    val changes = event.a as List<*>
                    var allMatch = true
                    for (index in 0 until changes.size) {
                        val change = changes[index] as o0.r_2
                        // One change with b() true, with h set or with d clear disqualifies the
                        // whole event, and the loop waits for the next one.
                        if (change.b() || change.h || !change.d) {
                            allMatch = false
                            break
                        }
                    }
                    if (allMatch) {
                        return changes[0]
                    }
                }
            }
        }

        @JvmStatic
        fun roundHalfAway(value: Float): Int {
            // Adds plus or minus 0.5 and truncates toward zero, so 2.5 gives 3 and -2.5 gives -3,
            // whereas Math.round gives -2.
            return (value + if (value < 0f) -0.5f else 0.5f).toInt()
        }

        @JvmStatic
        fun findIndexOf(targetIndex: Int, lineRanges: L.d_2<*>): Int {
            // Binary search that relies on the a values of lineRanges.a ascending from index 0 to
            // lineRanges.c - 1. An exact match returns its index, and a target between mid and the
            // next entry returns mid. With a values [0, 10, 20] and target 15, mid 1 has 10, low
            // becomes 2, and 15 < 20 returns 1. When c is 0 the loop is skipped and 0 is returned.
            var lowIndex = 0
            var highIndex = lineRanges.c - 1
            while (lowIndex < highIndex) {
                val midIndex = lowIndex + (highIndex - lowIndex) / 2
                val currentLine = lineRanges.a[midIndex] as u.h_2
                if (currentLine.a == targetIndex) {
                    return midIndex
                }
                if (currentLine.a < targetIndex) {
                    // Inside the loop lowIndex is at most highIndex, so reading
                    // lineRanges.a[lowIndex] stays in range.
                    lowIndex = midIndex + 1
                    if (targetIndex < (lineRanges.a[lowIndex] as u.h_2).a) {
                        return midIndex
                    }
                } else {
                    highIndex = midIndex - 1
                }
            }
            return lowIndex
        }

        @JvmStatic
        suspend fun scrollByAmount(state: n.A0_2, value: Float): Float {
            // The FloatRef is handed to the p.c0_2 block, and the method returns whatever it holds
            // when state.d returns. That is 0 if the block never writes it.
            val consumed = Ref.FloatRef()
            state.d(n.i0_2.Default, p.c0_2(consumed, value, null))
            return consumed.element
        }

        @JvmStatic
        fun isWithinTextBounds(edit: Y.d_2, position: Long): Boolean {
            val layoutCoordinates = (edit as V.p_2).a_4
            // Returns true only when both checked p_3 flags are true and the point lies in the box
            // built from H(0L). The box's width is the high half of layoutInfo.c and its height
            // the low half, and all four edges are inclusive.
            if (layoutCoordinates.p_3) {
                val layoutInfo = u0.f_2.v(edit).z.c as u0.t_2
                if (layoutInfo.M.p_3) {
                    val textOffset = layoutInfo.c
                    val topLeftOffset = layoutInfo.H(0L)
                    val left = b0.c_2.d(topLeftOffset)
                    val top = b0.c_2.e(topLeftOffset)
                    val right = left + (textOffset shr 32).toInt()
                    val bottom = top + (textOffset and 0xFFFFFFFFL).toInt()
                    return b0.c_2.d(position) in left..right &&
                        b0.c_2.e(position) in top..bottom
                }
            }
            return false
        }

        @JvmStatic
        fun applyCollectionItemInfo(parent: f1.d_2, output: B0.m_2) {
            val info = output.i()
            // A value under this key can never be of the type expected here.
            if (info.a.get(B0.p_2.g) != null) {
                throw ClassCastException()
            }
            // Collection item info is set only when the parent carries the e key, any f value has
            // non-negative a and b, and this node carries the A key. Every other case returns
            // without changing parent.
            val parentNode = output.j()
            if (parentNode == null) return
            if (parentNode.i().a.get(B0.p_2.e) == null) return
            val collection = parentNode.i()
            val maxRow = collection.a.get(B0.p_2.f) as B0.b_2?
            val isBoundCollection = maxRow == null || (maxRow.a >= 0 && maxRow.b >= 0)
            if (!isBoundCollection) return
            val isSelected = info.a.containsKey(B0.p_2.A)
            if (!isSelected) {
                return
            }
            // Collects the siblings that carry the A key and counts those whose c.t() is smaller
            // than this node's. The node itself has an equal t, so it is not counted.
            val selectableItems = ArrayList<B0.m_2>()
            val children = B0.m_2.h(parentNode, 4)
            var selectedBeforeCount = 0
            for (index in 0 until children.size) {
                val child = children[index] as B0.m_2
                if (child.i().a.containsKey(B0.p_2.A)) {
                    selectableItems.add(child)
                    if (child.c.t() < output.c.t()) {
                        selectedBeforeCount++
                    }
                }
            }
            if (selectableItems.isEmpty()) {
                return
            }
            // Siblings that spread horizontally form one row, so the count becomes the column;
            // otherwise each sibling is its own row. For example, three side-by-side tabs with
            // this node third give row 0, column 2.
            val isInSameRow = areSegmentsClose(selectableItems)
            val rowIndex = if (isInSameRow) 0 else selectedBeforeCount
            val columnIndex = if (isInSameRow) selectedBeforeCount else 0
            // A missing A value reads as false.
            val isSelectedItem = (output.i().a.get(B0.p_2.A) ?: false) as Boolean
            // Each item spans one row and one column and is never marked as a heading.
            val itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, 1, columnIndex, 1, false, isSelectedItem)
            parent.a.setCollectionItemInfo(itemInfo)
        }

        @JvmStatic
        suspend fun awaitChannelClose(channel: Z2.s_2, onClose: () -> Unit) {
            // Must run inside the producer coroutine for this channel, checked against the context
            // element keyed by X2.s_2.b. The coroutine suspends until the callback registered
            // through n0 resumes it.
            check(coroutineContext[X2.s_2.b] === channel) {
                "awaitClose() can only be invoked from the producer context"
            }
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    (channel as Z2.r_2).n0 { continuation.resume(Unit) }
                }
            } finally {
                // Being in finally, onClose runs both after a normal resume and when the waiting
                // coroutine is cancelled.
                onClose()
            }
        }

        @JvmStatic
        fun applyShadow(modifier: V.q_2, elevation: Float, shape: x.d_2, ambientColor: Long, spotColor: Long, defaultsMask: Int): V.q_2 {
            // Bits 4, 8 and 16 of defaultsMask select defaults. Bit 4 makes clip equal to
            // elevation > 0, otherwise clip is false, and bits 8 and 16 replace the two colors
            // with c0.D.a.
            val clip = if ((defaultsMask and 4) != 0) elevation > 0f else false
            val ambient = if ((defaultsMask and 8) != 0) c0.D.a else ambientColor
            val spot = if ((defaultsMask and 16) != 0) c0.D.a else spotColor
            // With no elevation and no clip the modifier comes back unchanged, so a zero elevation
            // adds no graphics layer.
            return if (elevation <= 0f && !clip) {
                modifier
            } else {
                modifier.f(ShadowGraphicsLayerElement(elevation, shape, clip, ambient, spot))
            }
        }

        @JvmStatic
        fun beginTraceSection(title: String) {
            // The title is cut to 127 characters, the longest section name android.os.Trace
            // accepts.
            Trace.beginSection(title.take(127))
        }

        @JvmStatic
        fun sumInts(ints: IntArray): Int {
            // An empty array gives 0, and a sum past Int.MAX_VALUE wraps around as Int addition
            // does.
            var result = 0
            for (value in ints) {
                result += value
            }
            return result
        }

        @JvmStatic
        fun diffTexts(beforeText: String, afterText: String): List<String> {
            // Finds the single changed region between the two texts, widens it to whole ASCII
            // words and turns it into suggestion strings through buildSuggestions. Inputs that are
            // blank or equal after normalizeText give an empty list.
            val normalizedBefore = normalizeText(beforeText)
            val normalizedAfter = normalizeText(afterText)
            if (normalizedBefore.isBlank() || normalizedAfter.isBlank() || normalizedBefore == normalizedAfter) {
                return emptyList()
            }

            // Computes the common prefix; for example, "use gpt4 now" and "use gpt5 now" share 7
            // characters, "use gpt".
            val minLength = min(normalizedBefore.length, normalizedAfter.length)
            var prefixLength = 0
            while (prefixLength < minLength && normalizedBefore[prefixLength] == normalizedAfter[prefixLength]) {
                prefixLength++
            }
            if (prefixLength == normalizedBefore.length && prefixLength == normalizedAfter.length) {
                return emptyList()
            }

            // Computes the common suffix, stopping at prefixLength so that prefix and suffix never
            // overlap. In the example both lengths shrink to 8, leaving "4" against "5".
            var beforeSuffixLength = normalizedBefore.length
            var afterSuffixLength = normalizedAfter.length
            while (beforeSuffixLength > prefixLength &&
                afterSuffixLength > prefixLength &&
                normalizedBefore[beforeSuffixLength - 1] == normalizedAfter[afterSuffixLength - 1]
            ) {
                beforeSuffixLength--
                afterSuffixLength--
            }

            val beforeBoundaryChar = normalizedBefore.getOrNull(prefixLength - 1)
            val afterBoundaryChar = normalizedAfter.getOrNull(prefixLength - 1)
            // True when the prefix cut falls inside an ASCII word on either side, meaning the
            // characters just before and at the cut are both word characters. In the example t and
            // 4 are, so the value is true.
            val touchesWordBoundary =
                prefixLength > 0 &&
                    (
                        (
                            isWordCharacter(beforeBoundaryChar) &&
                                isWordCharacter(normalizedBefore.getOrNull(prefixLength))
                            ) ||
                            (
                                isWordCharacter(afterBoundaryChar) &&
                                    isWordCharacter(normalizedAfter.getOrNull(prefixLength))
                                )
                        )
            // Moves the start back to the beginning of that word; in the example the start goes
            // from 7 to 4, the g of gpt.
            if (touchesWordBoundary) {
                while (prefixLength > 0) {
                    val beforeChar = normalizedBefore.getOrNull(prefixLength - 1)
                    val afterChar = normalizedAfter.getOrNull(prefixLength - 1)
                    if (!isWordCharacter(beforeChar) && !isWordCharacter(afterChar)) {
                        break
                    }
                    prefixLength--
                }
            }

            // Pushes each end forward to the end of the word it sits in. In the example index 8 is
            // a space, so both ends stay at 8, and the spans are "gpt4" and "gpt5".
            while (beforeSuffixLength < normalizedBefore.length && isWordCharacter(normalizedBefore.getOrNull(beforeSuffixLength))) {
                beforeSuffixLength++
            }
            while (afterSuffixLength < normalizedAfter.length && isWordCharacter(normalizedAfter.getOrNull(afterSuffixLength))) {
                afterSuffixLength++
            }

            val suffixBeforeChar = normalizedBefore.getOrNull(beforeSuffixLength)
            val suffixAfterChar = normalizedAfter.getOrNull(afterSuffixLength)

            // When both sides continue with the same technical word, the change is widened over it.
            val diffRange =
                if (suffixBeforeChar == ' ' && suffixAfterChar == ' ') {
                    // In the example both ends are followed by a space, so the next words are
                    // read. "now" matches on both sides but is not in the set and has no capital,
                    // digit, #, + or -, so the range stays at 8 and 8. With "use gpt4 API" against
                    // "use gpt5 API", the ends would move to 12 and the spans would include "
                    // API".
                    var afterCutSuffixLength = beforeSuffixLength + 1
                    var afterCutNewSuffixLength = afterSuffixLength + 1
                    while (afterCutSuffixLength < normalizedBefore.length && isWordCharacter(normalizedBefore.getOrNull(afterCutSuffixLength))) {
                        afterCutSuffixLength++
                    }
                    while (afterCutNewSuffixLength < normalizedAfter.length && isWordCharacter(normalizedAfter.getOrNull(afterCutNewSuffixLength))) {
                        afterCutNewSuffixLength++
                    }

                    val oldWord = normalizedBefore.substring(beforeSuffixLength + 1, afterCutSuffixLength)
                    val replacementWord = normalizedAfter.substring(afterSuffixLength + 1, afterCutNewSuffixLength)

                    val keepWholeWordReplacement =
                        oldWord.isNotBlank() &&
                            oldWord == replacementWord &&
                            (
                                oldWord.lowercase() in setOf("ai", "api", "app", "cli", "code", "codex", "gpt", "ide", "llm", "model", "sdk", "token") ||
                                    oldWord.any { char -> char.isUpperCase() || char.isDigit() || char == '#' || char == '+' || char == '-' }
                                )
                    if (keepWholeWordReplacement) {
                        ContextEnd(afterCutSuffixLength, afterCutNewSuffixLength)
                    } else {
                        ContextEnd(beforeSuffixLength, afterSuffixLength)
                    }
                } else {
                    ContextEnd(beforeSuffixLength, afterSuffixLength)
                }

            // Starts never exceed ends here, because the prefix only moved back and the ends only
            // moved forward after the suffix loop stopped at the prefix. The clamps keep every
            // index inside its own string.
            val safeBeforeStart = prefixLength.coerceIn(0, normalizedBefore.length)
            val safeBeforeEnd = diffRange.beforeEnd.coerceIn(0, normalizedBefore.length)
            val safeAfterStart = prefixLength.coerceIn(0, normalizedAfter.length)
            val safeAfterEnd = diffRange.afterEnd.coerceIn(0, normalizedAfter.length)

            val snippet =
                if (safeBeforeStart <= safeBeforeEnd && safeAfterStart <= safeAfterEnd) {
                    ChangedSpan(
                        safeBeforeStart,
                        safeBeforeEnd,
                        safeAfterStart,
                        safeAfterEnd,
                    )
                } else {
                    null
                }

            if (snippet != null) {
                val segmentStart = snippet.beforeStart
                val segmentEnd = snippet.beforeEnd

                // The example spans give "gpt4" and "gpt5", which buildSuggestions turns into
                // ["gpt5", "gpt4 → gpt5"].
                val beforeSegment = normalizedBefore.substring(segmentStart, segmentEnd)
                val beforeSentence = cleanSentence(beforeSegment)

                val afterSegmentStart = snippet.afterStart
                val afterSegmentEnd = snippet.afterEnd
                val afterSegment = normalizedAfter.substring(afterSegmentStart, afterSegmentEnd)
                val afterSentence = cleanSentence(afterSegment)

                val suggestions = buildSuggestions(beforeSentence, afterSentence)
                if (suggestions.isNotEmpty()) {
                    return suggestions
                }

                val beforeFullSegment = normalizedBefore.substring(segmentStart, segmentEnd)
                // Both raw spans must consist only of CJK characters. An empty span also
                // qualifies, since all() on an empty string is true, so pure insertions and
                // deletions take this path too.
                val isChineseOnly =
                    beforeFullSegment.all { char ->
                        isCjkChar(char)
                    }
                val afterFullSegment = normalizedAfter.substring(afterSegmentStart, afterSegmentEnd)
                val afterIsChineseOnly =
                    afterFullSegment.all { char ->
                        isCjkChar(char)
                    }
                if (isChineseOnly && afterIsChineseOnly) {
                    var expandedSegmentStart = segmentStart
                    var expandedSegmentEnd = segmentEnd
                    var expandedAfterSegmentStart = afterSegmentStart
                    var expandedAfterSegmentEnd = afterSegmentEnd

                    // Widens both spans together by at most two characters on each side, stopping
                    // at a string end or at any non-CJK character on either side. For "深度学习框架"
                    // against "深度强化框架", the first try with "学习" and "强化" fails because 2
                    // characters is below isShortChinesePhrase's minimum. Widening gives the whole
                    // texts, and the result is ["深度强化框架", "深度学习框架 → 深度强化框架"].
                    var expandedBeforeLength = 0
                    while (expandedSegmentStart > 0 &&
                        expandedAfterSegmentStart > 0 &&
                        expandedBeforeLength < 2 &&
                        isCjkChar(normalizedBefore[expandedSegmentStart - 1]) &&
                        isCjkChar(normalizedAfter[expandedAfterSegmentStart - 1])
                    ) {
                        expandedSegmentStart--
                        expandedAfterSegmentStart--
                        expandedBeforeLength++
                    }

                    var expandedAfterLength = 0
                    while (expandedSegmentEnd < normalizedBefore.length &&
                        expandedAfterSegmentEnd < normalizedAfter.length &&
                        expandedAfterLength < 2 &&
                        isCjkChar(normalizedBefore[expandedSegmentEnd]) &&
                        isCjkChar(normalizedAfter[expandedAfterSegmentEnd])
                    ) {
                        expandedSegmentEnd++
                        expandedAfterSegmentEnd++
                        expandedAfterLength++
                    }

                    val expandedSnippet = ChangedSpan(
                        expandedSegmentStart,
                        expandedSegmentEnd,
                        expandedAfterSegmentStart,
                        expandedAfterSegmentEnd,
                    )

                    val expandedBeforeSentence = cleanSentence(
                        normalizedBefore.substring(
                            expandedSnippet.beforeStart,
                            expandedSnippet.beforeEnd,
                        ),
                    )
                    val expandedAfterSentence = cleanSentence(
                        normalizedAfter.substring(
                            expandedSnippet.afterStart,
                            expandedSnippet.afterEnd,
                        ),
                    )

                    // The retry runs only when widening changed a cleaned side, so
                    // buildSuggestions is never called twice with the same input.
                    if (expandedBeforeSentence != beforeSentence || expandedAfterSentence != afterSentence) {
                        return buildSuggestions(expandedBeforeSentence, expandedAfterSentence)
                    }
                }
            }

            return emptyList()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeFrame(out: OutputStream, payload: ByteArray) {
            // A payload over 262144 bytes is refused before any byte is written, so the stream
            // stays aligned on frame boundaries for readFrame on the other end.
            if (payload.size > 262_144) {
                throw ConnectionException(
                    ErrorType.ProtocolMismatch,
                    "发送帧超过上限: ${payload.size} > 262144",
                    null,
                )
            }
            // Each shift followed by toByte keeps one byte, high byte first; for example, a size
            // of 300 writes 00 00 01 2C.
            out.write(
                byteArrayOf(
                    (payload.size ushr 24).toByte(),
                    (payload.size ushr 16).toByte(),
                    (payload.size ushr 8).toByte(),
                    payload.size.toByte(),
                ),
            )
            out.write(payload)
            // The flush makes a buffered stream send the whole frame now instead of holding it
            // back until more data arrives.
            out.flush()
        }

        // True when the nodes are spread more horizontally than vertically.
        @JvmStatic
        fun areSegmentsClose(nodes: ArrayList<B0.m_2>): Boolean {
            // Fewer than two nodes count as one row.
            if (nodes.size < 2) return true
            // The absolute gaps between the b0.c_2.d values and between the b0.c_2.e values of
            // consecutive nodes, taken in list order, are packed with packFloats. The packed gaps
            // are then combined with b0.c_2.h, and the summed e gap is compared with the summed d
            // gap.
            val centers = nodes.zipWithNext { current, next ->
                packFloats(
                    abs(b0.c_2.d(current.e().b()) - b0.c_2.d(next.e().b())),
                    abs(b0.c_2.e(current.e().b()) - b0.c_2.e(next.e().b())),
                )
            }
            val totalDifference = centers.reduce { accumulator, center -> b0.c_2.h(accumulator, center) }
            return b0.c_2.e(totalDifference) < b0.c_2.d(totalDifference)
        }

        @JvmStatic
        fun checkScrollConstraints(constraints: Long, scrollDirection: p.X_2) {
            // Throws IllegalStateException when the maximum along the scrolling axis, read with
            // P0.a_2.g for vertical or P0.a_2.h otherwise, is Int.MAX_VALUE. The cross axis is not
            // checked.
            if (scrollDirection == p.X_2.Vertical) {
                check(P0.a_2.g(constraints) != Int.MAX_VALUE) {
                    "Vertically scrollable component was measured with an infinity maximum height " +
                        "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                        "like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a " +
                        "header before the list of items please add a header as a separate item() before " +
                        "the main items() inside the LazyColumn scope. " +
                        "There are could be other reasons for this to happen: your ComposeView " +
                        "was added into a LinearLayout with some weight, you applied " +
                        "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                        "Please try to remove the source of infinite constraints in the hierarchy above " +
                        "the scrolling container."
                }
            } else {
                check(P0.a_2.h(constraints) != Int.MAX_VALUE) {
                    "Horizontally scrollable component was measured with an infinity maximum width " +
                        "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                        "like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header " +
                        "before the list of items please add a header as a separate item() before the " +
                        "main items() inside the LazyRow scope. " +
                        "There are could be other reasons for this to happen: your ComposeView " +
                        "was added into a LinearLayout with some weight, you applied " +
                        "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                        "Please try to remove the source of infinite constraints in the hierarchy above " +
                        "the scrolling container."
                }
            }
        }

        @JvmStatic
        fun cleanSentence(text: String): String {
            // Collapses every whitespace run, newlines included, into one space. It then strips
            // whitespace and the listed CJK and ASCII punctuation and quotes from both ends, while
            // inner punctuation stays. For example, "“你好，世界”。" becomes "你好，世界".
            return text
                .replace(Regex("\\s+"), " ")
                .trim()
                .trim { char ->
                    char.isWhitespace() ||
                        "，。！？!?；;：:、,\"'“”‘’（）()[]【】<>《》".contains(char)
                }
                .trim()
        }

        @JvmStatic
        fun containsContextWord(text: String): Boolean {
            // Whitespace is removed before matching, so a listed word split by spaces still
            // counts, and any listed word anywhere returns true.
            val word =
                buildString {
                    for (index in text.indices) {
                        val char = text[index]
                        if (!char.isWhitespace()) {
                            append(char)
                        }
                    }
                }
            return listOf("当前", "本次", "这次", "刚才", "刚刚", "今天", "群里", "群聊", "窗口", "页面", "截图")
                .any {
                    word.contains(it)
                }
        }

        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            // API 28 and above go through X0.a_2.a(looper). Earlier versions reflect on the hidden
            // Handler(Looper, Callback, boolean) constructor and pass true as its async flag,
            // falling back to a plain Handler(looper) when that constructor is missing or not
            // accessible.
            return if (Build.VERSION.SDK_INT >= 28) {
                X0.a_2.a(looper)
            } else {
                try {
                    val ctor =
                        Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            java.lang.Boolean.TYPE,
                        )
                    ctor.newInstance(looper, null, true)
                } catch (_: IllegalAccessException) {
                    Handler(looper)
                } catch (_: InstantiationException) {
                    Handler(looper)
                } catch (_: NoSuchMethodException) {
                    Handler(looper)
                } catch (e: InvocationTargetException) {
                    // An exception thrown by the constructor itself is rethrown directly when it
                    // is a RuntimeException or an Error, and is wrapped in RuntimeException
                    // otherwise.
                    val thrown = e.cause
                    when (thrown) {
                        is RuntimeException -> throw thrown
                        is Error -> throw thrown
                        else -> throw RuntimeException(thrown)
                    }
                }
            }
        }

        @JvmStatic
        fun createCancelButton(context: BritetixAccessibilityService, size: CircleIconType, action: () -> Unit): CircleIconView {
            // The button is 34 dp square, converted with dpToPx, and runs action on each click.
            // Its LinearLayout.LayoutParams assume a LinearLayout parent.
            return CircleIconView(context, size).apply {
                setOnClickListener { action() }
                layoutParams =
                    LinearLayout.LayoutParams(
                        dpToPx(context, 34),
                        dpToPx(context, 34),
                    )
            }
        }

        @JvmStatic
        fun createIndicatorView(context: BritetixAccessibilityService, type: IndicatorType, action: () -> Unit): View {
            // Chooses by ordinal: 0 gives a cancel button and 1 a yellow oval holding a centered
            // 18 dp spinner, while any other ordinal throws. The action is attached only in branch
            // 0.
            return when (type.ordinal) {
                0 -> createCancelButton(context, CircleIconType.Cancel, action)
                1 -> {
                    val drawable =
                        GradientDrawable().apply {
                            shape = GradientDrawable.OVAL
                            setColor(Color.parseColor("#FADA5E"))
                        }
                    FrameLayout(context).apply {
                        background = drawable
                        addView(
                            SpinnerIconView(context),
                            FrameLayout.LayoutParams(
                                dpToPx(context, 18),
                                dpToPx(context, 18),
                                Gravity.CENTER,
                            ),
                        )
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }.apply {
                // Both branches end up with 34 dp LinearLayout params; for the cancel button this
                // replaces the equal params it already set.
                layoutParams =
                    LinearLayout.LayoutParams(
                        dpToPx(context, 34),
                        dpToPx(context, 34),
                    )
            }
        }

        @JvmStatic
        fun distanceFloat(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            // Subtracts in Float, then squares and sums in Double before converting the root back
            // to Float.
            val dx = (x1 - x2).toDouble()
            val dy = (y1 - y2).toDouble()
            return sqrt(dy * dy + dx * dx).toFloat()
        }

        @JvmStatic
        fun distanceInt(x1: Int, y1: Int, x2: Int, y2: Int): Float {
            // The Int differences become Double before squaring, so large gaps cannot overflow the
            // squares.
            val dx = (x1 - x2).toDouble()
            val dy = (y1 - y2).toDouble()
            return sqrt(dy * dy + dx * dx).toFloat()
        }

        @JvmStatic
        fun dpToPx(context: BritetixAccessibilityService, dp: Int): Int {
            // Multiplies by display density and truncates toward zero; for example, 34 dp at
            // density 2.75 gives 93 px, from 93.5.
            return (dp * context.resources.displayMetrics.density).toInt()
        }

        // Bit-level first estimate refined by two Newton steps.
        @JvmStatic
        fun cubeRoot(value: Float): Float {
            val rawBits = value.toRawBits().toLong()
            val oneThirdBiasedExponent = 709_952_852
            val result = ((rawBits and 8_589_934_591L) / 3).toInt()
            val exponentBits = oneThirdBiasedExponent + result
            // Each refinement computes x - (x - value / x²) / 3, the Newton step for x³ = value,
            // with 0.33333334f as the float closest to one third; this first step starts from the
            // bit estimate.
            val firstEstimate =
                Float.fromBits(exponentBits) - (0.33333334f * (Float.fromBits(exponentBits) - value / (Float.fromBits(exponentBits) * Float.fromBits(exponentBits))))

            return firstEstimate - (0.33333334f * (firstEstimate - value / (firstEstimate * firstEstimate)))
        }

        @JvmStatic
        fun buildSuggestions(beforeText: String, afterText: String): List<String> {
            // The pair string is built only when afterText is natural text, beforeText is blank or
            // has a word character, and the two differ. beforeText must also fit 32 characters and
            // afterText 64, neither may have a sentence end or a pronoun (checked above 8
            // characters), and they must not both be 1 to 3 CJK characters. Failing any of these
            // returns an empty list.
            val id: String? = if (afterText.isNotBlank()) {
                if (isNaturalText(afterText)) {
                    if (beforeText.isBlank() ||
                        containsWordChar(beforeText)
                    ) {
                        if (beforeText != afterText &&
                            beforeText.length <= 32 &&
                            afterText.length <= 64 &&
                            !hasSentenceTerminator(beforeText) &&
                            !hasSentenceTerminator(afterText) &&
                            !containsPronoun(beforeText) &&
                            !containsPronoun(afterText) &&
                            !(
                                isShortCjk(beforeText) &&
                                    isShortCjk(afterText)
                                )
                        ) {
                            when {
                                // A blank before means a pure insertion, so the string is just
                                // afterText; for example, "" and "Kotlin" give "Kotlin".
                                beforeText.isBlank() -> afterText
                                else -> "$beforeText → $afterText"
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }

            if (id == null) return emptyList()

            val suggestions = ArrayList<String>()
            // The bare afterText goes first when it fits 32 characters, has no context word and is
            // either ASCII-based or a short Chinese phrase.
            if (afterText.length <= 32 &&
                isNaturalText(afterText) &&
                !containsContextWord(afterText) &&
                (hasAsciiWordChar(afterText) || isShortChinesePhrase(afterText))
            ) {
                suggestions.add(afterText)
            }
            suggestions.add(id)
            // Deduplicates case-insensitively and keeps the first occurrence, so in the insertion
            // example the list collapses to ["Kotlin"].
            return suggestions.distinctBy { suggestion ->
                suggestion.lowercase()
            }
        }
    }
}

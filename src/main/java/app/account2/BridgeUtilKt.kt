/*
 * Gathers unrelated top-level helpers that the rest of the app calls directly. Account data is
 * kept in the private "account_session" preferences file, and the access token is decrypted with
 * an AES-GCM key held in the Android Keystore. Layout constraints are packed into a single Long,
 * text styles get their defaults filled in, and vector icons are built lazily into top-level cache
 * fields. Bridge replies, chat requests and vocabulary requests are shaped as JSON. The constraint
 * helpers all end in createConstraints, which validates and hands off to packConstraints, which
 * sizes its fields with bitsForSize. loadAccountSession depends on loadAccessToken, which gets its
 * key from getOrCreateSecretKey.
 */
@file:JvmName("BridgeUtilKt")

package app.account2

import android.content.Context
import android.graphics.Paint
import android.os.LocaleList
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.Layout
import app.account.AccountSessionSnapshot
import app.account.AccountUser
import app.account.MembershipSnapshot
import app.account.TrialGiftStatus
import app.asr.ServerMessage
import app.assistant2.Option
import app.assistant3.CodexBridgeImage
import app.assistant3.CodexBridgeReply
import app.assistant3.CodexBridgeToolCall
import java.io.Closeable
import java.security.KeyStore
import java.util.Base64
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlin.math.abs
import org.json.JSONArray
import org.json.JSONObject

var spareIconCache1: i0.f_2? = null

var spareIconCache2: i0.f_2? = null

var spareIconCache3: i0.f_2? = null

var spareIconCache4: i0.f_2? = null

var spareIconCache5: i0.f_2? = null

var spareIconCache6: i0.f_2? = null

var warningAmberIconCache: i0.f_2? = null

var checkCircleIconCache: i0.f_2? = null

var addIconCache: i0.f_2? = null

var arrowBackIconCache: i0.f_2? = null

/**
 * Builds the icon on the first call and stores it in warningAmberIconCache; every later call
 * returns that same instance without rebuilding the path.
 */
fun warningAmberIcon(): i0.f_2 {
    warningAmberIconCache?.let { return it }
    val i = i0.e_2("Rounded.WarningAmber", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
    val vectorRoot = c0.V_2(c0.w_2.b)
    val vectorPath = J.n0_2(3)
    vectorPath.l(12.0f, 5.99f)
    vectorPath.j(19.53f, 19.0f)
    vectorPath.j(4.47f, 19.0f)
    vectorPath.j(12.0f, 5.99f)
    vectorPath.l(2.74f, 18.0f)
    vectorPath.g(-0.77f, 1.33f, 0.19f, 3.0f, 1.73f, 3.0f)
    vectorPath.i(15.06f)
    vectorPath.g(1.54f, 0.0f, 2.5f, -1.67f, 1.73f, -3.0f)
    vectorPath.j(13.73f, 4.99f)
    vectorPath.g(-0.77f, -1.33f, -2.69f, -1.33f, -3.46f, 0.0f)
    vectorPath.j(2.74f, 18.0f)
    vectorPath.e()
    vectorPath.l(11.0f, 11.0f)
    vectorPath.r(2.0f)
    vectorPath.g(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    vectorPath.n(1.0f, -0.45f, 1.0f, -1.0f)
    vectorPath.r(-2.0f)
    vectorPath.g(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    vectorPath.n(-1.0f, 0.45f, -1.0f, 1.0f)
    vectorPath.e()
    vectorPath.l(11.0f, 16.0f)
    vectorPath.i(2.0f)
    vectorPath.r(2.0f)
    vectorPath.i(-2.0f)
    vectorPath.e()
    i0.e_2.a(i, vectorPath.a, 0, vectorRoot)
    val iconBuild = i.b()
    warningAmberIconCache = iconBuild
    return iconBuild
}

/**
 * Reads the 5-bit field that starts at bit offset; for packed = 864 (binary 1101100000) and offset
 * 5 the result is 27.
 */
fun extractBits(packed: Int, offset: Int): Int = (packed shr offset) and 0x1F

/**
 * The NUL separator keeps keys distinct when ids share characters: provider "a" with model "bc"
 * and provider "ab" with model "c" give different keys.
 */
fun providerModelKey(option: Option): String = "${option.providerId}\u0000${option.modelId}"

/**
 * Returns loudness figures as thousandths of full scale (32768). For samples [1000, -1000, 0, 0]
 * the peak is 1000, giving peakPermille 30. Two samples reach the 500 threshold, so
 * nonSilentPermille is 500. The RMS is about 0.0216, giving rmsPermille 21, so neither flag is
 * set.
 */
fun computeAudioLevels(samples: ShortArray): Map<String, Any> {
    // Empty input is reported as silent rather than dividing by a zero sample count.
    if (samples.isEmpty()) return mapOf("peakPermille" to 0, "rmsPermille" to 0, "nonSilentPermille" to 0, "lowVolume" to false, "likelySilent" to true)
    var peak = 0
    var nonSilent = 0
    var sumSquares = 0.0
    for (sample in samples) {
        // Widening to Int before abs matters because -32768 has no positive Short; it becomes
        // 32768 and yields peakPermille 1000.
        val value = kotlin.math.abs(sample.toInt())
        if (value > peak) peak = value
        if (value >= 500) nonSilent += 1
        val normalized = sample / 32768.0
        sumSquares += normalized * normalized
    }
    val rms = kotlin.math.sqrt(sumSquares / samples.size)
    val peakPermille = (peak / 32768.0 * 1000.0).toInt()
    val rmsPermille = (rms * 1000.0).toInt()
    val nonSilentPermille = (nonSilent.toDouble() / samples.size * 1000.0).toInt()
    // Silence needs both a peak below 8 permille (a raw peak of about 262 or less) and fewer than
    // 3 permille of samples at 500 or above. lowVolume is set only when that test fails, so the
    // two flags are never true together.
    val likelySilent = peakPermille < 8 && nonSilentPermille < 3
    val lowVolume = rmsPermille < 15 && !likelySilent
    return mapOf("peakPermille" to peakPermille, "rmsPermille" to rmsPermille, "nonSilentPermille" to nonSilentPermille, "lowVolume" to lowVolume, "likelySilent" to likelySilent)
}

/**
 * Shifts the min and max width by dx and the min and max height by dy, clamping each at zero,
 * while a max of Int.MAX_VALUE stays unbounded. For a width range of 100 to 200 and dx = -150 the
 * new range is 0 to 50. The result goes through createConstraints, so the range checks run again.
 */
fun offset(dx: Int, dy: Int, constraints: Long): Long {
    val minW = (P0.a_2.j(constraints) + dx).coerceAtLeast(0)
    val maxW = if (P0.a_2.h(constraints) == Int.MAX_VALUE) Int.MAX_VALUE else P0.a_2.h(constraints).plus(dx).coerceAtLeast(0)
    val minH = (P0.a_2.i(constraints) + dy).coerceAtLeast(0)
    val maxH = if (P0.a_2.g(constraints) == Int.MAX_VALUE) Int.MAX_VALUE else P0.a_2.g(constraints).plus(dy).coerceAtLeast(0)
    return createConstraints(minW, maxW, minH, maxH)
}

fun offset(horizontal: Int, vertical: Int, flags: Int, constraints: Long): Long {
    // Bit 1 of flags cancels the horizontal shift and bit 2 the vertical one, so flags = 3 repacks
    // the constraints unchanged.
    val dx = if (flags and 1 != 0) 0 else horizontal
    val dy = if (flags and 2 != 0) 0 else vertical
    return offset(dx, dy, constraints)
}

/**
 * A body that is not a JSON object makes the JSONObject constructor throw. Missing top-level
 * fields fall back to an empty reply and effort, fallbackModel, and an elapsed time of 0.
 */
fun parseBridgeReply(body: String, fallbackModel: String): CodexBridgeReply {
    val json = JSONObject(body)
    // Accepts either spelling of the tool call array; when both are present the camel-case one
    // wins.
    val rawToolCalls = json.optJSONArray("toolCalls") ?: json.optJSONArray("tool_calls")
    val tools: List<CodexBridgeToolCall> = if (rawToolCalls == null) emptyList() else ArrayList<CodexBridgeToolCall>().apply {
        var index = 0
        while (index < rawToolCalls.length()) {
            val item = rawToolCalls.optJSONObject(index)
            if (item != null) {
                val nestedFunction = item.optJSONObject("function")
                // The fallback id uses the array position, counting skipped entries, so the third
                // element gets "codex_bridge_tool_2" even if the first was dropped; a present but
                // blank id also falls back.
                val id = item.optString("id", "codex_bridge_tool_$index").takeUnless { it.isBlank() } ?: "codex_bridge_tool_$index"
                // A name at the top level takes precedence over one inside a nested "function"
                // object, and calls with no name anywhere are dropped.
                val name = item.optString("name").takeUnless { it.isBlank() } ?: nestedFunction?.optString("name").orEmpty()
                if (!name.isBlank()) {
                    val argumentsValue = item.opt("arguments") ?: nestedFunction?.opt("arguments")
                    // Arguments always end up as a string: an object is serialized, and a
                    // non-blank string passes through unchanged. Anything else, including a blank
                    // string, an array or a number, becomes "{}".
                    val arguments = when (argumentsValue) {
                        is JSONObject -> argumentsValue.toString()
                        is String -> argumentsValue.takeUnless { it.isBlank() } ?: "{}"
                        else -> "{}"
                    }
                    add(CodexBridgeToolCall(id, name, arguments))
                }
            }
            index += 1
        }
    }
    return CodexBridgeReply(json.optString("reply"), json.optString("model", fallbackModel), json.optString("reasoningEffort"), json.optLong("elapsedMs", 0L), tools)
}

/**
 * Returns a copy of style in which each unset span and paragraph field is replaced by a default,
 * so later code can read every field directly. Unset is marked per field by null, by a value for
 * which Q2.a_2.R returns true, or by sentinels such as Int.MIN_VALUE, 0 or 16L. direction is used
 * only to settle the text direction.
 */
fun resolveTextStyle(style: D0.L_2, direction: P0.k_2): D0.L_2 {
    val span = style.a
    val foreground = span.a
    val color = if (foreground == O0.l_2.a) D0.E.d else foreground
    val fontSize = if (Q2.a_2.R(span.b)) D0.E.a_4 else span.b
    val fontWeight = span.c ?: I0.j_2.c
    val fontStyle = I0.h_2(span.d?.a ?: 0)
    val fontSynthesis = I0.i_2(span.e?.a ?: 1)
    val fontFamily = span.f ?: I0.o_2.a
    val fontFeatureSettings = span.g ?: ""
    val letterSpacing = if (Q2.a_2.R(span.h)) D0.E.b else span.h
    val baselineShift = O0.a_2(span.i?.a ?: 0.0f)
    val textGeometricTransform = span.j ?: O0.n_2.c
    // Without an explicit locale list, use the platform default, cached until it changes.
    val localeList = span.k ?: run {
        val localeCache = K0.c_2.a
        val platformLocales = LocaleList.getDefault()
        // The cache fields are read and written only while holding localeCache.d, so the
        // comparison and both writes happen as one step.
        synchronized(localeCache.d) {
            val cached = localeCache.c as K0.b_2?
            if (cached == null || platformLocales !== localeCache.b) {
                val size = platformLocales.size()
                val locales = ArrayList<K0.a_2>(size)
                for (index in 0 until size) {
                    locales.add(K0.a_2(platformLocales.get(index)))
                }
                val created = K0.b_2(locales)
                localeCache.b = platformLocales
                localeCache.c = created
                created
            } else {
                cached
            }
        }
    }
    // 16L is the unset marker for the background value.
    val background = if (span.l == 16L) D0.E.c else span.l
    val textDecoration = span.m ?: O0.j_2.b
    val shadow = span.n ?: c0.S_2.d
    val drawStyle = span.p ?: e0.g_2.a
    val spanStyle = D0.D(
        color,
        fontSize,
        fontWeight,
        fontStyle,
        fontSynthesis,
        fontFamily,
        fontFeatureSettings,
        letterSpacing,
        baselineShift,
        textGeometricTransform,
        localeList,
        background,
        textDecoration,
        shadow,
        span.o,
        drawStyle,
    )
    val paragraph = style.b
    // Int.MIN_VALUE marks an unset alignment and is replaced by 5; hyphens below use the same
    // marker with 1.
    val textAlign = if (paragraph.a == Int.MIN_VALUE) 5 else paragraph.a
    // Content-dependent and unspecified directions are resolved against the layout direction.
    val textDirection = when (paragraph.b) {
        // Value 3 becomes 4 for direction ordinal 0 and 5 for ordinal 1, and the unset marker
        // becomes 1 or 2. Any other ordinal throws, and every other explicit value is kept as is.
        3 -> when (direction.ordinal) {
            0 -> 4
            1 -> 5
            else -> throw A2.d_2(0)
        }
        Int.MIN_VALUE -> when (direction.ordinal) {
            0 -> 1
            1 -> 2
            else -> throw A2.d_2(0)
        }
        else -> paragraph.b
    }
    val lineHeight = if (Q2.a_2.R(paragraph.c)) D0.u_2.a else paragraph.c
    val textIndent = paragraph.d ?: O0.o_2.c
    // A lineBreak of 0 counts as unset.
    val lineBreak = if (paragraph.g == 0) O0.e_2.b else paragraph.g
    val hyphens = if (paragraph.h == Int.MIN_VALUE) 1 else paragraph.h
    val textMotion = paragraph.i ?: O0.p_2.c
    val paragraphStyle = D0.t_2(
        textAlign,
        textDirection,
        lineHeight,
        textIndent,
        paragraph.e,
        paragraph.f,
        lineBreak,
        hyphens,
        textMotion,
    )
    // style.c is carried over unchanged.
    return D0.L_2(spanStyle, paragraphStyle, style.c)
}

/**
 * Math.round on each float rounds halves upward, so 1.5 becomes 2 and -1.5 becomes -1.
 */
fun roundRect(rect: b0.d_2): P0.i_2 {
    return P0.i_2(
        Math.round(rect.a),
        Math.round(rect.b),
        Math.round(rect.c),
        Math.round(rect.d),
    )
}

/**
 * Writes through applicationContext into the shared "account_session" file, replacing any earlier
 * membership entry. apply() updates memory at once and writes to disk in the background.
 */
fun saveMembership(context: Context, membership: MembershipSnapshot) {
    context.applicationContext.getSharedPreferences("account_session", Context.MODE_PRIVATE).edit().putString("membership_json", app.collections.SpeechApiMembers.Z(membership).toString()).apply()
}

/**
 * Stores the status as a flat four-field JSON object under its own key; loadAccountSession does
 * not read it back, but clearAccountSession removes it.
 */
fun saveTrialGiftStatus(context: Context, status: TrialGiftStatus) {
    val json = JSONObject()
    json.put("enabled", status.enabled)
    json.put("campaignId", status.campaignId)
    json.put("grantDays", status.grantDays)
    json.put("viewerState", status.viewerState)
    context.applicationContext.getSharedPreferences("account_session", Context.MODE_PRIVATE).edit().putString("trial_gift_status_json", json.toString()).apply()
}

/**
 * The JSON is stored verbatim and only parsed in loadAccountSession, so a malformed shape shows up
 * there as a null usage.
 */
fun saveUsage(context: Context, rawUsageJson: JSONObject) {
    context.applicationContext.getSharedPreferences("account_session", Context.MODE_PRIVATE).edit().putString("usage_json", rawUsageJson.toString()).apply()
}

fun saveUser(context: Context, user: AccountUser) {
    context.applicationContext.getSharedPreferences("account_session", Context.MODE_PRIVATE).edit().putString("user_json", app.collections.SpeechApiMembers.Y(user).toString()).apply()
}

/**
 * hasToken is true only if the stored token decrypts to a non-blank string, not merely if
 * ciphertext exists. Each cached JSON entry is parsed on its own, so a missing or unparsable one
 * becomes null without affecting the others. The expiry string is returned as stored.
 */
fun loadAccountSession(context: Context): AccountSessionSnapshot {
    val hasToken = loadAccessToken(context) != null
    val expiresAt = context.applicationContext.getSharedPreferences("account_session", Context.MODE_PRIVATE).getString("token_expires_at", null)
    val user = context.applicationContext.getSharedPreferences("account_session", Context.MODE_PRIVATE).getString("user_json", null)?.let { raw ->
        runCatching { app.collections.SpeechApiMembers.g(JSONObject(raw)) }.getOrNull()
    }
    val membership = context.applicationContext.getSharedPreferences("account_session", Context.MODE_PRIVATE).getString("membership_json", null)?.let { raw ->
        runCatching { app.collections.SpeechApiMembers.I(JSONObject(raw)) }.getOrNull()
    }
    val usage = context.applicationContext.getSharedPreferences("account_session", Context.MODE_PRIVATE).getString("usage_json", null)?.let { raw ->
        runCatching { app.collections.SpeechApiMembers.d0(JSONObject(raw)) }.getOrNull()
    }
    return AccountSessionSnapshot(hasToken, expiresAt, user, membership, usage, false, null)
}

/**
 * Errors whose lowercased detail matches an upload rate limit phrase are returned as "code:
 * detail", and all others get the fixed Chinese prefix. A missing code or message becomes
 * "unknown" or "Unknown error".
 */
fun formatAsrError(message: ServerMessage): String {
    val code = message.errorCode ?: "unknown"
    val detail = message.errorMessage ?: "Unknown error"
    // Locale.ROOT keeps the lowercase match independent of the device language, for example the
    // Turkish dotted I.
    val lower = detail.lowercase(Locale.ROOT)
    val isUploadLimit = lower.contains("input traffic exceeds") ||
        lower.contains("2560kb/s") ||
        lower.contains("traffic exceeds the limit")
    if (isUploadLimit) {
        return "$code: $detail"
    }
    return "阿里云 Fun-ASR 错误：$code - $detail"
}

fun pair(a: String, b: Any): Pair<String, Any> {
    return a to b
}

/**
 * Codes 0 through 9 map to names; any other value, negatives included, yields "Invalid".
 */
fun keyboardTypeName(keyboardType: Int): String {
    return when (keyboardType) {
        0 -> "Unspecified"
        1 -> "Text"
        2 -> "Ascii"
        3 -> "Number"
        4 -> "Phone"
        5 -> "Uri"
        6 -> "Email"
        7 -> "Password"
        8 -> "NumberPassword"
        9 -> "Decimal"
        else -> "Invalid"
    }
}

/**
 * Pops nodes from the end of an explicit stack seeded with parent.g(false, false) and adds each
 * qualifying one to out at depth + 1. A node rejected by v0.L_2.r, holding B0.p_2.i, or whose
 * rounded bounds are empty is dropped with everything below it, because nothing is pushed for it.
 * A node with the B0.h_2.e entry and a B0.p_2.p value above zero is recorded and searched by
 * recursion. Any other node only has node.g(false, false) pushed, so depth counts recorded
 * ancestors rather than levels.
 */
fun collectNodes(
    parent: B0.m_2,
    depth: Int,
    out: A0.l_2,
) {
    val stack = L.d_2(arrayOfNulls<B0.m_2>(16))
    stack.d(stack.c, parent.g(false, false))
    while (stack.l()) {
        val node = stack.n(stack.c - 1)
        if (!v0.L_2.r(node) || node.d.a.containsKey(B0.p_2.i)) continue
        val coordinator = node.c() ?: R0.a_2.c0("Expected semantics node to have a coordinator.")
        val rect = roundRect(s0.V_2.e(coordinator))
        // Requires a < c and b < d on the rounded rectangle; equal edges count as empty.
        if (rect.a < rect.c && rect.b < rect.d) {
            val action = node.d.a[B0.h_2.e] as N2.e_2?
            val progress = node.d.a[B0.p_2.p] as B0.g_2?
            if (action != null && progress != null && ((progress.b as N2.a_2).a() as Number).toFloat() > 0.0f) {
                out.i(A0.n_2(node, depth + 1, rect, coordinator))
                collectNodes(node, depth + 1, out)
            } else {
                stack.d(stack.c, node.g(false, false))
            }
        }
    }
}

/**
 * All three checks run before packing, each passing its message to a.a_2.D. A valid range has 0 ≤
 * min ≤ max on both axes, with Int.MAX_VALUE allowed as an unbounded max.
 */
fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    if (maxWidth < minWidth) a.a_2.D("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
    if (maxHeight < minHeight) a.a_2.D("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
    if (minWidth < 0 || minHeight < 0) a.a_2.D("minWidth($minWidth) and minHeight($minHeight) must be >= 0")
    return packConstraints(minWidth, maxWidth, minHeight, maxHeight)
}

fun createConstraints(horizontal: Int, vertical: Int, flags: Int): Long {
    // Flag bit 2 makes the width unbounded and bit 8 the height; minimums are always 0, so flags =
    // 10 yields fully unbounded constraints.
    val maxWidth = if (flags and 2 != 0) Int.MAX_VALUE else horizontal
    val maxHeight = if (flags and 8 != 0) Int.MAX_VALUE else vertical
    return createConstraints(0, maxWidth, 0, maxHeight)
}

/**
 * Given one dimension, returns the largest value the other can take in the 31 bits the two share.
 * A size under 8191 uses 13 bits, leaving 18, and since a max is stored plus one the limit is 2^18
 * - 2 = 262142. The other rows follow the same rule with 15/16, 16/15 and 18/13 bits.
 */
fun maxConstraintSize(size: Int): Int = when {
    size < 8191 -> 262142
    size < 32767 -> 65534
    size < 65535 -> 32766
    size >= 262143 -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
    else -> 8190
}

/**
 * 8190 fits 13 bits but 8191 needs 15, because the stored max is size plus one (8192 needs 14).
 * The 255 result makes packConstraints reject any larger size.
 */
fun bitsForSize(size: Int): Int = when {
    size < 8191 -> 13
    size < 32767 -> 15
    size < 65535 -> 16
    size < 262143 -> 18
    else -> 255
}

/**
 * Every word gets the same weight of 4, duplicates and empty strings included; an empty list still
 * produces a request with an empty vocabulary array.
 */
fun buildVocabularyRequest(targetModel: String, vocabulary: List<String>): JSONObject {
    val array = JSONArray()
    vocabulary.forEach { word -> array.put(JSONObject().put("text", word).put("weight", 4)) }
    return JSONObject()
        .put("model", "speech-biasing")
        .put("input", JSONObject().put("action", "create_vocabulary").put("target_model", targetModel).put("prefix", "sdict").put("vocabulary", array))
}

fun buildChatRequest(
    instruction: String,
    targetApp: String?,
    context: String,
    model: String,
    images: ArrayList<CodexBridgeImage>,
    toolsEnabled: Boolean,
    toolResults: List<*>,
): JSONObject {
    // instruction passes through a.a_2.p first, and a null targetApp is sent as an empty string so
    // that key is always present.
    val body = JSONObject()
        .put("instruction", a.a_2.p(instruction))
        .put("targetApp", targetApp ?: "")
        .put("context", context)
        .put("model", model)
        .put("toolsEnabled", toolsEnabled)
    val toolImages = ArrayList<CodexBridgeImage>()
    // Tool result entries are not supported here and are rejected.
    val pendingResults = toolResults.iterator()
    if (pendingResults.hasNext()) {
        pendingResults.next()!!
        throw ClassCastException()
    }
    val attachments = images + toolImages
    // The "images" key is omitted when there are no attachments. Each image is encoded with the
    // standard Base64 alphabet, with padding and no line breaks.
    if (attachments.isNotEmpty()) {
        body.put(
            "images",
            JSONArray(
                attachments.map { image ->
                    JSONObject()
                        .put("label", image.label)
                        .put("mime", image.mime)
                        .put("base64", Base64.getEncoder().encodeToString(image.bytes))
                        .put("width", image.width)
                        .put("height", image.height)
                        .put("description", image.description)
                },
            ),
        )
    }
    if (toolResults.isNotEmpty()) {
        val results = JSONArray()
        val entries = toolResults.iterator()
        if (entries.hasNext()) {
            if (entries.next() == null) throw NullPointerException()
            throw ClassCastException()
        }
        body.put("toolResults", results)
    }
    return body
}

/**
 * Valid indexes are 0 until size, so checkIndex(3, 3) throws, while checkIndexInclusive also
 * accepts size itself as an end position.
 */
fun checkIndex(index: Int, size: Int) {
    if (index !in 0 until size) throw IndexOutOfBoundsException("index: $index, size: $size")
}

fun checkIndexInclusive(index: Int, size: Int) {
    if (index !in 0..size) throw IndexOutOfBoundsException("index: $index, size: $size")
}

/**
 * Bounds are checked before order. (-1, 0, 5) gives IndexOutOfBoundsException and (3, 2, 5) gives
 * IllegalArgumentException. (2, 2, 5) is accepted as an empty range.
 */
fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
    when {
        fromIndex < 0 || toIndex > size -> throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        fromIndex > toIndex -> throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * Removes the encrypted token with its IV, the expiry, every cached JSON entry and the stored auth
 * state. The keystore key is left in place, so a later token can reuse it.
 */
fun clearAccountSession(context: Context) {
    context.applicationContext.getSharedPreferences("account_session", Context.MODE_PRIVATE).edit()
        .remove("token_cipher_v1").remove("token_iv_v1").remove("token_expires_at").remove("user_json").remove("membership_json").remove("usage_json").remove("trial_gift_status_json").remove("wechat_auth_state")
        .apply()
}

/**
 * A null receiver does nothing. With no pending exception, a failure from close propagates
 * normally. Otherwise the close failure is caught and passed with exception to Q2.a_2.i, so it is
 * not thrown from here.
 */
fun Closeable?.closeWithSuppressed(exception: Throwable?) {
    if (this == null) return
    if (exception == null) {
        close()
        return
    }
    runCatching { close() }.onFailure { closeFailure -> Q2.a_2.i(exception, closeFailure) }
}

/** Java callers' name for [closeWithSuppressed]. */
fun Closeable?.closeFinally(exception: Throwable?) = closeWithSuppressed(exception)

/**
 * The offset Long carries its first value in the high 32 bits and its second in the low 32. Each
 * goes into R0.a_2.t with the matching width or height bounds, and the results go into p3.l_2.b.
 */
fun addOffsets(constraints: Long, offset: Long): Long {
    val minWidth = R0.a_2.t((offset shr 32).toInt(), P0.a_2.j(constraints), P0.a_2.h(constraints))
    val minHeight = R0.a_2.t((offset and 0xFFFFFFFFL).toInt(), P0.a_2.i(constraints), P0.a_2.g(constraints))
    return p3.l_2.b(minWidth, minHeight)
}

/**
 * Each child bound goes through R0.a_2.t with the parent's matching min and max, and the result is
 * validated again by createConstraints.
 */
fun combineConstraints(parent: Long, child: Long): Long {
    val minWidth = R0.a_2.t(P0.a_2.j(child), P0.a_2.j(parent), P0.a_2.h(parent))
    val maxWidth = R0.a_2.t(P0.a_2.h(child), P0.a_2.j(parent), P0.a_2.h(parent))
    val minHeight = R0.a_2.t(P0.a_2.i(child), P0.a_2.i(parent), P0.a_2.g(parent))
    val maxHeight = R0.a_2.t(P0.a_2.g(child), P0.a_2.i(parent), P0.a_2.g(parent))
    return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
}

fun clampHeight(constraints: Long, height: Int): Int = R0.a_2.t(height, P0.a_2.i(constraints), P0.a_2.g(constraints))

fun clampWidth(constraints: Long, width: Int): Int = R0.a_2.t(width, P0.a_2.j(constraints), P0.a_2.h(constraints))

/**
 * Bits 0–1 hold flags that select the width field size: 13, 15, 16 or 18 bits. minWidth starts at
 * bit 2 and minHeight right after it; maxWidth starts at bit 33 and maxHeight after that. Field
 * sizes come from the max, or from the min when the max is unbounded. For flags 3, minHeight
 * shifts by 3 + 2 + 15 = 20, just past minWidth's bits 2–19.
 */
fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    val adjustedHeight = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
    val heightBits = bitsForSize(adjustedHeight)
    val adjustedWidth = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
    val widthBits = bitsForSize(adjustedWidth)
    if (heightBits + widthBits > 31) throw IllegalArgumentException("Can't represent a width of $adjustedWidth and height of $adjustedHeight in Constraints")
    val flags = when (widthBits) {
        13 -> 0
        15 -> 1
        16 -> 2
        18 -> 3
        else -> 0
    }
    // Stores max plus one so that 0 can mean unbounded. Int.MAX_VALUE + 1 overflows to
    // Int.MIN_VALUE, so the shifted sign bit gives an all-zero mask and the field becomes 0; a max
    // of 100 is stored as 101.
    val maxWidthBits = maxWidth + 1 and (maxWidth + 1 shr 31).inv()
    val maxHeightBits = maxHeight + 1 and (maxHeight + 1 shr 31).inv()
    // The height fields start right after the width fields, whose size depends on the flags.
    return flags.toLong() or
        (minWidth.toLong() shl 2) or
        (maxWidthBits.toLong() shl 33) or
        (minHeight.toLong() shl ((flags and 2) shr 1) * 3 + ((flags and 1) shl 1) + 15) or
        (maxHeightBits.toLong() shl ((flags and 2) shr 1) * 3 + ((flags and 1) shl 1) + 46)
}

/**
 * Counts elements per key in the order keys first appear; keys a, b, a give {a=2, b=1}.
 */
fun <T> groupByKey(source: Grouping<T, String>): Map<String, Int> {
    val counts = linkedMapOf<String, Int>()
    val iterator = source.sourceIterator()
    while (iterator.hasNext()) {
        val element = iterator.next()
        val key = source.keyOf(element)
        counts[key] = (counts[key] ?: 0) + 1
    }
    return counts
}

/**
 * Built on the first call and kept in addIconCache; later calls return the cached instance.
 */
fun addIcon(): i0.f_2 {
    addIconCache?.let { return it }
    val i = i0.e_2("Rounded.Add", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
    val vectorRoot = c0.V_2(c0.w_2.b)
    val vectorPath = J.n0_2(3)
    vectorPath.l(18.0f, 13.0f)
    vectorPath.i(-5.0f)
    vectorPath.r(5.0f)
    vectorPath.g(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
    vectorPath.n(-1.0f, -0.45f, -1.0f, -1.0f)
    vectorPath.r(-5.0f)
    vectorPath.h(6.0f)
    vectorPath.g(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
    vectorPath.n(0.45f, -1.0f, 1.0f, -1.0f)
    vectorPath.i(5.0f)
    vectorPath.q(6.0f)
    vectorPath.g(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
    vectorPath.n(1.0f, 0.45f, 1.0f, 1.0f)
    vectorPath.r(5.0f)
    vectorPath.i(5.0f)
    vectorPath.g(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
    vectorPath.n(-0.45f, 1.0f, -1.0f, 1.0f)
    vectorPath.e()
    i0.e_2.a(i, vectorPath.a, 0, vectorRoot)
    val res = i.b()
    addIconCache = res
    return res
}

/**
 * Cached like the other icons, and the only one here built with autoMirror = true.
 */
fun arrowBackIcon(): i0.f_2 {
    arrowBackIconCache?.let { return it }
    val i = i0.e_2("AutoMirrored.Rounded.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = true)
    val vectorRoot = c0.V_2(c0.w_2.b)
    val vectorPath = J.n0_2(3)
    vectorPath.l(19.0f, 11.0f)
    vectorPath.h(7.83f)
    vectorPath.k(4.88f, -4.88f)
    vectorPath.g(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f)
    vectorPath.g(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
    vectorPath.k(-6.59f, 6.59f)
    vectorPath.g(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
    vectorPath.k(6.59f, 6.59f)
    vectorPath.g(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
    vectorPath.g(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
    vectorPath.j(7.83f, 13.0f)
    vectorPath.h(19.0f)
    vectorPath.g(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    vectorPath.n(-0.45f, -1.0f, -1.0f, -1.0f)
    vectorPath.e()
    i0.e_2.a(i, vectorPath.a, 0, vectorRoot)
    val res = i.b()
    arrowBackIconCache = res
    return res
}

/**
 * Built on the first call and kept in checkCircleIconCache for every later call.
 */
fun checkCircleIcon(): i0.f_2 {
    checkCircleIconCache?.let { return it }
    val i = i0.e_2("Rounded.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
    val vectorRoot = c0.V_2(c0.w_2.b)
    val vectorPath = J.n0_2(3)
    vectorPath.l(12.0f, 2.0f)
    vectorPath.f(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
    vectorPath.n(4.48f, 10.0f, 10.0f, 10.0f)
    vectorPath.n(10.0f, -4.48f, 10.0f, -10.0f)
    vectorPath.m(17.52f, 2.0f, 12.0f, 2.0f)
    vectorPath.e()
    vectorPath.l(9.29f, 16.29f)
    vectorPath.j(5.7f, 12.7f)
    vectorPath.g(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f)
    vectorPath.g(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
    vectorPath.j(10.0f, 14.17f)
    vectorPath.k(6.88f, -6.88f)
    vectorPath.g(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
    vectorPath.g(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
    vectorPath.k(-7.59f, 7.59f)
    vectorPath.g(-0.38f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f)
    vectorPath.e()
    i0.e_2.a(i, vectorPath.a, 0, vectorRoot)
    val res = i.b()
    checkCircleIconCache = res
    return res
}

/**
 * Only an ellipsized line with paragraph direction 1 and a negative left edge gives a non-zero
 * result. Take left -20, width 100, ellipsis position 60 and an ellipsis glyph 10 wide:
 * ellipsisWidth = 80 + 10 = 90, so the result is 20 + 10 = 30, or 20 + 5 = 25 when centred.
 */
fun Layout.ellipsisLeftOffset(line: Int, paint: Paint): Float {
    val left = getLineLeft(line)
    if (getEllipsisCount(line) > 0) {
        val direction = getParagraphDirection(line)
        if (direction == 1 && left < 0.0f) {
            val ellipsisEnd = getLineStart(line) + getEllipsisStart(line)
            val ellipsisStart = getPrimaryHorizontal(ellipsisEnd) - left
            val ellipsisWidth = paint.measureText("\u2026") + ellipsisStart
            val alignment = getParagraphAlignment(line)
            return if (alignment == Layout.Alignment.ALIGN_CENTER) {
                abs(left) + ((getWidth().toFloat() - ellipsisWidth) / 2.0f)
            } else {
                abs(left) + (getWidth().toFloat() - ellipsisWidth)
            }
        }
    }
    return 0.0f
}

/**
 * Applies only to ellipsized lines with direction -1 that extend past the width. Take width 100,
 * line right 120, ellipsis position 40 and glyph width 10: ellipsisWidth is 80 + 10 = 90, and the
 * result is -20 - 10 = -30, or -25 when centred.
 */
fun Layout.ellipsisRightOffset(line: Int, paint: Paint): Float {
    if (getEllipsisCount(line) > 0) {
        val direction = getParagraphDirection(line)
        if (direction == -1 && getWidth() < getLineRight(line)) {
            val ellipsisEnd = getLineStart(line) + getEllipsisStart(line)
            val primaryHorizontal = getPrimaryHorizontal(ellipsisEnd)
            val ellipsisStart = getLineRight(line) - primaryHorizontal
            val ellipsisWidth = paint.measureText("\u2026") + ellipsisStart
            val alignment = getParagraphAlignment(line)
            return if (alignment == Layout.Alignment.ALIGN_CENTER) {
                (getWidth().toFloat() - getLineRight(line)) - ((getWidth().toFloat() - ellipsisWidth) / 2.0f)
            } else {
                (getWidth().toFloat() - getLineRight(line)) - (getWidth().toFloat() - ellipsisWidth)
            }
        }
    }
    return 0.0f
}

/**
 * Returns the AES key stored under the fixed alias in the platform keystore, generating it on
 * first use. The key allows only GCM without padding and requires randomized encryption, so
 * encryption has to let the Cipher choose the IV. That IV is then stored next to the ciphertext.
 */
fun getOrCreateSecretKey(): SecretKey {
    val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    val existing = keyStore.getKey("britetix_account_token_v1", null)
    (existing as? SecretKey)?.let { return it }
    val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
    val spec = KeyGenParameterSpec.Builder(
        "britetix_account_token_v1",
        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
    )
        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        .setRandomizedEncryptionRequired(true)
        .build()
    keyGenerator.init(spec)
    return keyGenerator.generateKey()
}

/**
 * Returns null when key has no entry in config.a.
 */
fun getSemanticsValue(config: B0.i_2, key: B0.s_2<*>): Any? = config.a[key]

/**
 * With a positive step and value below bound, returns the largest number not above bound that
 * matches value modulo step: value 3, bound 10, step 4 gives 10 - 3 = 7. With a negative step and
 * value above bound, returns the smallest such number not below bound: value 10, bound 3, step -4
 * gives 3 + 3 = 6. Otherwise it returns bound, and a zero step throws.
 */
fun snapToStep(value: Int, bound: Int, step: Int): Int {
    if (step > 0) {
        if (value < bound) {
            // Remainders are shifted into 0 until step so negative inputs work; -3 % 4 = -3
            // becomes 1.
            val boundMod = (bound % step).let { if (it < 0) it + step else it }
            val valueMod = (value % step).let { if (it < 0) it + step else it }
            val residual = (boundMod - valueMod) % step
            return bound - (if (residual < 0) residual + step else residual)
        }
    } else {
        if (step >= 0) throw IllegalArgumentException("Step is zero.")
        if (value > bound) {
            val span = -step
            val valueMod = (value % span).let { if (it < 0) it + span else it }
            val boundMod = (bound % span).let { if (it < 0) it + span else it }
            val residual = (valueMod - boundMod) % span
            return (if (residual < 0) residual + span else residual) + bound
        }
    }
    return bound
}

/**
 * Returns null when either stored string is missing, when Base64 decoding or decryption fails, or
 * when the plaintext is blank. Decryption fails on a GCM tag mismatch, which altered data or a
 * different key causes. The tag is 128 bits and both strings are Base64 without line wraps.
 */
fun loadAccessToken(context: Context): String? {
    val prefs = context.applicationContext.getSharedPreferences("account_session", Context.MODE_PRIVATE)
    val cipherText = prefs.getString("token_cipher_v1", null) ?: return null
    val iv = prefs.getString("token_iv_v1", null) ?: return null
    return runCatching {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            getOrCreateSecretKey(),
            GCMParameterSpec(128, android.util.Base64.decode(iv, android.util.Base64.NO_WRAP)),
        )
        val plain = cipher.doFinal(android.util.Base64.decode(cipherText, android.util.Base64.NO_WRAP))
        String(plain, Charsets.UTF_8).takeUnless { it.isBlank() }
    }.getOrNull()
}

/** Colours of the avatar ring shown for a paid membership (ScreenContent2; guess: brand blue into link blue). */
fun memberGradient(): List<Long> = listOf(app.theme.Colors.brandColor, app.theme.Colors.link)

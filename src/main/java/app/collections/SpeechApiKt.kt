/*
 * Collects top-level helpers for the speech and account code. They include JSON readers and
 * writers for membership, usage, user, trial campaign and custom ASR provider data, and builders
 * that turn an HTTP status and response body into user-facing error text. The rest are lazily
 * built cached icons and small list, range, stream and coroutine utilities. parseMembership and
 * MembershipSnapshot.toJson share their camelCase keys, as do parseUser with userToJson and
 * parseAsrProviders with serializeAsrProviders, so what one writes the other reads back.
 * applyUsageFallback combines a parsed membership, a fallback snapshot and a parsed usage summary.
 * The range helpers pack two ints into one Long, the first in the high 32 bits and the second in
 * the low 32.
 */
@file:JvmName("SpeechApiKt")

package app.collections

import app.account.AccountUser
import app.account.BoosterMetric
import app.account.FreeAllowancePolicy
import app.account.MemberUsageSnapshot
import app.account.MembershipLimits
import app.account.MembershipSnapshot
import app.account.MembershipSubscription
import app.account.TrialGiftStatus
import app.account.UsageMetric
import app.assistant2.VoiceAssistantContextPolicy
import voice.support.VoiceHelpersKt
import app.config.CustomAsrProvider
import app.usage.UsageCounts
import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.input.key.Key
import org.json.JSONArray
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Collections
import java.util.Locale

/**
 * Null until accessibilityIcon first runs; after that, accessibilityIcon returns this stored value
 * instead of rebuilding.
 */
var accessibilityIconCache: i0.f_2? = null

/**
 * Filled by contentCopyIcon on its first call and returned by it on every later call while
 * non-null.
 */
var contentCopyIconCache: i0.f_2? = null

/**
 * Shared by keyboardIcon and getKeyboardIcon. getKeyboardIcon reuses the value only when it is an
 * app.icons.IconVector. keyboardIcon returns any non-null value it finds.
 */
var keyboardIconCache: i0.f_2? = null

/**
 * Filled by personIcon on its first call and returned by it afterwards.
 */
var personIconCache: i0.f_2? = null

@JvmField
var iconCacheH: vector.IconVector? = null

/**
 * Gives -1 for an empty list, so a loop from 0 up to this bound runs zero times.
 */
fun getLastIndex(list: List<*>): Int = (list.size - 1)

/**
 * Builds the rounded person vector on the first call and stores the result of builder.b() in
 * personIconCache. Later calls return that same instance without rebuilding. Two closed subpaths
 * make up the shape, each ended by path.e().
 */
@JvmName("getPersonIcon")
fun personIcon(): i0.f_2 {
    val cached = personIconCache
    if (cached != null) {
        return cached
    }
    val builder = i0.e_2("Rounded.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = c0.V_2(c0.w_2.b)
    val path = J.n0_2(3)
    path.l(12.0f, 12.0f)
    path.g(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
    path.n(-1.79f, -4.0f, -4.0f, -4.0f)
    path.n(-4.0f, 1.79f, -4.0f, 4.0f)
    path.n(1.79f, 4.0f, 4.0f, 4.0f)
    path.e()
    path.l(12.0f, 14.0f)
    path.g(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
    path.r(1.0f)
    path.g(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    path.i(14.0f)
    path.g(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    path.r(-1.0f)
    path.g(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
    path.e()
    i0.e_2.a(builder, path.a, 0, fill)
    return builder.b().also { personIconCache = it }
}

@JvmName("keyEventType")
fun KeyEvent.toKeyActionType(): Int = when (action) {
    KeyEvent.ACTION_DOWN -> 2
    KeyEvent.ACTION_UP -> 1
    else -> 0
}

/**
 * Scans the annotation list d, if present, and returns true at the first entry whose item a is a
 * D0.l_2 and for which D0.g_2.c(0, length, b, c) holds, where length is the text length. A null
 * list, or no matching entry, gives false.
 */
fun D0.f_2.hasLinkSpan(): Boolean {
    val length = a.length
    val annotations = d
    if (annotations != null) {
        for (index in 0 until annotations.size) {
            val range = annotations[index] as D0.d_2
            if (range.a is D0.l_2 && D0.g_2.c(0, length, range.b, range.c)) {
                return true
            }
        }
    }
    return false
}

/**
 * Builds the message shown when a speech recognition request fails. It combines a fixed summary
 * chosen by HTTP status with any code and message parsed from the body.
 */
fun buildAsrErrorMessage(status: Int, body: String): String {
    // Parses the body as JSON and keeps the code and message fields that are not blank, joined
    // with an em dash. A body that is not JSON, or that has neither field, leaves detail null
    // instead of throwing.
    val detail = runCatching {
        val json = JSONObject(body)
        val code = json.optString("code").ifBlank { null }
        val message = json.optString("message").ifBlank { null }
        listOfNotNull(code, message).joinToString(" — ").ifBlank { null }
    }.getOrNull()

    // Status 401 and 403 get an access-denied text. 429 gets a too-frequent-or-quota text. Any
    // other status gets a generic failure text that quotes the status number.
    val summary = if (status != 401 && status != 403) {
        if (status != 429) {
            "阿里云 Fun-ASR Flash 请求失败：HTTP $status"
        } else {
            "阿里云语音识别请求过于频繁或额度受限，请稍后重试"
        }
    } else {
        "阿里云语音识别拒绝访问，请检查 API Key、模型权限或服务开通状态"
    }
    // The separator is an opening full-width parenthesis and the postfix is the closing one, added
    // only when detail exists. For example, status 500 with body {"code":"E1","message":"busy"}
    // gives the summary, then （E1 — busy）. With no detail, only the summary is returned.
    return listOfNotNull(summary, detail).joinToString("（", postfix = if (detail != null) "）" else "")
}

/**
 * A ContinuationImpl caches its intercepted continuation, so interception happens once per continuation.
 * Any other continuation type is returned as is.
 */
fun interceptedContinuation(continuation: E2.c_2): E2.c_2 = E2.c_2.of(continuation.intercepted())

/**
 * Returns an immutable one-element list; set, add or remove calls on it throw
 * UnsupportedOperationException.
 */
fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)

/**
 * An empty vararg gives the shared emptyList(). Otherwise the result is a fixed-size view backed
 * by the vararg array, so no copy is made.
 */
@JvmName("listOfAll")
fun <T> listOfElements(vararg elements: T): List<T> =
    if (elements.size > 0) elements.asList() else emptyList()

/** listOf(vararg) under the name DialogComponents calls. */
@JvmName("listOf")
fun <T> listOfArray(vararg elements: T): List<T> = listOfElements(*elements)

/**
 * Turns a membership JSON object into a MembershipSnapshot, supplying a default for every missing
 * field, so a sparse or even empty object still parses.
 */
fun parseMembership(json: JSONObject): MembershipSnapshot {
    // A missing, null or blank tier becomes free. The display-name fallback and applyUsageFallback
    // both rely on that value.
    val tier = json.optString("tier", "free").ifBlank { "free" }
    // A missing limits object is read as an empty one, so every limit below becomes 0.
    val limitsJson = json.optJSONObject("limits") ?: JSONObject()
    // Unlike the other integers, daysRemaining stays null when the key is absent or JSON null,
    // which keeps 0 distinct from unknown. The member id tries memberId, then membershipId, then
    // id. freeAllowance also accepts free_allowance, and expiredFromTier also accepts
    // expired_from_tier.
    return MembershipSnapshot(
        tier,
        json.optString("tierDisplayName").ifBlank {
            // Used only when the server sends no display name. max, pro and trial get their own
            // labels, and any other tier gets the free-user label.
            when (tier) {
                "max" -> "Max 会员"
                "pro" -> "Pro 会员"
                "trial" -> "体验会员"
                else -> "免费用户"
            }
        },
        json.optInt("tierLevel", 0),
        optStringList("features", json),
        optNonBlankString("expiresAt", json),
        if (json.has("daysRemaining") && !json.isNull(
                "daysRemaining"
            )
        ) json.optInt("daysRemaining") else null,
        json.optBoolean("isExpiringSoon", false),
        json.optBoolean("hasEverBeenMember", false),
        optStringList("permissions", json),
        MembershipLimits(
            limitsJson.optInt("speechQuotaMinutesPerMonth", 0),
            limitsJson.optInt(
                "maxConcurrentSessions",
                0
            ),
            limitsJson.optInt("aiRequestsPerDay", 0),
            limitsJson.optInt("aiTokensPerMonth", 0),
            limitsJson.optInt("aiCreditsPerMonth", 0),
        ),
        optNonBlankString("memberId", json) ?: optNonBlankString("membershipId", json)
        ?: optNonBlankString("id", json),
        (json.optJSONObject("freeAllowance") ?: json.optJSONObject("free_allowance"))?.let { allowance ->
            FreeAllowancePolicy(
                optNonBlankString("source", allowance),
                optNonBlankString("reason", allowance),
                allowance.optBoolean("eligible", false),
            )
        },
        json.optJSONObject("subscription")?.let { subscription ->
            MembershipSubscription(
                subscription.optString("id"),
                subscription.optString("status"),
                subscription.optString("tier"),
                optNonBlankString("planId", subscription),
                optNonBlankString("billingPeriodLabel", subscription),
                optNonBlankString("currentPeriodEnd", subscription),
                subscription.optBoolean("cancelAtPeriodEnd", false),
            )
        },
        optNonBlankString("expiredFromTier", json) ?: optNonBlankString("expired_from_tier", json),
    )
}

/**
 * Adds two usage counts field by field. A null side yields the other argument unchanged, and two
 * nulls give null.
 */
fun sumUsage(
    first: UsageCounts?,
    second: UsageCounts?
): UsageCounts? {
    if (first == null) return second
    if (second == null) return first
    // quotaMinutes is summed only when both sides have it; otherwise the non-null one is kept. For
    // example, 30 and 60 give 90, 30 and null give 30, and null and null give null.
    val firstMinutes = first.quotaMinutes
    val secondMinutes = second.quotaMinutes
    return UsageCounts(
        used = first.used + second.used,
        quota = first.quota + second.quota,
        consumed = first.consumed + second.consumed,
        quotaMinutes = if (firstMinutes != null && secondMinutes != null) secondMinutes + firstMinutes else firstMinutes
            ?: secondMinutes,
    )
}

/**
 * Returns a new mutable ArrayList every time; non-empty arguments are copied into it.
 */
fun <T> newArrayList(vararg elements: T): ArrayList<T> = if (elements.size == 0) {
    ArrayList<T>()
} else ArrayList<T>(elements.asList())

/**
 * Returns null for a missing key, a JSON null, or a value that is empty or whitespace once
 * converted to text. A non-blank value is returned untrimmed. The isNull check keeps JSON null
 * from reaching optString.
 */
fun optNonBlankString(key: String, json: JSONObject): String? {
    return if (!json.has(key) || json.isNull(key)) null else json.optString(key).ifBlank { null }
}

/**
 * A missing key, or one that is not an array, gives an empty list. Each element is converted to
 * text and trimmed, and blank results are skipped, so [" a ", "", 3] gives ["a", "3"].
 */
fun optStringList(
    key: String,
    json: JSONObject
): List<String> {
    val array = json.optJSONArray(key) ?: return emptyList()
    return buildList {
        for (index in 0 until array.length()) {
            val value = array.optString(index).trim()
            if (!value.isBlank()) {
                add(value)
            }
        }
    }
}

/**
 * Size 0 is replaced by the shared empty list and size 1 by an immutable singleton. Larger lists
 * are returned as the same instance, still mutable if they were.
 */
fun optimizeReadOnlyList(list: List<Any?>): List<Any?> = when (list.size) {
    0 -> emptyList()
    1 -> singletonListOf(list[0])
    else -> list
}

/**
 * Starts the buffer at the larger of 8192 and the stream's available() estimate, then copies to
 * end of stream through copyStream. The input stream is not closed here.
 */
fun readAllBytes(input: InputStream): ByteArray =
    ByteArrayOutputStream(Math.max(8192, input.available())).also { copyStream(input, it) }.toByteArray()

// Without an own free allowance, a free membership takes the fallback's, or a synthetic one when both usage quotas are positive.
fun applyUsageFallback(
    membership: MembershipSnapshot,
    fallbackMembership: MembershipSnapshot?,
    usage: MemberUsageSnapshot?
): MembershipSnapshot {
    // Only a free tier with no allowance of its own is changed; any other membership is returned
    // exactly as passed in.
    if (membership.tier == "free" && membership.freeAllowance == null) {
        // The fallback snapshot contributes its allowance only when hasFreeAllowance() is true for
        // it, and this takes precedence over the usage check below.
        val fallbackAllowance = fallbackMembership?.takeIf { it.hasFreeAllowance() }?.freeAllowance
        if (fallbackAllowance != null) {
            return MembershipSnapshot.withFreeAllowance(
                membership,
                fallbackAllowance,
            )
        }
        // Missing usage, or a missing speech or assistant metric, counts as a quota of 0. The
        // synthetic eligible allowance therefore needs both quotas above zero; for example, speech
        // 30 with assistant 0 leaves the membership unchanged.
        val speechQuota = usage?.speech?.quota ?: 0.0
        if (speechQuota > 0.0) {
            val assistantQuota = usage?.assistant?.quota ?: 0.0
            if (assistantQuota > 0.0) {
                return MembershipSnapshot.withFreeAllowance(
                    membership,
                    FreeAllowancePolicy(
                        "usage_quota_fallback",
                        null,
                        true,
                    ),
                )
            }
        }
    }
    return membership
}

/**
 * Sets slots from fromIndex inclusive to toIndex exclusive to null. An empty or reversed range
 * changes nothing, and an index outside the array throws ArrayIndexOutOfBoundsException.
 */
fun resetRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
    for (index in fromIndex until toIndex) {
        array[index] = null
    }
}

/**
 * Chooses the context policy through checks in a fixed order. Screen context off overrides
 * everything, then management light, then total recall, then the default path. Each result carries
 * a reason string naming the branch taken, which is useful when tracing which rule applied.
 */
fun resolveAssistantContextPolicy(
    screenContextEnabled: Boolean,
    totalRecallEnabled: Boolean,
    multiScreenEnabled: Boolean,
    screenCount: Int,
    midSpeechMultiScreenEnabled: Boolean,
    managementLight: Boolean
): VoiceAssistantContextPolicy {
    // With screen context off, only totalRecallEnabled is passed through; every other positional
    // flag is false.
    if (!screenContextEnabled) return VoiceAssistantContextPolicy(
        false,
        totalRecallEnabled,
        false,
        false,
        false,
        "screen_context_disabled",
    )
    // Management light passes totalRecallEnabled through but always leaves the fourth and fifth
    // flags false.
    if (managementLight) return VoiceAssistantContextPolicy(
        true,
        totalRecallEnabled,
        true,
        false,
        false,
        "management_light_eager_screenshot",
    )
    // Total recall forces the first four flags to true and the fifth to false.
    if (totalRecallEnabled) return VoiceAssistantContextPolicy(
        true,
        true,
        true,
        true,
        false,
        "total_recall_with_eager_screenshot",
    )
    screenCount.coerceIn(2, 4)
    // On the default path, the fifth flag follows midSpeechMultiScreenEnabled. multiScreenEnabled
    // only chooses the reason string; for example, true reports multi_screen_retired_fallback.
    return VoiceAssistantContextPolicy(
        true,
        false,
        true,
        false,
        midSpeechMultiScreenEnabled,
        if (multiScreenEnabled) "multi_screen_retired_fallback" else "eager_screenshot_tool_fallback",
    )
}

// Packs the rounded x into the high and the rounded y into the low 32 bits.
fun roundToIntOffset(offset: Long): Long {
    // Each coordinate goes through Math.round, so 1.5 becomes 2 and -1.5 becomes -1. The low value
    // is masked to 32 bits so that a negative y cannot set the high bits holding x.
    val x = Math.round(b0.c_2.d(offset))
    return (Math.round(b0.c_2.e(offset)).toLong() and 0xffffffffL) or (x.toLong() shl 32)
}

/**
 * Records index in the bitmask q and stores value in the int array m. Because the mask is 1 shl
 * index, indices get distinct bits only from 0 to 31.
 */
fun K.D.pushIntArgument(index: Int, value: Int) {
    val mask: Int = 1 shl index
    val pushed = q
    // A second push to the same index hands an "Already pushed argument" message to J.d_2.X before
    // the mask and the slot are written.
    if ((pushed and mask) != 0) {
        J.d_2.X("Already pushed argument ${this.X().b(index)}")
    }
    q = (mask or pushed)
    // The slot sits index positions past n minus X().a, so the same index always lands in the same
    // place for a given n.
    m[(n - X().a) + index] = value
}

/**
 * Object-valued counterpart of pushIntArgument. It uses the bitmask r, the array o and the base p
 * minus X().b, and the same 0 to 31 index range applies.
 */
fun K.D.pushObjectArgument(index: Int, value: Any?) {
    val mask: Int = 1 shl index
    val pushed = r
    if ((pushed and mask) != 0) {
        J.d_2.X("Already pushed argument ${this.X().c(index)}")
    }
    r = (mask or pushed)
    o[(p - X().b) + index] = value
}

/**
 * Always throws; the Nothing return type lets callers use it in expression position, for example
 * after an elvis operator.
 */
fun throwCountOverflow(): Nothing {
    throw ArithmeticException("Count overflow has happened.")
}

fun throwIndexOverflow(): Nothing {
    throw ArithmeticException("Index overflow has happened.")
}

/**
 * If the receiver is an A2.j_2, throws its stored exception a. Any other value, including null,
 * returns normally.
 */
fun Any?.rethrowIfFailure() {
    if (this is A2.j_2) {
        throw this.a
    }
}

// The name Java calls rethrowIfFailure by.
fun Any?.throwOnFailure() = rethrowIfFailure()

/**
 * id and displayName are always written. avatarUrl, email and createdAt are left out when null,
 * and parseUser reads their absence back as null.
 */
fun userToJson(user: AccountUser): JSONObject {
    val json = JSONObject()
    json.put("id", user.id)
    json.put("displayName", user.displayName)

    val avatarUrl = user.avatarUrl
    if (avatarUrl != null) json.put("avatarUrl", avatarUrl)

    val email = user.email
    if (email != null) json.put("email", email)

    val createdAt = user.createdAt
    if (createdAt != null) json.put("createdAt", createdAt)
    return json
}

/**
 * Writes the keys parseMembership reads, using only the camelCase spellings. Nullable fields are
 * omitted rather than written as JSON null, which parseMembership treats the same way.
 */
fun MembershipSnapshot.toJson(): JSONObject {
    return JSONObject().apply {
        memberId?.let { put("memberId", it) }
        put("tier", tier,)
        put("tierDisplayName", tierDisplayName,)
        put("tierLevel", tierLevel,)
        put("features", JSONArray(features),)
        expiresAt?.let { put("expiresAt", it) }
        daysRemaining?.let { put("daysRemaining", it.toInt()) }
        put("isExpiringSoon", isExpiringSoon,)
        put("hasEverBeenMember", hasEverBeenMember,)
        put("permissions", JSONArray(permissions,),)
        put("limits", JSONObject().apply {
            put("speechQuotaMinutesPerMonth", limits.speechQuotaMinutesPerMonth,)
            put("maxConcurrentSessions", limits.maxConcurrentSessions,)
            put("aiRequestsPerDay", limits.aiRequestsPerDay,)
            put("aiTokensPerMonth", limits.aiTokensPerMonth,)
            put("aiCreditsPerMonth", limits.aiCreditsPerMonth,)
        })
        // A free allowance always records eligible; source and reason are added only when they are
        // set.
        freeAllowance?.let { policy ->
            put("freeAllowance", JSONObject().apply {
                put("eligible", policy.eligible,)
                policy.source?.let { put("source", it) }
                policy.reason?.let { put("reason", it) }
            })
        }
        subscription?.let { subscription ->
            put("subscription", JSONObject().apply {
                put("id", subscription.id)
                put("status", subscription.status)
                put("tier", subscription.tier)
                subscription.planId?.let { put("planId", it) }
                subscription.billingPeriodLabel?.let { put("billingPeriodLabel", it) }
                subscription.currentPeriodEnd?.let { put("currentPeriodEnd", it) }
                put("cancelAtPeriodEnd", subscription.cancelAtPeriodEnd,)
            })
        }
        expiredFromTier?.let { put("expiredFromTier", it) }
    }
}

/**
 * Combines the display density and the font scale from the context's resources. The third argument
 * is Q0.b_2.a(fontScale) when that is non-null, and P0.l_2(fontScale) otherwise.
 */
fun densityOf(context: Context): P0.d_2 {
    val fontScale = context.resources.configuration.fontScale
    return P0.d_2(
        context.resources.displayMetrics.density,
        fontScale,
        Q0.b_2.a(fontScale) ?: P0.l_2(fontScale)
    )
}

/**
 * Null or negative values show an em dash, and values below 1000 show in full. Below a million,
 * thousands are shown with one decimal and K; from a million up, millions with two decimals and M.
 * formatDecimal trims trailing zeros, so with a dot as the decimal separator, 1500 gives 1.5K,
 * 2000 gives 2K and 1234567 gives 1.23M.
 */
fun formatCompactCount(value: Long?): String {
    if (value != null && value >= 0L) {
        if (value < 1000L) {
            return value.toString()
        }
        val number: String
        val suffix: String
        if (value < 1000000L) {
            number = formatDecimal(value / 1000.0, 1)
            suffix = "K"
        } else {
            number = formatDecimal(value / 1E06, 2)
            suffix = "M"
        }
        return number + suffix
    }
    return "—"
}

// Packs the first value into the high and the second into the low 32 bits.
fun packInts(high: Int, low: Int): Long = (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)

/**
 * grantDays defaults to 3 when absent, and a missing or blank viewerState becomes disabled.
 * enabled defaults to false, and a missing campaignId becomes an empty string.
 */
fun parseCampaign(json: JSONObject): TrialGiftStatus {
    return TrialGiftStatus(
        json.optInt("grantDays", 3),
        json.optString("campaignId"),
        (json.optString("viewerState")).ifBlank { "disabled" },
        json.optBoolean("enabled", false),
    )
}

/**
 * Negative start or end throws IllegalArgumentException naming both values. start goes into the
 * high 32 bits and end into the low, so (2, 5) packs to 0x0000000200000005. start greater than end
 * is accepted.
 */
fun packRangeChecked(start: Int, end: Int): Long {
    require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
    require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
    return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
}

/**
 * Formats with the given number of decimals in the default locale, then strips trailing zeros and
 * a dangling dot. For example, (2.0, 1) gives "2" and (1.20, 2) gives "1.2".
 */
fun formatDecimal(value: Double, digits: Int): String =
    String.format("%.${digits}f", value).trimEnd('0').trimEnd('.')

/**
 * Compares length elements starting at offset against other using equals. A size mismatch returns
 * false before any array slot is read.
 */
fun subarrayContentEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
    if (length != other.size) {
        return false
    }
    for (index in 0 until length) {
        if (array[offset + index] != other[index]) {
            return false
        }
    }
    return true
}

/**
 * A missing speech or assistant object leaves that metric null; a present one defaults missing
 * numbers to 0 and isUnlimited to false. Speech reads minute keys and assistant reads credit keys
 * into the same used, quota and unlimited shape. The voice and agent booster metrics come from the
 * nested booster object, which may be absent.
 */
fun parseUsageSummary(json: JSONObject): MemberUsageSnapshot {
    val booster = json.optJSONObject("booster")
    return MemberUsageSnapshot(
        json.optJSONObject("speech")?.let { speech ->
            UsageMetric(
                speech.optDouble("usedMinutes", 0.0),
                speech.optDouble(
                    "quotaMinutes",
                    0.0
                ),
                speech.optBoolean("isUnlimited", false),
            )
        },
        json.optJSONObject("assistant")?.let { assistant ->
            UsageMetric(
                assistant.optDouble("usedCredits", 0.0),
                assistant.optDouble("creditQuota", 0.0),
                assistant.optBoolean("isUnlimited", false),
            )
        },
        parseBoosterMetric("voice", booster),
        parseBoosterMetric("agent", booster),
        optNonBlankString("resetDate", json),
    )
}

/**
 * Renders the slice as [a, b, c]. An element that is the collection itself is written as (this
 * Collection), so a self-containing collection cannot recurse without end. The capacity of length
 * * 3 + 2 is only an initial size hint.
 */
fun subarrayContentToString(array: Array<Any?>, offset: Int, length: Int, thisCollection: B2.h_2): String {
    val builder = StringBuilder(length * 3 + 2)
    builder.append("[")
    for (index in 0 until length) {
        if (index > 0) {
            builder.append(", ")
        }
        val element = array[offset + index]
        if (element === thisCollection) {
            builder.append("(this Collection)")
        } else {
            builder.append(element)
        }
    }
    return builder.append("]").toString()
}

/**
 * Returns null when the parent object is null or holds no object under key. Fields missing from a
 * present metric default to 0.
 */
fun parseBoosterMetric(
    key: String,
    json: JSONObject?
): BoosterMetric? {
    val metric = json?.optJSONObject(key) ?: return null
    return BoosterMetric(
        metric.optDouble("totalPurchased", 0.0),
        metric.optDouble("totalConsumed", 0.0),
        metric.optDouble("remaining", 0.0),
    )
}

/**
 * Reports the whole text rather than a change. startOffset is 0, and partialStartOffset -1 tells
 * the input method that the full text is included. The selection bounds are read from the packed
 * selection through D0.K_2.e and D0.K_2.d. FLAG_SINGLE_LINE is set only when the text has no
 * newline.
 */
fun toExtractedText(value: J0.x_2): ExtractedText = ExtractedText().also {
    val text = value.a.a
    it.text = text
    it.startOffset = 0
    it.partialEndOffset = text.length
    it.partialStartOffset = -1
    val selection = value.b
    it.selectionStart = D0.K_2.e(selection)
    it.selectionEnd = D0.K_2.d(selection)
    it.flags = (if (!value.a.a.contains('\n')) {
        ExtractedText.FLAG_SINGLE_LINE
    } else 0)
}

/**
 * Starts block on the calling thread without interception, passing receiver as its receiver. It
 * returns the block's value directly, or the suspended marker if the block suspends, in which case
 * completion gets the result later.
 */
@Suppress("UNCHECKED_CAST")
fun runSuspendBlock(
    block: N2.e_2,
    receiver: Any?,
    completion: E2.c_2
): Any? = (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, completion)

/**
 * A missing id becomes an empty string, and a blank display name is replaced by a fixed default
 * label. avatarUrl, email and createdAt become null when missing or blank.
 */
fun parseUser(json: JSONObject): AccountUser {
    val id = json.optString("id")
    val displayName = json.optString("displayName")
    val avatarUrl = optNonBlankString("avatarUrl", json)
    val email = optNonBlankString("email", json)
    return AccountUser(
        id,
        displayName.ifBlank { "微信用户" },
        avatarUrl,
        email,
        optNonBlankString("createdAt", json)
    )
}

/**
 * Same behaviour as newArrayList: always a new mutable list, with non-empty arguments copied into
 * it.
 */
fun <T> arrayListOf(vararg elements: T): ArrayList<T> = if (elements.size == 0) {
    ArrayList<T>()
} else ArrayList<T>(elements.asList())

/**
 * Searches the whole list, which must be sorted ascending by natural order (compareValues puts
 * nulls first). Returns a matching index, or -(insertion point + 1) when there is no match.
 * Searching for 4 in [1, 3, 5] ends with low 2 and returns -3. With duplicates, any one of the
 * equal indices may be returned.
 */
@Suppress("UNCHECKED_CAST")
fun binarySearchSorted(list: ArrayList<*>, value: Comparable<*>?): Int {
    val toIndex = list.size
    val size = list.size
    if (toIndex < 0) {
        throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($toIndex).")
    }
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
    var low = 0
    var high = toIndex - 1
    while (low <= high) {
        // Unsigned shift keeps the midpoint correct even if low + high overflows Int.
        val mid = (low + high) ushr 1
        val comparison = compareValues(list[mid] as Comparable<Any>?, value as Comparable<Any>?)
        if (comparison < 0) {
            low = mid + 1
        } else if (comparison > 0) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return -(low + 1)
}

/**
 * Calls builder.f() and sets its c flag. It then returns the builder itself when b is positive, or
 * the shared instance C2.c_2.d otherwise.
 */
fun buildListBuilder(builder: C2.c_2): C2.c_2 {
    builder.f()
    builder.c = true
    return if (builder.b > 0) builder else C2.c_2.d
}

/**
 * Clamps both ends of a packed range into 0..length. When neither end changes, the original Long
 * is returned without repacking. For example, (3, 12) with length 10 becomes (3, 10). A negative
 * end held in the low bits reads back as negative and clamps to 0.
 */
fun coerceRangeToLength(range: Long, length: Int): Long {
    val start = (range shr 32).toInt()
    val coercedStart = start.coerceIn(0, length)
    val end = (range and 0xffffffffL).toInt()
    val coercedEnd = end.coerceIn(0, length)

    return if (coercedStart == start && coercedEnd == end) {
        range
    } else {
        packRangeChecked(coercedStart, coercedEnd)
    }
}

/**
 * Copies in 8192-byte chunks until read returns -1 and returns the total number of bytes copied. A
 * read of 0 bytes simply loops again. Neither stream is flushed or closed here.
 */
fun copyStream(input: InputStream, output: OutputStream): Long {
    val buffer = ByteArray(8192)
    var read = input.read(buffer)
    var copied = 0L
    while (read >= 0) {
        output.write(buffer, 0, read)
        copied += read.toLong()
        read = input.read(buffer)
    }
    return copied
}

/**
 * Creates, without starting, a coroutine from function. The first parameter becomes the block's
 * receiver and the second receives its result. The returned continuation is not intercepted.
 */
@Suppress("UNCHECKED_CAST")
fun createCoroutine(
    completion: E2.c_2,
    owner: E2.c_2,
    function: N2.e_2
): E2.c_2 = E2.c_2.of((function as suspend Any?.() -> Any?).createCoroutineUnintercepted(completion, owner))

/**
 * The wrapped exception is what rethrowIfFailure finds and throws when it is given this value.
 */
fun toFailure(exception: Throwable): A2.j_2 = A2.j_2(exception)

// The name Java calls it by; an A2.j_2 is a Failure under each of its names.
fun createFailure(exception: Throwable): app.kotlin.Failure = A2.j_2(exception)

/**
 * Passes 10 to the C2.c_2 constructor; buildListBuilder turns the result into a list.
 */
fun createListBuilder(): C2.c_2 = C2.c_2(10)

/**
 * Reads the provider list that serializeAsrProviders writes. Blank or malformed input gives an
 * empty list instead of throwing.
 */
fun parseAsrProviders(raw: String): List<CustomAsrProvider> {
    if (raw.isBlank()) return emptyList()

    val array = runCatching { JSONArray(raw) }.getOrNull() ?: return emptyList()

    val providers = ArrayList<CustomAsrProvider>()
    for (index in 0 until array.length()) {
        // Entries that are not objects are skipped without affecting the others.
        val item = array.optJSONObject(index) ?: continue

        // Entries whose id lacks the custom_asr_provider_ prefix are dropped, including entries
        // with no id at all.
        val providerId = item.optString("id")?.takeIf { it.startsWith("custom_asr_provider_") } ?: continue

        // A missing models array gives an empty list, and blank model names inside it are skipped.
        val models: List<String> = item.optJSONArray("models")?.let { modelArray ->
            val list = ArrayList<String>()
            for (modelIndex in 0 until modelArray.length()) {
                val model = modelArray.optString(modelIndex).ifBlank { null }
                if (model != null) {
                    list.add(model)
                }
            }
            list
        } ?: emptyList()

        // A missing or blank name gets a default label, and enabled defaults to true when absent.
        val name = item.optString("name").ifBlank { "自定义语音识别服务商" }
        val enabled = item.optBoolean("enabled", true)
        val endpoint = VoiceHelpersKt.sanitizePath(item.optString("endpoint"))
        val apiKey = VoiceHelpersKt.stripControlChars(item.optString("api_key"))
        // serializeAsrProviders writes a provider without a default model as JSON null, which optString reads as "null".
        val defaultModel = if (item.isNull("model")) null else item.optString("model").ifBlank { null }
        providers.add(
            CustomAsrProvider(
                providerId = providerId,
                name = name,
                enabled = enabled,
                endpoint = endpoint,
                apiKey = apiKey,
                defaultModel = defaultModel,
                models = models,
            )
        )
    }
    return providers
}

/**
 * Wraps non-blank detail in parentheses after a space, so "quota" gives " (quota)". Blank detail
 * gives an empty string, so callers can append the result unconditionally.
 */
fun detailSuffix(detail: String): String {
    val text = detail.ifBlank { null }
    return if (text != null) " ($text)" else ""
}

/**
 * Writes the same keys that parseAsrProviders reads, including the snake_case api_key. models is
 * always written, even when empty. A missing default model is written as JSON null rather than
 * omitted.
 */
fun serializeAsrProviders(providers: List<CustomAsrProvider>): String {
    val array = JSONArray()
    for (provider in providers) {
        val json = JSONObject().put("id", provider.providerId).put("name", provider.name)
            .put("enabled", provider.enabled).put("endpoint", provider.endpoint).put("api_key", provider.apiKey)
            .put("model", provider.defaultModel ?: JSONObject.NULL)
        val models = JSONArray()
        for (model in provider.models) {
            models.put(model)
        }
        array.put(json.put("models", models))
    }
    return array.toString()
}

/**
 * Turns a failed response into a message, prefixed with a category tag when one matches. Detail is
 * gathered from the error field, whether it is an object or a string, plus the top-level code,
 * message and error_description fields. Blanks and duplicates are dropped and the rest joined with
 * spaces. A body that is not JSON is used as trimmed text.
 */
fun classifyErrorMessage(body: String, status: Int, fallback: String): String {
    val json = runCatching { JSONObject(body) }.getOrNull()
    val detail: String = if (json != null) {
        buildList<String> {
            val error = json.opt("error")
            if (error is JSONObject) {
                // Missing fields add empty strings here; the blank filter after the list removes
                // them.
                add(error.optString("code"))
                add(error.optString("message"))
                add(error.optString("error"))
            } else if (error is String) {
                add(error)
            }
            add(json.optString("code"))
            add(json.optString("message"))
            add(json.optString("error_description"))
        }.map { it.trim() }.filter { !it.isBlank() }.distinct().joinToString(" ")
    } else {
        body.trim()
    }
    // Categories are tried in priority order. Status 401 or an auth keyword gives AUTH_EXPIRED;
    // otherwise quota keywords give QUOTA_EXCEEDED, then 429 or concurrent_limit gives
    // RATE_LIMITED, then 403 or a membership keyword gives MEMBER_ERROR. Matching is
    // case-insensitive substring search, so status 403 with detail quota_exceeded is reported as a
    // quota error.
    val lower = detail.lowercase(Locale.ROOT)
    val category = if (!(status == 401 || lower.contains("unauthorized") || lower.contains(
            "auth_expired"
        ) || lower.contains("login_expired"))
    ) {
        if (lower.contains("quota_exceeded") || lower.contains("speech_quota_exceeded") || lower.contains(
                "credit"
            ) && lower.contains("exceeded")
        ) {
            "QUOTA_EXCEEDED"
        } else {
            if (!(status == 429 || lower.contains("concurrent_limit"))) {
                if (status == 403 || lower.contains("not_vip") || lower.contains("vip_expired") || lower.contains(
                        "member_expired"
                    ) || lower.contains("membership") || lower.contains(
                        "member_required"
                    ) || lower.contains("permission_denied") || lower.contains("forbidden")
                ) {
                    "MEMBER_ERROR"
                } else {
                    null
                }
            } else {
                "RATE_LIMITED"
            }
        }
    } else {
        "AUTH_EXPIRED"
    }
    // Quota messages choose speech, assistant-credit or general wording by keyword; for example,
    // agent_credit_exceeded picks the credit wording. Every tagged message ends with detailSuffix.
    // With no category, the detail is returned bare, or fallback when the detail is blank.
    return when (category) {
        "QUOTA_EXCEEDED" -> {
            val lowerDetail = detail.lowercase(Locale.ROOT)
            "QUOTA_EXCEEDED: " + when {
                lowerDetail.contains("speech_quota_exceeded") -> "本月直接说额度已用完"
                !lowerDetail.contains("agent_credit_exceeded") && !lowerDetail.contains(
                    "assistant_credit_exceeded"
                ) -> "本月额度已用完"

                else -> "本月帮我说积分已用完"
            } + detailSuffix(detail)
        }

        "AUTH_EXPIRED" -> "AUTH_EXPIRED: 登录已过期，请重新登录" + detailSuffix(detail)
        "MEMBER_ERROR" -> "MEMBER_ERROR: 会员功能不可用" + detailSuffix(detail)
        "RATE_LIMITED" -> "RATE_LIMITED: 请求过于频繁，请稍后再试" + detailSuffix(detail)
        else -> if (!detail.isBlank()) detail else fallback
    }
}

/**
 * Builds the rounded accessibility vector on the first call and stores it in
 * accessibilityIconCache; later calls return that instance without rebuilding.
 */
fun accessibilityIcon(): i0.f_2 {
    val cached = accessibilityIconCache
    if (cached != null) {
        return cached
    }
    val builder = i0.e_2("Rounded.Accessibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = c0.V_2(c0.w_2.b)
    val path = J.n0_2(3)
    path.l(12.0f, 2.0f)
    path.g(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
    path.n(-0.9f, 2.0f, -2.0f, 2.0f)
    path.n(-2.0f, -0.9f, -2.0f, -2.0f)
    path.n(0.9f, -2.0f, 2.0f, -2.0f)
    path.e()
    path.l(20.0f, 9.0f)
    path.i(-5.0f)
    path.r(12.0f)
    path.g(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
    path.n(-1.0f, -0.45f, -1.0f, -1.0f)
    path.r(-5.0f)
    path.i(-2.0f)
    path.r(5.0f)
    path.g(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
    path.n(-1.0f, -0.45f, -1.0f, -1.0f)
    path.j(9.0f, 9.0f)
    path.j(4.0f, 9.0f)
    path.g(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
    path.n(0.45f, -1.0f, 1.0f, -1.0f)
    path.i(16.0f)
    path.g(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
    path.n(-0.45f, 1.0f, -1.0f, 1.0f)
    path.e()
    i0.e_2.a(builder, path.a, 0, fill)
    return builder.b().also { accessibilityIconCache = it }
}

/**
 * Builds the rounded content-copy vector, from three closed subpaths, once and caches it in
 * contentCopyIconCache for later calls.
 */
fun contentCopyIcon(): i0.f_2 {
    val cached = contentCopyIconCache
    if (cached != null) {
        return cached
    }
    val builder = i0.e_2("Rounded.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = c0.V_2(c0.w_2.b)
    val path = J.n0_2(3)
    path.l(15.0f, 20.0f)
    path.h(5.0f)
    path.q(7.0f)
    path.g(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    path.i(0.0f)
    path.f(3.45f, 6.0f, 3.0f, 6.45f, 3.0f, 7.0f)
    path.r(13.0f)
    path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.i(10.0f)
    path.g(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    path.r(0.0f)
    path.f(16.0f, 20.45f, 15.55f, 20.0f, 15.0f, 20.0f)
    path.e()
    path.l(20.0f, 16.0f)
    path.q(4.0f)
    path.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    path.h(9.0f)
    path.f(7.9f, 2.0f, 7.0f, 2.9f, 7.0f, 4.0f)
    path.r(12.0f)
    path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.i(9.0f)
    path.f(19.1f, 18.0f, 20.0f, 17.1f, 20.0f, 16.0f)
    path.e()
    path.l(18.0f, 16.0f)
    path.h(9.0f)
    path.q(4.0f)
    path.i(9.0f)
    path.q(16.0f)
    path.e()
    i0.e_2.a(builder, path.a, 0, fill)
    return builder.b().also { contentCopyIconCache = it }
}

/**
 * Passes 0, size - 1 and 1 to T2.d_2, so an empty collection gives -1 as the second value.
 */
fun indicesOf(collection: Collection<*>): T2.d_2 =
    T2.d_2(0, (collection.size - 1), 1)

fun getJavaClass(container: O2.d_2): Class<*> = container.a()

/**
 * Non-primitive classes pass through unchanged. A primitive is mapped to its wrapper by its Java
 * name; for example, int gives Integer and void gives Void. An unlisted name keeps the original
 * class.
 */
fun U2.b_2.toBoxedClass(): Class<*> {
    val jClass: Class<*> = (this as O2.c_2).a()
    if (!jClass.isPrimitive) return jClass

    return when (jClass.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> jClass
    }
}

/**
 * Wraps the Android key code in a Compose Key, so key handling can compare it with Key constants.
 */
fun KeyEvent.key(): Key = Key(keyCode)

/**
 * Builds the rounded keyboard vector once and stores it in keyboardIconCache. Because that field
 * is shared with getKeyboardIcon, this returns any non-null value already there, including one
 * stored by getKeyboardIcon.
 */
fun keyboardIcon(): i0.f_2 {
    val cached = keyboardIconCache
    if (cached != null) {
        return cached
    }
    val builder = i0.e_2("Rounded.Keyboard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = c0.V_2(c0.w_2.b)
    val path = J.n0_2(3)
    path.l(20.0f, 5.0f)
    path.j(4.0f, 5.0f)
    path.g(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
    path.j(2.0f, 17.0f)
    path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.i(16.0f)
    path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.j(22.0f, 7.0f)
    path.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    path.e()
    path.l(11.0f, 8.0f)
    path.i(2.0f)
    path.r(2.0f)
    path.i(-2.0f)
    path.j(11.0f, 8.0f)
    path.e()
    path.l(11.0f, 11.0f)
    path.i(2.0f)
    path.r(2.0f)
    path.i(-2.0f)
    path.r(-2.0f)
    path.e()
    path.l(8.0f, 8.0f)
    path.i(2.0f)
    path.r(2.0f)
    path.j(8.0f, 10.0f)
    path.j(8.0f, 8.0f)
    path.e()
    path.l(8.0f, 11.0f)
    path.i(2.0f)
    path.r(2.0f)
    path.j(8.0f, 13.0f)
    path.r(-2.0f)
    path.e()
    path.l(7.0f, 13.0f)
    path.j(5.0f, 13.0f)
    path.r(-2.0f)
    path.i(2.0f)
    path.r(2.0f)
    path.e()
    path.l(7.0f, 10.0f)
    path.j(5.0f, 10.0f)
    path.j(5.0f, 8.0f)
    path.i(2.0f)
    path.r(2.0f)
    path.e()
    path.l(15.0f, 17.0f)
    path.j(9.0f, 17.0f)
    path.g(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
    path.n(0.45f, -1.0f, 1.0f, -1.0f)
    path.i(6.0f)
    path.g(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
    path.n(-0.45f, 1.0f, -1.0f, 1.0f)
    path.e()
    path.l(16.0f, 13.0f)
    path.i(-2.0f)
    path.r(-2.0f)
    path.i(2.0f)
    path.r(2.0f)
    path.e()
    path.l(16.0f, 10.0f)
    path.i(-2.0f)
    path.j(14.0f, 8.0f)
    path.i(2.0f)
    path.r(2.0f)
    path.e()
    path.l(19.0f, 13.0f)
    path.i(-2.0f)
    path.r(-2.0f)
    path.i(2.0f)
    path.r(2.0f)
    path.e()
    path.l(19.0f, 10.0f)
    path.i(-2.0f)
    path.j(17.0f, 8.0f)
    path.i(2.0f)
    path.r(2.0f)
    path.e()
    i0.e_2.a(builder, path.a, 0, fill)
    return builder.b().also { keyboardIconCache = it }
}

/** createListBuilder() of kotlin.collections (buildList), under the names some callers use. */
fun newListBuilder(): app.voiceinput.llm.ComposeTheme = app.voiceinput.llm.ComposeTheme(10)

/**
 * Same as newListBuilder: each call returns a fresh app.voiceinput.llm.ComposeTheme built with 10.
 */
fun newStringListBuilder(): app.voiceinput.llm.ComposeTheme = app.voiceinput.llm.ComposeTheme(10)

/** The read-only list a list builder gives when it is built. */
fun toReadOnlyList(builder: C2.c_2): List<Any?> = buildListBuilder(builder)

/** ListBuilder.build(), under the name some callers use. */
fun build(builder: C2.c_2): List<Any?> = buildListBuilder(builder)

/** TextRange(start, end) packed into a Long. */
fun packRange(start: Int, end: Int): Long = packRangeChecked(start, end)

/**
 * The keyboard icon (Material Icons.Filled.Keyboard) of the keyboard setup card, built on the first
 * call and then reused from keyboardIconCache. Its path is drawing only, which the stand-in layer
 * does not draw, so the vector holds none.
 */
fun getKeyboardIcon(): app.icons.IconVector {
    val cached = keyboardIconCache
    // A value of another type in the shared field, such as one stored by keyboardIcon, is not
    // reused here and gets overwritten by the new vector.
    if (cached is app.icons.IconVector) {
        return cached
    }
    return app.icons.IconVector("Filled.Keyboard", 24.0f, 24.0f, emptyList()).also { keyboardIconCache = it }
}

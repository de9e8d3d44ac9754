package app.ui

import android.content.Context
import android.os.SystemClock
import app.config.TextModelConfig
import app.voiceinput.llm.LlmRequestUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import okhttp3.Request

// GcmCipher is two classes merged by the build; built with (context, scope, logger) it is the LLM
// warmup controller, and its fields hold that controller's state under the cipher's names. The
// two timestamps' order is a guess (both start at 0).
internal val GcmCipher.appContext: Context get() = aesKey as Context
internal val GcmCipher.scope: CoroutineScope get() = key as CoroutineScope
internal var GcmCipher.warmupJob: Job?
    get() = secondKey as Job?
    set(value) { secondKey = value }
internal var GcmCipher.lastWarmupKey: String?
    get() = confirmCode
    set(value) { confirmCode = value }
internal var GcmCipher.lastSuccessAtMs: Long
    get() = lastSeq
    set(value) { lastSeq = value }
internal var GcmCipher.lastFailureAtMs: Long
    get() = nonce
    set(value) { nonce = value }

internal fun GcmCipher.logEvent(event: String, target: OwnAppVoiceInputTarget, fields: Map<String, Any?>) = send(event, target, fields)

private val warmupHttpClient by lazy { LlmRequestUtils.createHttpClient() }

/**
 * The warmup job warmUp launches: one request to the provider's base URL opens the connection
 * ahead of correction (request shape guessed). The outcome stamps the cooldowns warmUp checks,
 * under the key the job ran for.
 */
internal fun llmWarmupTask(config: TextModelConfig, controller: GcmCipher, warmupKey: String, target: OwnAppVoiceInputTarget, reason: String) {
    val fields = mapOf("provider" to config.providerId, "model" to config.model, "reason" to reason)
    controller.logEvent("llm_warmup_start", target, fields)
    val startedAtMs = SystemClock.uptimeMillis()
    controller.lastWarmupKey = warmupKey
    try {
        val request = Request.Builder().url(config.baseUrl.trim().trimEnd('/')).head().build()
        val code = warmupHttpClient.newCall(request).execute().use { it.code }
        controller.lastSuccessAtMs = SystemClock.uptimeMillis()
        controller.logEvent("llm_warmup_done", target, fields + mapOf("code" to code, "durationMs" to SystemClock.uptimeMillis() - startedAtMs))
    } catch (e: Exception) {
        controller.lastFailureAtMs = SystemClock.uptimeMillis()
        controller.logEvent("llm_warmup_failed", target, fields + mapOf("errorType" to e.javaClass.name))
    }
}

/** Completion handlers by kind; kind 9 clears the warmup job when it is still the one that ended. */
class WarmupCompletionHandler(private val kind: Int, private val controller: GcmCipher, private val job: Job) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (controller.warmupJob === job) {
            controller.warmupJob = null
        }
    }
}

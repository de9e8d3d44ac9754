package app.asr

import app.config.AliyunQwenAsrConfig
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request

/** Aliyun Fun-ASR Flash: one synchronous HTTP request per recording ([recognizeFlash]). */
class FunAsrClient(
    val config: AliyunQwenAsrConfig,
    val hotwords: List<String>,
) {
    @JvmName("recognize")
    suspend fun recognize(samples: ShortArray, listener: DiagnosticEventListener?): Result<String> =
        withContext(Dispatchers.IO) { recognizeFlash(samples, this@FunAsrClient, listener) }

    /** Connection check: one recognition of 100 ms of silence. */
    @JvmName("connect")
    suspend fun connect(): Result<Unit> = coroutineScope { sendSilenceFrames(this, this@FunAsrClient) }

    /** Returns the body of a 2xx reply; other statuses fail with [app.collections.buildAsrErrorMessage]. */
    suspend fun executeCall(request: Request, timeoutMs: Long, listener: DiagnosticEventListener?): String =
        suspendCancellableCoroutine<Any?> { continuation ->
            val call = httpClient.newBuilder().readTimeout(timeoutMs, TimeUnit.MILLISECONDS).build().newCall(request)
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(ResponseCallback(X2.h_2.of(continuation), N2.e_2.of(listener), 0))
        } as String

    companion object {
        @JvmField
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

        private val httpClient = OkHttpClient.Builder().connectTimeout(15L, TimeUnit.SECONDS).build()
    }
}

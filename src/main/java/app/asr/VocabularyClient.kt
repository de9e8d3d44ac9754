package app.asr

import app.account2.buildVocabularyRequest
import app.config.AliyunQwenAsrConfig
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Aliyun Fun-ASR realtime: one duplex WebSocket task ([FunAsrSession]) per recording. Hotwords go in
 * as a vocabulary created through the speech-biasing API; without one the task runs unbiased.
 */
class VocabularyClient(
    val config: AliyunQwenAsrConfig,
    val hotwords: List<String>,
) {
    fun getModel(): String = config.model.trim().ifBlank { "fun-asr-realtime" }

    /** Connection check: opens a task without vocabulary and closes it. */
    suspend fun fetchStatus(): Result<Unit> = withContext(Dispatchers.IO) { AsrSessionCloser(this@VocabularyClient).close() }

    suspend fun recognizeAudio(samples: ShortArray, listener: DiagnosticEventListener?): Result<String> =
        withContext(Dispatchers.IO) { transcribe(samples, listener) }

    /** Streams the recorder's chunks while they arrive; the task ends when the channel closes. */
    @JvmName("transcribeStream")
    suspend fun transcribeStream(audio: ReceiveChannel<ShortArray>, listener: DiagnosticEventListener?): Result<String> =
        withContext(Dispatchers.IO) {
            val result = runCatching {
                val session = openSession(createVocabulary(listener), listener)
                try {
                    for (chunk in audio) session.sendAudio(chunk)
                    session.finishTask()
                } finally {
                    session.close()
                }
            }
            val failure = result.exceptionOrNull()
            if (failure is CancellationException && failure !is TimeoutCancellationException) throw failure
            result
        }

    /** Starts a task; a failed start closes the socket before rethrowing. */
    suspend fun openSession(vocabularyId: String?, listener: DiagnosticEventListener?): FunAsrSession {
        val session = FunAsrSession(this, listener)
        try {
            session.startTask(vocabularyId)
        } catch (error: Throwable) {
            session.close()
            throw error
        }
        return session
    }

    /**
     * Runs [block] with the hotword vocabulary; when that run fails (a vocabulary the service
     * rejects, for one), it runs once more without it. Cancellation other than a timeout propagates.
     */
    suspend fun <T> retryVerifiedOneShotRecognition(listener: DiagnosticEventListener?, block: suspend (String?) -> T): T {
        val vocabularyId = createVocabulary(listener) ?: return block(null)
        return try {
            block(vocabularyId)
        } catch (error: Throwable) {
            if (error is CancellationException && error !is TimeoutCancellationException) throw error
            listener?.invoke("fun_asr_vocabulary_retry", mapOf("errorType" to error.javaClass.name))
            block(null)
        }
    }

    /** Returns the vocabulary id for the hotwords, or null when there are none or creation failed. */
    suspend fun createVocabulary(listener: DiagnosticEventListener?): String? {
        val words = AsrSupport.distinctHotwords(hotwords)
        if (words.isEmpty() || config.apiKey.isBlank()) return null
        return withContext(Dispatchers.IO) {
            runCatching {
                val request = Request.Builder()
                    .url("https://dashscope.aliyuncs.com/api/v1/services/audio/asr/customization")
                    .header("Authorization", "Bearer ${config.apiKey}")
                    .post(buildVocabularyRequest(getModel(), words).toString().toRequestBody(FunAsrClient.JSON_MEDIA_TYPE))
                    .build()
                streamClient.newCall(request).execute().use { response ->
                    val body = response.body?.string().orEmpty()
                    check(response.isSuccessful) { app.collections.buildAsrErrorMessage(response.code, body) }
                    JSONObject(body).optJSONObject("output")?.optString("vocabulary_id")?.takeIf { it.isNotBlank() }
                }
            }.onFailure { error ->
                listener?.invoke("fun_asr_vocabulary_failed", mapOf("errorType" to error.javaClass.name))
            }.getOrNull()
        }
    }

    companion object {
        @JvmField
        val streamClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(0L, TimeUnit.MILLISECONDS)
            .build()
    }
}

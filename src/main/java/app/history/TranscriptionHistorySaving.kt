package app.history

import android.content.Context
import app.assistant3.AiTokenUsage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The history writes of TranscriptionHistoryKt as Kotlin callers call them: suspend functions that
// run the same record job on the IO dispatcher (the Java forms take their continuation as an
// argument). Arguments go in the Java order.

@Suppress("UNCHECKED_CAST")
private suspend fun onIo(job: Any): Any? = withContext(Dispatchers.IO, job as suspend CoroutineScope.() -> Any?)

/** A dictation that produced text (runRecordingPipeline). */
suspend fun runRecordingPipeline(
    context: Context, text: String, samples: ShortArray, sampleRate: Int, storageKey: String?, sourcePackage: String?,
    enabled: Boolean, note: String?, displayText: String?, title: String?, subtitle: String?, startMs: Long?,
    recording: Boolean?, tokenUsage: AiTokenUsage?,
): Any? = onIo(
    AddVoiceInputRecord(text, context, samples, sampleRate, storageKey, sourcePackage, enabled, note, displayText, title, subtitle, startMs, recording, tokenUsage, null)
)

/** A recording whose recognition failed (runTranscription). */
suspend fun Context.runTranscription(
    pcm: ShortArray, sampleRate: Int, durationMs: String?, source: String?, status: String?, text: String?,
): Any? = onIo(AddFailedTranscriptionRecord(pcm, sampleRate, this, durationMs, source, status, text, null))

/** A voice-assistant answer with its screenshots (runRecordingTask). */
suspend fun saveTranscriptionHistory(
    service: Context, text: String, rawText: String, images: List<Pair<String, ByteArray>>, sessionId: String?,
    outputSource: String?, sendSucceeded: Boolean, model: String?, elapsedMs: Long?, tokenUsage: AiTokenUsage?,
    writingStyleTags: List<String>, samples: ShortArray, sampleRate: Int,
): Any? = onIo(
    AddVoiceAssistantRecord(service, text, rawText, ArrayList(images.map { A2.h_2(it.first, it.second) }), sessionId, outputSource, sendSucceeded, model, elapsedMs, tokenUsage, writingStyleTags, samples, sampleRate, null)
)

/** The history jobs under the repository name the floating ball's and screens' Kotlin code calls. */
object TranscriptionHistoryRepository {
    suspend fun runRecordingPipeline(
        context: Context, text: String, samples: ShortArray, sampleRate: Int, storageKey: String?, sourcePackage: String?,
        enabled: Boolean, note: String?, displayText: String?, title: String?, subtitle: String?, startMs: Long?,
        recording: Boolean?, tokenUsage: AiTokenUsage?,
    ): TranscriptionRecord? = app.history.runRecordingPipeline(
        context, text, samples, sampleRate, storageKey, sourcePackage, enabled, note, displayText, title, subtitle, startMs, recording, tokenUsage,
    ) as TranscriptionRecord?

    suspend fun runRecordingTask(
        service: Context, text: String, rawText: String, images: List<Pair<String, ByteArray>>, sessionId: String?,
        outputSource: String?, sendSucceeded: Boolean, model: String?, elapsedMs: Long?, tokenUsage: AiTokenUsage?,
        writingStyleTags: List<String>, samples: ShortArray = ShortArray(0), sampleRate: Int = 0,
    ): TranscriptionRecord? = saveTranscriptionHistory(
        service, text, rawText, images, sessionId, outputSource, sendSucceeded, model, elapsedMs, tokenUsage, writingStyleTags, samples, sampleRate,
    ) as TranscriptionRecord?

    /** The latest limit records and the usage stats (ReadHistoryRecords). */
    suspend fun read(context: Context, limit: Int): TranscriptionHomeSnapshot =
        onIo(ReadHistoryRecords(context, limit, null)) as TranscriptionHomeSnapshot

    /** The usage detail (UsageStatistics): all-time total, the last seven days, per app. GUESS: seven days. */
    fun loadDetail(context: Context): TranscriptionUsageDetailSnapshot =
        UsageStatistics(context, 7, null).l(A2.o_2.a) as TranscriptionUsageDetailSnapshot
}

/** The history list jobs in the form the Kotlin screens call them: PruneHistory(ctx, limit).invoke(). */
@Suppress("UNCHECKED_CAST")
fun PruneHistory(context: Context, limit: Int): suspend () -> List<TranscriptionRecord> =
    { onIo(PruneHistory(context, limit, null)) as List<TranscriptionRecord> }

@Suppress("UNCHECKED_CAST")
fun LoadRecentRecords(context: Context, limit: Int): suspend () -> List<TranscriptionRecord> =
    { onIo(LoadRecentRecords(context, limit, null)) as List<TranscriptionRecord> }

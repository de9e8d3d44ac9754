package app.assistant2

import android.content.Context
import app.history.TranscriptionHistoryKt
import app.history.TranscriptionRecord
import app.history.TranscriptionUsageDetailSnapshot
import app.history.TranscriptionUsageStats
import app.history.UsageStatistics
import app.history.VoiceInputSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** What query_voice_history reads: recent records (newest first) and the usage figures. */
internal class VoiceHistorySnapshot(
    val records: List<TranscriptionRecord>,
    val usageStats: TranscriptionUsageStats,
    val usageDetail: TranscriptionUsageDetailSnapshot,
)

/** The transcription history of the app, for the assistant's query_voice_history tool. */
internal class VoiceHistorySource(context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) {
    private val context = context.applicationContext

    /** At most limit records, with the usage detail of the last days days. */
    suspend fun load(days: Int, limit: Int): VoiceHistorySnapshot = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        val records = (TranscriptionHistoryKt.loadRecords(TranscriptionHistoryKt.getHistoryDir(context)) as List<TranscriptionRecord>).take(limit)
        VoiceHistorySnapshot(
            records,
            VoiceInputSummary(context, null).l(A2.o_2.a) as TranscriptionUsageStats,
            UsageStatistics(context, days, null).l(A2.o_2.a) as TranscriptionUsageDetailSnapshot,
        )
    }
}

/*
 * Loads the transcription usage detail on Dispatchers.Default, then assigns it to detailState
 * after returning to the caller's context.
 */
package app.ui

import J.b0_2
import android.content.Context
import app.history.TranscriptionHistoryRepository as VoiceUsageStats
import app.history.TranscriptionUsageDetailSnapshot as VoiceUsageDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The usage card (HomeScreenKt.UsageCard) starts it.
suspend fun loadStateFlow(
    context: Context,
    detailState: b0_2<VoiceUsageDetail?>
) {
    val detail = withContext(Dispatchers.Default) {
        VoiceUsageStats.loadDetail(context)
    }
    detailState.value = detail
}

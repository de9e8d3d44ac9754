package app.ui

import J.b0_2
import android.content.Context
import app.usage.VoiceUsageDetail
import app.usage.VoiceUsageStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadStateFlow(
    context: Context,
    detailState: b0_2<VoiceUsageDetail?>
) {
    // A thrown exception propagates and leaves detailState unchanged.
    val detail = withContext(Dispatchers.Default) {
        VoiceUsageStats.loadDetail(context)
    }
    detailState.value = detail
}

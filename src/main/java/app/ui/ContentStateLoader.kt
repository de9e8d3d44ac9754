/*
 * Reads storage usage on the IO dispatcher, then the retention-day setting, and publishes each
 * into its own Compose state for the screen.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.history.TranscriptionStorageStats
import app.history.StorageUsage
import app.history.TranscriptionHistoryKt.getRetentionDays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentStateLoader(
    private val context: Context,
    private val resultState: MutableState<TranscriptionStorageStats?>,
    private val countState: MutableState<Int?>,
) {
    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        val summary = withContext(Dispatchers.IO, StorageUsage(context, null) as suspend CoroutineScope.() -> TranscriptionStorageStats?)
        resultState.value = summary
        // This read runs on the caller's dispatcher, after the stats state has already been
        // updated.
        countState.value = getRetentionDays(context)
    }
}

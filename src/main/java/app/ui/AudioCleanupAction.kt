package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.history.TranscriptionStorageStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class AudioCleanupAction(
    private val context: Context,
    private val summaryHolder: MutableState<TranscriptionStorageStats?>,
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            PruneOldRecords(context)
        }
        // Stats are recomputed after pruning so the shown usage excludes deleted files.
        summaryHolder.value = withContext(Dispatchers.IO) { StorageUsage(context) }
        AppLog.log("已清理音频 ${result.deletedAudioFiles} 个、图片 ${result.deletedImageFiles} 张")
    }
}

package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.history.TranscriptionStorageStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class AttachmentCleanupAction(
    private val context: Context,
    private val retentionDays: Int,
    private val summaryHolder: MutableState<TranscriptionStorageStats?>,
) {
    suspend fun run() {
        // Pruning runs before the stats refresh so the summary excludes deleted files.
        val result = withContext(Dispatchers.IO) {
            PruneOldRecords(context)
        }
        summaryHolder.value = withContext(Dispatchers.IO) { StorageUsage(context) }
        // 0 means keep forever, so no cleanup counts are reported.
        val message = if (retentionDays == 0) {
            "已设为永久保留附件"
        } else {
            "已设为保留 $retentionDays 天，" +
                "清理音频 ${result.deletedAudioFiles} 个、图片 ${result.deletedImageFiles} 张"
        }
        AppLog.log(message)
    }
}

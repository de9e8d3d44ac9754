/*
 * Runs the prune block and then the storage-usage block on the IO dispatcher. It stores the
 * refreshed stats in the shared Compose state and logs a message about the chosen retention.
 * withContext suspends until each block returns, so the stats are read only after pruning has
 * finished.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.history.PruneOldRecords
import app.history.StorageUsage
import app.history.TranscriptionMediaCleanupResult
import app.history.TranscriptionStorageStats
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttachmentCleanupAction(
    private val context: Context,
    private val retentionDays: Int,
    private val summaryHolder: MutableState<TranscriptionStorageStats?>,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled-lambda shape its Java caller launches with: the captures, then the completion. */
    constructor(context: Context, retentionDays: Int, summaryHolder: MutableState<TranscriptionStorageStats?>, completion: kotlin.coroutines.Continuation<*>?) : this(context, retentionDays, summaryHolder)

    /**
     * The scope argument is ignored; launching this object just runs run().
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        val result = withContext(Dispatchers.IO, PruneOldRecords(context, null) as suspend CoroutineScope.() -> TranscriptionMediaCleanupResult)
        @Suppress("UNCHECKED_CAST")
        summaryHolder.value = withContext(Dispatchers.IO, StorageUsage(context, null) as suspend CoroutineScope.() -> TranscriptionStorageStats?)
        // Zero selects the permanent-retention message with no counts. Any other value, e.g. 7,
        // reports 7 days plus the deleted audio and image counts from the prune result.
        val message = if (retentionDays == 0) {
            "已设为永久保留附件"
        } else {
            "已设为保留 $retentionDays 天，" +
                "清理音频 ${result.deletedAudioCount} 个、图片 ${result.deletedImageCount} 张"
        }
        AppLog.log(message)
    }
}

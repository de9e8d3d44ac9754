/*
 * Prunes transcription media and re-reads storage usage, both on the IO dispatcher, then publishes
 * the new stats and logs the deleted audio and image counts. Unlike the attachment action, it
 * takes no retention setting.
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

class AudioCleanupAction(
    private val context: Context,
    private val summaryHolder: MutableState<TranscriptionStorageStats?>,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled-lambda shape its Java caller launches with: the captures, then the completion. */
    constructor(context: Context, summaryHolder: MutableState<TranscriptionStorageStats?>, completion: kotlin.coroutines.Continuation<*>?) : this(context, summaryHolder)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        val result = withContext(Dispatchers.IO, PruneOldRecords(context, null) as suspend CoroutineScope.() -> TranscriptionMediaCleanupResult)
        @Suppress("UNCHECKED_CAST")
        summaryHolder.value = withContext(Dispatchers.IO, StorageUsage(context, null) as suspend CoroutineScope.() -> TranscriptionStorageStats?)
        AppLog.log("已清理音频 ${result.deletedAudioCount} 个、图片 ${result.deletedImageCount} 张")
    }
}

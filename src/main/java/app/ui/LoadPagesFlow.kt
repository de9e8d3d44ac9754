/*
 * Fills page state in a fixed order. It loads lab settings into userState first, on the calling
 * dispatcher. It then loads a transcription history snapshot on the IO dispatcher, sized by
 * pageSizeState, and puts its recent records and usage stats into pagesState and totalState. Last,
 * it fills remoteListState from LoadUserFlow, but only when loadRemote is set.
 */
package app.ui

import android.content.Context
import app.account2.AppHelpersKt
import app.lab.LabSettings
import app.history.TranscriptionRecord
import app.history.TranscriptionUsageStats as TranscriptionHomeStats
import app.history.TranscriptionHistoryRepository.read as loadTranscriptionHomeSnapshot
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPagesFlow(
    private val context: Context,
    private val loadRemote: Boolean,
    private val userState: MutableState<LabSettings?>,
    private val pageSizeState: MutableState<Int>,
    private val pagesState: MutableState<List<TranscriptionRecord>>,
    private val totalState: MutableState<TranscriptionHomeStats?>,
    private val remoteListState: MutableState<List<*>>,
) {
    suspend fun run() {
        val labSettings = AppHelpersKt.loadLabSettings(context)
        userState.value = labSettings
        val snapshot = withContext(Dispatchers.IO) {
            loadTranscriptionHomeSnapshot(context, pageSizeState.value)
        }
        pagesState.value = snapshot.recentRecords
        totalState.value = snapshot.usageStats
        // When loadRemote is false, the remote list is replaced with an empty list rather than
        // keeping its earlier value.
        val list = if (loadRemote) {
            withContext(Dispatchers.IO) {
                LoadUserFlow(context).run();
            } as List<*>
        } else {
            emptyList<TranscriptionRecord>()
        }
        remoteListState.value = list
    }
}

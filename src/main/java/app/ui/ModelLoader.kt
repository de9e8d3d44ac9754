/*
 * Reads transcription history on the IO dispatcher, passing 30 to the repository, and returns only
 * the result's recentRecords list.
 */
package app.ui

import android.content.Context
import app.history.TranscriptionHistoryRepository
import app.history.TranscriptionRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the stored history records on the IO dispatcher. */
internal suspend fun ModelLoader(context: Context): List<TranscriptionRecord> {
    // withContext suspends the caller until the read finishes, keeping file access off its
    // dispatcher.
    return withContext(Dispatchers.IO) {
        TranscriptionHistoryRepository.read(
            context,
            30
        )
    }.recentRecords
}

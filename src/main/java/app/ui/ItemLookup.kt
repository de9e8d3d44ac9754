/*
 * Finds a transcription record by id. It loads history records through PruneHistory on the IO
 * dispatcher, then returns the first record whose id equals the key, or null if none match.
 */
package app.ui

import android.content.Context
import app.history.PruneHistory
import app.history.TranscriptionRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemLookup(
    private val context: Context,
    private val key: String
) {

    suspend fun find(): TranscriptionRecord? {
        val records = withContext(Dispatchers.IO) { PruneHistory(context, 200).invoke() } as Iterable<*>
        for (r in records) {
            if ((r as TranscriptionRecord).id == key) return r
        }
        return null
    }
}

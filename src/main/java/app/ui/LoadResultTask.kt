/*
 * Loads one transcription record for a Compose screen. The loading state is true while the lookup
 * runs and false once the result is stored.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.history.TranscriptionRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadResultTask(
    private val text: String?,
    private val loading: MutableState<Boolean>,
    private val context: Context,
    private val resultState: MutableState<TranscriptionRecord?>
) {

    suspend fun run() {
        loading.value = true
        var result: TranscriptionRecord? = null
        val target = resultState
        // A null text skips the lookup, so the result state is cleared to null.
        if (text != null) {
            result = withContext(Dispatchers.IO) { ItemLookup(context, text).find() }
        }
        target.value = result
        loading.value = false
    }
}

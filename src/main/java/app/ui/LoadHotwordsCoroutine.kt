package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.history.TranscriptionRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the recent history records (ModelLoader) on the IO dispatcher with loading raised
 * meanwhile. The result replaces the list rather than merging into it.
 */
internal class LoadHotwordsCoroutine(private val loadingFlow: MutableState<Boolean>, private val listFlow: MutableState<List<TranscriptionRecord>>, private val context: Context) {
    suspend operator fun invoke() {
        loadingFlow.value = true
        listFlow.value = withContext(Dispatchers.IO) { ModelLoader(context) }
        loadingFlow.value = false
    }

}

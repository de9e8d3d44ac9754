package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads hotwords on the IO dispatcher with loading raised meanwhile. The result replaces the list
 * rather than merging into it.
 */
internal class LoadHotwordsCoroutine(private val loadingFlow: MutableState<Boolean>, private val listFlow: MutableState<List<ExpressionPattern>>, private val context: Context) {
    suspend operator fun invoke() {
        loadingFlow.value = true
        listFlow.value = withContext(Dispatchers.IO) { ModelLoader(context).invoke() }
        loadingFlow.value = false
    }

}

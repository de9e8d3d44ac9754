package app.feedback

import android.content.Context
import app.history.PruneHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DictWarmupCoroutine(private val context: Context) {

    suspend fun execute() = withContext(Dispatchers.IO) {
        // Pruning runs on the IO dispatcher, off the caller's thread.
        PruneHistory(context, 100).invoke()
    }
}

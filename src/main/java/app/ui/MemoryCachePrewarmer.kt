package app.ui

import android.content.Context
import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class MemoryCachePrewarmer(
    private val context: Context,
) {
    suspend fun run() {
        // elapsedRealtime is monotonic, so wall-clock changes can't skew durationMs; it includes
        // the switch to IO.
        val prewarmStartedAt = SystemClock.elapsedRealtime()
        withContext(Dispatchers.IO) { ContextInitJob(context) }
        val durationMs = SystemClock.elapsedRealtime() - prewarmStartedAt
        AppActions.logPagePerf(context, "memory_skill_cache_prewarm_done", "root", mapOf("durationMs" to durationMs))
    }
}

package app.ui

import android.content.Context
import android.os.SystemClock
import app.memory.UserMemoryRepository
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

/**
 * The prewarm's IO work: the memory documents and the skill settings are read once, which fills
 * UserMemoryRepository's caches for the screens and sessions that read them next.
 */
private fun ContextInitJob(context: Context) {
    val repository = UserMemoryRepository(context)
    repository.getDocuments()
    repository.getVoiceSettings()
}

package app.ui

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ClearCacheFlow(
    private val mutex: Mutex,
    private val cacheRepo: UserMemoryRepository,
    private val store: UserSkillSettings,
    private val context: Context,
    private val timeoutMillis: Long,
) {
    suspend fun run() {
        // Saving is serialized by the shared mutex, and the broadcast on the main thread starts
        // only after the lock is released.
        mutex.withLock {
            cacheRepo.saveVoiceSettings(store)
        }
        withContext(Dispatchers.Main) {
            SkillsChangedBroadcaster(context, timeoutMillis)
        }
    }
}

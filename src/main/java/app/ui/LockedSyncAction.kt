package app.ui

import android.content.Context
import app.memory.MemoryKind
import app.memory.UserMemoryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

private suspend fun runLockedSyncAction(
    lock: kotlinx.coroutines.sync.Mutex,
    mode: MemoryKind,
    repository: UserMemoryRepository,
    synced: String,
    context: Context,
    timeoutMillis: Long,
) {
    // Only the save is serialised. The lock is released before the refresh, and VoiceAssistantSkills
    // saves nothing but is still refreshed.
    lock.withLock {
        when (mode) {
            MemoryKind.PersonalMemory -> repository.savePersonalMemory(synced)
            MemoryKind.UserDictionary -> repository.saveDictionary(synced)
            MemoryKind.VoiceAssistantSkills -> Unit
        }
    }
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.Main, MemoryPersistJob(context, mode, synced, timeoutMillis, null) as suspend CoroutineScope.() -> Any?)
}

package app.ui

import android.content.Context
import app.memory.MemoryKind
import app.memory.UserMemoryRepository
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
    // Only the save is serialised. The lock is released before the refresh, and Soul saves nothing
    // but is still refreshed.
    lock.withLock {
        when (mode) {
            MemoryKind.Persona -> repository.savePersonalMemory(synced)
            MemoryKind.Dictionary -> repository.saveDictionary(synced)
            MemoryKind.Soul -> Unit
        }
    }
    withContext(Dispatchers.Main) {
        RefreshTaskAction(context, mode, synced, timeoutMillis).invoke()
    }
}

/*
 * Persists the drafts under a mutex, then passes them with the total count to an upload step run
 * on the main dispatcher.
 */
package app.ui

import android.content.Context
import app.memory.UserMemoryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** 加锁保存文档，然后切到主线程继续处理。 */
private suspend fun batchUploadAction(
    archiveMutex: Mutex,
    manager: UserMemoryRepository,
    drafts: ArrayList<String>,
    context: Context,
    totalCount: Long
) {
    // The lock is released before the main-thread step begins, so that step never runs while
    // holding it.
    archiveMutex.withLock {
        manager.saveDocuments(drafts)
    }
    withContext(Dispatchers.Main, UploadFunction(context, drafts, totalCount, null) as suspend CoroutineScope.() -> Unit)
}

/*
 * Saves the voice settings from the skill settings store while holding the shared mutex, then runs
 * a SkillsChangedBroadcaster block with the context and timeout on the main dispatcher. Launching
 * the class as a scope function calls invoke, which delegates to run.
 */
package app.ui

import android.content.Context
import app.memory.UserMemoryRepository
import app.memory.UserSkillSettings
import kotlinx.coroutines.CoroutineScope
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
) : suspend (CoroutineScope) -> Unit {
    /** The compiled-lambda shape its Java caller launches with: the captures, then the completion. */
    constructor(mutex: Mutex, cacheRepo: UserMemoryRepository, store: UserSkillSettings, context: Context, timeoutMillis: Long, completion: kotlin.coroutines.Continuation<*>?) : this(mutex, cacheRepo, store, context, timeoutMillis)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The lock covers only the save, so other users of the same mutex are kept out of it, and
        // the main-dispatcher step runs after the lock is released.
        mutex.withLock {
            cacheRepo.saveVoiceSettings(store)
        }
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, SkillsChangedBroadcaster(context, timeoutMillis, null) as suspend CoroutineScope.() -> Any?)
    }
}

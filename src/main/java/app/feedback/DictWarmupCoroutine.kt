package app.feedback

import android.content.Context
import app.history.PruneHistory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DictWarmupCoroutine(private val context: Context) : suspend (CoroutineScope) -> Any? {
    // Java builds it with a trailing completion and runs it as a coroutine body (runBlocking).
    constructor(context: Context, completion: Continuation<*>?) : this(context)

    override suspend fun invoke(scope: CoroutineScope): Any? = execute()

    @Suppress("UNCHECKED_CAST")
    suspend fun execute() = withContext(Dispatchers.IO) {
        // Pruning runs on the IO dispatcher, off the caller's thread.
        (PruneHistory(context, 100, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }
}

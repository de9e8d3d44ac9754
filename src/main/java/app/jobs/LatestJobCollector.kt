package app.jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import java.util.concurrent.atomic.AtomicReference

class LatestJobCollector<T, R>(
    private val mapper: (CoroutineScope) -> T,

    private val currentJob: AtomicReference<SkillPolicy<T, R>?>,

    private val transform: suspend (T) -> R
) {
    suspend operator fun invoke(v: CoroutineScope): R {
        val newJob = SkillPolicy<T, R>(v.coroutineContext.job, mapper(v))
        // Publishing this run before cancelling the old one lets any later call cancel this run in
        // turn.
        val oldJob = currentJob.getAndSet(newJob)
        if (oldJob != null) {
            // The previous run is cancelled and awaited before this one goes on.
            oldJob.job.cancelAndJoin()
        }

        try {
            return transform(newJob.value)
        } finally {
            // Clear the slot only while it still holds this run's entry.
            while (!currentJob.compareAndSet(newJob, null)) {
                // Another call has swapped in its own entry, so this run stops instead of clearing
                // it.
                if (currentJob.get() !== newJob) {
                    break
                }
            }
        }
    }
}

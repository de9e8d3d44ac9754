/*
 * Makes one pass over failed items and retries each due one on the IO dispatcher. pendingNames
 * marks items in progress, and retryTimes holds per-item earliest retry times. delayState is
 * bumped once if anything was attempted.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.memory2.TotalRecallEpisode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RetryScheduler(
  private val enabled: Boolean,
  private val context: Context,
  private val items: MutableState<List<TotalRecallEpisode>>,
  private val pendingNames: MutableState<Set<String>>,
  private val retryTimes: MutableState<Map<String, Long>>,
  private val delayState: MutableState<Int>,
) {
  suspend fun run() {
    if (!enabled) return
    val now = System.currentTimeMillis()
    // A missing retry time counts as 0, so a newly failed item is due at once.
    val targets =
      items.value
        .filter { item ->
          item.isFailedStatus() &&
            !pendingNames.value.contains(item.id) &&
            (retryTimes.value[item.id] ?: 0L) <= now
        }
    if (targets.isEmpty()) return
    var changed = false
    for (item in targets) {
      // Checked again because pendingNames can change while earlier items suspend.
      if (pendingNames.value.contains(item.id)) continue
      pendingNames.value = pendingNames.value + item.id
      changed = true
      val result = withContext(Dispatchers.IO) {
        RetryLearningTask(item, context).invoke()
      }
      pendingNames.value = pendingNames.value - item.id
      // On failure, hold the item back for five minutes before the next retry.
      if (result != "已重新学习") {
        // For example, a failure at time T stores T + 300000, and passes before then filter the
        // item out.
        retryTimes.value = retryTimes.value + (item.id to (System.currentTimeMillis() + 300000L))
      }
      else {
        retryTimes.value = retryTimes.value - item.id
      }
      delay(500L)
    }
    if (changed) {
      // This is bumped after any attempt, successful or not.
      delayState.value += 1
    }
  }
}

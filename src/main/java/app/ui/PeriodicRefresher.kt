/*
 * When enabled, increments refreshState every five minutes, starting after an initial five-minute
 * wait, until cancelled.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class PeriodicRefresher(
  private val enabled: Boolean,
  private val refreshState: MutableState<Int>,
) {
  suspend fun run() {
    if (!enabled) return
    delay(300000L)
    while (true) {
      refreshState.value += 1
      delay(300000L)
    }
  }
}

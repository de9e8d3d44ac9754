/*
 * After a two-second pause, moves a list with several items from its first item to the second, but
 * only if neither state flag is set. It counts these advances in shared preferences. The count is
 * clamped to 0..3 on both read and write, so after three advances the task does nothing.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.repository.ModelRepository
import app.bluetooth.io.TransferHelpers
import kotlinx.coroutines.delay

class AutoAdvanceTask(
    private val items: List<Any?>,
    private val prefs: PromoBannerPrefs,
    private val advancer: ModelRepository,
    private val progress: State<Int>,
    private val flagA: MutableState<Boolean>,
    private val flagB: MutableState<Boolean>
) {

    suspend fun run() {
        delay(2000L)
        val size = items.size
        val progressValue = progress.value
        val flagAValue = flagA.value
        val flagBValue = flagB.value
        val completedCount = TransferHelpers.coerceInt(prefs.prefs.getInt("multi_device_auto_advance_completed_count", 0), 0, 3)
        // Advance to the second item automatically, at most three times
        val target: Int? = if (size > 1 && progressValue == 0 && !flagAValue && !flagBValue && completedCount < 3) 1 else null
        if (target != null) {
            // Set flagB before advancing, so any later run sees it and skips.
            flagB.value = true
            ModelRepository.advanceTo(advancer, target)
            prefs.prefs.edit().putInt("multi_device_auto_advance_completed_count", TransferHelpers.coerceInt(TransferHelpers.coerceInt(prefs.prefs.getInt("multi_device_auto_advance_completed_count", 0), 0, 3) + 1, 0, 3)).apply()
        }
    }
}

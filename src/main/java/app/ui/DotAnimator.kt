/*
 * Drives a timed step animation from Compose state. It clears the busy flag unless a voice
 * assistant is in phase 1 or 2. On phase 3 it counts ticks and then advances the step. On the last
 * phase it reveals the text one character every 40 ms.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DotAnimator(
    private val mode: VoiceMode,
    private val total: Int,
    private val text: String,
    private val phase: MutableState<Int>,
    private val busyFlag: MutableState<Boolean>,
    private val countState: MutableState<Int>,
    private val sink: () -> Unit,
    private val positionState: MutableState<Int>,
    private val indexState: MutableState<Int>
) {

    suspend fun run() {
        if (mode == VoiceMode.VoiceAssistant) {
            if (phase.value != 1 && phase.value != 2) {
                busyFlag.value = false
            }
        } else {
            busyFlag.value = false
        }
        if (phase.value != 3) {
            indexState.value = 0
            // The text is only revealed on the last phase
            if (!(phase.value == total - 1 && text.length > 0)) {
                return
            }
        } else {
            countState.value = 0
            // Number of 600 ms ticks depends on the mode
            val steps = when (mode.ordinal) {
                0 -> 2
                1 -> 6
                2 -> 0
                else -> throw NoWhenBranchMatchedException()
            }
            // For example, mode ordinal 1 gives six ticks over 3.6 seconds, with countState going
            // 1 through 6.
            for (i in 0 until steps) {
                delay(600L)
                countState.value = i + 1
            }
            AppActions.advanceStep(total, mode, sink, busyFlag, phase, positionState)
            return
        }
        // The index was reset to 0 above, so a five-character text is fully shown after about 200
        // ms.
        while (indexState.value < text.length) {
            delay(40L)
            indexState.value = indexState.value + 1
        }
    }
}

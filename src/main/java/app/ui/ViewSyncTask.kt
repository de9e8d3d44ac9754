/*
 * Passes pointer input in a Compose scope to trackPointerInput, with a LongPressHandler built from
 * the haptic player, the view and four boolean states.
 */
package app.ui

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import gesture.trackPointerInput
import haptics.HapticPlayer

private suspend fun PointerInputScope.ViewSyncTask(
    player: HapticPlayer,
    view: View,
    pressedState: MutableState<Boolean>,
    enabledState: MutableState<Boolean>,
    holderState: MutableState<Boolean>,
    labelState: MutableState<Boolean>,
) {
    trackPointerInput {
        LongPressHandler(player, view, pressedState, enabledState, holderState, labelState)
    }
}

package app.ui

import androidx.compose.runtime.MutableState
import app.bluetooth.io.TransferHelpers
import app.channel.ChannelScope

/** Runs the channel handler in [scope], updating [state] from it. */
private suspend fun StateCollector(
    scope: ChannelScope,
    state: MutableState<Boolean>
) {
    // Each value the callback receives overwrites state, so the latest one wins.
    TransferHelpers.runWithChannel(scope) { enabled ->
        state.value = enabled
    }
}

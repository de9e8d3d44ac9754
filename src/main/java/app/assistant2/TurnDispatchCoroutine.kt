package app.assistant2

import kotlinx.coroutines.CoroutineScope

/** Forwards queued events to the reducer until the channel closes or the reducer fails. */
internal fun TurnEventPump.dispatchEvents(): suspend CoroutineScope.() -> Unit = dispatch@{
    // Ends once the channel is closed and drained.
    for (event in channel) {
        // A failing reducer stops delivery of all remaining events.
        if (runCatching { sink.reduce(event as AssistantEvent) }.isFailure) {
            return@dispatch
        }
    }
}

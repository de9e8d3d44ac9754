/*
 * Suspends until the pipeline's responses channel yields a value or reports closure.
 */
package app.asr

import kotlinx.coroutines.channels.ChannelResult

class CollectingContinuation(private val pipeline: AsrSession2) {
    suspend fun awaitNext(): ChannelResult<*> {
        return pipeline.responses.receiveCatching()
    }
}

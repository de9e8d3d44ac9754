/*
 * Waits for the next server event and returns closure as a ChannelResult instead of throwing.
 */
package app.asr

import kotlinx.coroutines.channels.ChannelResult
import org.json.JSONObject

internal suspend fun AsrSession.receiveResponseJob(): ChannelResult<JSONObject> = responses.receiveCatching()

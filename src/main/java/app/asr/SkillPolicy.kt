package app.asr

import app.account2.formatAsrError
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

/**
 * Listener of one Fun-ASR realtime task. task-started puts a non-null marker on the message
 * channel; result-generated sentences build the text (an ended sentence is appended, otherwise it
 * is the partial); task-finished hands the text over; task-failed and socket failures go to the
 * error channel and close the wait with null.
 */
internal class SkillPolicy(private val session: FunAsrSession) : WebSocketListener() {
    override fun onMessage(webSocket: WebSocket, text: String) {
        val json = runCatching { JSONObject(text) }.getOrNull() ?: return
        val header = json.optJSONObject("header") ?: JSONObject()
        val sentence = json.optJSONObject("payload")?.optJSONObject("output")?.optJSONObject("sentence")
        val message = ServerMessage(
            header.optString("event"),
            sentence?.optString("text").orEmpty(),
            sentence?.optBoolean("sentence_end", false) ?: false,
            header.optString("error_code").takeIf { it.isNotBlank() },
            header.optString("error_message").takeIf { it.isNotBlank() },
        )
        when (message.event) {
            "task-started" -> session.messageChannel.trySend(message.event)
            "result-generated" -> if (message.sentenceEnd) {
                session.textBuffer.append(message.text)
                session.lastPartial = ""
            } else {
                session.lastPartial = message.text
            }
            "task-finished" -> session.messageChannel.trySend(session.textBuffer.toString().ifEmpty { session.lastPartial }.trim())
            "task-failed" -> {
                session.errorChannel.trySend(IllegalStateException(formatAsrError(message)))
                session.messageChannel.trySend(null)
            }
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        session.errorChannel.trySend(t)
        session.messageChannel.trySend(null)
    }
}

package app.asr

/** Text of one streaming session: completed segments, and the partial text of the segment still open. */
internal class AsrStreamingTranscript {
    val completed = StringBuilder()
    val partial = StringBuilder()

    /** The completed text followed by the partial text, trimmed. */
    fun snapshot(): String = (completed.toString() + partial.toString()).trim()
}

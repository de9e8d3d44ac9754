package app.asr

/** Receives a diagnostic event name and its values (lengths and counts, never transcript text). */
typealias DiagnosticEventListener = (String, Map<String, Any?>) -> Unit

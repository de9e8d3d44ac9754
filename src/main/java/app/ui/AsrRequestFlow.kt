/*
 * Sends recognized speech text to a VoiceInputOrganizer built from the given model config and
 * returns its correction result. The heavy correction call runs on Dispatchers.Default, and every
 * organizer event is forwarded to logEvent with this voice session's id added.
 */
package app.ui

import app.assistant3.TextCorrectionResult
import app.assistant3.VoiceInputOrganizer
import app.config.TextModelConfig
import app.memory.UserMemoryDocuments
import app.memory.VoiceInputSkillSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OwnAppVoiceController.requestCorrection(
    config: TextModelConfig,
    text: String,
    dictionary: UserMemoryDocuments,
    sourceApp: String,
    fieldHint: String,
    settings: VoiceInputSkillSettings,
    target: OwnAppVoiceInputTarget,
    sessionId: String
): TextCorrectionResult {
    val organizer = VoiceInputOrganizer(config)
    val fieldContext = target.formattingScene
    // Adds the session id under "ownAppVoiceSessionId"; if details already holds that key, the
    // session id replaces it.
    val onEvent: (String, Map<String, Any?>) -> Unit = { event, details ->
        logEvent(event, target, details + ("ownAppVoiceSessionId" to sessionId))
    }
    // Only the dictionary's markdown text goes to the organizer.
    val dictionaryText = dictionary.dictionaryMarkdown
    return withContext(Dispatchers.Default) {
        organizer.correct(
            text,
            onEvent,
            settings,
            dictionaryText,
            sourceApp,
            fieldHint,
            fieldContext
        )
    }
}

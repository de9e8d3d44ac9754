/*
 * Runs a text correction pass off the main thread. It builds a VoiceInputOrganizer from the text
 * model config and passes in the memory state's dictionary markdown, title, label and app
 * category. It then returns whatever correct produces.
 */
package app.ui

import app.assistant3.AppCategory
import app.assistant3.VoiceInputOrganizer
import app.config.TextModelConfig
import app.memory.VoiceInputSkillSettings
import cn.britetix.android.BritetixAccessibilityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccessibilityTask(
    private val repository: TextModelConfig,
    private val text: String,
    private val config: UserMemoryRuntimeState,
    private val title: String,
    private val label: String,
    private val sessionState: VoiceInputSkillSettings,
    private val flow: AppCategory,
    private val service: BritetixAccessibilityService,
    private val callback: RecordingSession
) {

    suspend fun run(): Any? {
        val organizer = VoiceInputOrganizer(repository)
        val documents = config.documents
        val listener = AccessibilityEventHandler(service, callback, 7)
        // The accessibility event handler receives each event from the organizer. withContext
        // suspends the caller until correction finishes on the IO dispatcher.
        return withContext(Dispatchers.IO) { organizer.correct(text, { event, details -> listener.invoke(event, details) }, sessionState, documents.dictionaryMarkdown, title, label, flow) }
    }
}

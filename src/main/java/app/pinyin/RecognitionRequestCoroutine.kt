/*
 * Saves a finished dictation by passing its texts, timing and token usage, with the recorded
 * samples, to runRecordingPipeline, tagged as keyboard input.
 */
package app.pinyin

import app.config.ModelProviders.getSelectedAsrModel
import app.config.ModelProviders.resolveTextConfig
import app.history.runRecordingPipeline
import app.ui.DictationOutcome
import cn.britetix.android.input.BritetixInputMethodService
import kotlinx.coroutines.CoroutineScope

class RecognitionRequestCoroutine(
    private val service: BritetixInputMethodService,
    private val dictionary: DictationOutcome,
    private val shorts: ShortArray,
    private val flags: Int,
    private val query: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Failures are swallowed.
        runCatching {
            // Both config lookups run inside runCatching, so a failure there also skips the
            // pipeline without error.
            val textConfig = resolveTextConfig(service)
            val asrModelId = getSelectedAsrModel(service)
            // finalText is passed twice, once as the leading text and again beside originalText.
            runRecordingPipeline(
                service,
                dictionary.finalText,
                shorts,
                flags,
                query,
                "keyboard_input_connection",
                true,
                dictionary.originalText,
                dictionary.finalText,
                asrModelId,
                textConfig.model,
                dictionary.llmElapsedMs,
                dictionary.llmUsed,
                dictionary.tokenUsage,
            )
        }
    }
}

package app.pinyin

import app.config.getSelectedAsrModel
import app.config.resolveTextConfig
import app.history.runRecordingPipeline
import app.ui.DictationOutcome
import cn.britetix.android.input.BritetixInputMethodService
import kotlinx.coroutines.CoroutineScope

class RecognitionRequestCoroutine(
    private val service: BritetixInputMethodService,
    private val dictionary: DictationOutcome,
    private val shorts: ShortArray,
    private val flags: Int,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Failures are swallowed.
        runCatching {
            val textConfig = resolveTextConfig(service)
            val asrModelId = getSelectedAsrModel(service)
            // Both text and outputText take finalText while asrText keeps the original
            // recognition; flags goes in as the sample rate and query as the duration.
            runRecordingPipeline(
                context = service,
                text = dictionary.finalText,
                pcm = shorts,
                sampleRate = flags,
                durationMs = query,
                source = "keyboard_input_connection",
                dictationOutput = true,
                asrText = dictionary.originalText,
                outputText = dictionary.finalText,
                asrModelId = asrModelId,
                llmModelId = textConfig.modelId,
                llmElapsedMs = dictionary.llmElapsedMs,
                llmUsed = dictionary.llmUsed,
                llmTokenUsage = dictionary.tokenUsage,
            )
        }
    }
}

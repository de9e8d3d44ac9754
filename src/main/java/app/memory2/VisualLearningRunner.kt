/*
 * Runs one visual-learning pass of the model client over screenshots and text and turns its reply
 * into a LearningPlan. invoke validates the images and reports a start event with input sizes to
 * the optional analytics callback. It then gets a reply by one of two client routes, chosen by
 * provider id, parses it, reports a done event with the plan's counts and returns the plan. Any
 * throwable along the way ends as a failed Result instead of escaping.
 */
package app.memory2

import app.assistant3.AssistantContextImage
import app.bluetooth.io.TransferHelpers
import kotlinx.coroutines.TimeoutCancellationException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class VisualLearningRunner(
    private val llm: VisualLearningClient,
    private val images: ArrayList<AssistantContextImage>,
    private val analytics: ((String, Map<String, Any?>) -> Unit)?,
    private val sourcePackageName: String,
    private val trigger: String,
    private val visibleText: String,
    private val existingMemory: String,
    private val packageTag: String,
) {
    /**
     * runCatching catches every throwable, cancellation included, so the recoverCatching step
     * below decides only which exception the failed Result carries.
     */
    suspend operator fun invoke(): Result<LearningPlan> = runCatching {
        // Validation runs before any analytics or model call, so input it rejects reports no start
        // event.
        llm.validateVisionInput(images)
        val config = llm.modelConfig
        val providerId = config.providerId
        analytics?.invoke(
            "total_recall_visual_learning_start",
            mapOf(
                "provider" to providerId,
                "model" to config.model,
                "sourcePackageName" to sourcePackageName,
                "trigger" to trigger,
                "imageCount" to images.size,
                "imageBytes" to images.sumOf { it.jpegBytes.size },
                "visibleTextLength" to visibleText.length,
                "existingMemoryLength" to existingMemory.length
            )
        )
        val content: String
        // Only the "codex_bridge" provider goes through summarizeEpisode; both routes take the
        // same arguments and their text is parsed the same way.
        if (providerId == "codex_bridge") {
            content =
                llm.summarizeEpisode(sourcePackageName, packageTag, trigger, visibleText, images, existingMemory, analytics)
        } else {
            content =
                llm.runVisualLearning(sourcePackageName, packageTag, trigger, visibleText, images, existingMemory, analytics)
        }
        // The plan comes only from the reply text, with packageTag given to the parser as its
        // fallback tag.
        val plan = TransferHelpers.parseLearningResponse(content, /* fallbackPackageTag= */ packageTag)
        analytics?.invoke(
            "total_recall_visual_learning_done",
            mapOf(
                "provider" to llm.modelConfig.providerId,
                "outputLength" to content.length,
                "dictionaryEntryCount" to plan.dictionaryEntries.size,
                "personalMemoryPresent" to !plan.personalMemoryText.isNullOrBlank(),
                "customMemoryCount" to plan.customMemories.size,
                "learningCandidateCount" to plan.learningCandidates.size
            )
        )
        plan
    }.recoverCatching { e ->
        // A timeout is reported as a socket timeout; any other failure is kept as it is.
        if (e is CancellationException && e !is TimeoutCancellationException) {
            // TimeoutCancellationException is itself a CancellationException, so this check has to
            // exclude it, or a timeout would keep its own type instead of becoming a socket
            // timeout.
            throw e
        }
        if (e is TimeoutCancellationException) {
            throw SocketTimeoutException("total recall visual learning timeout")
        }
        // A throw inside recoverCatching is caught again, so the Result stays a failure holding e.
        throw e
    }
}

// RecallLearningJob's entry: the runner over this assistant, with the chat screenshots as images,
// the user's text as the visible text and the memory context as the existing memory.
suspend fun VisualLearningAssistant.runInBackground(
    sourcePackageName: String,
    sourceAppLabel: String,
    trigger: String,
    userText: String,
    chatHistory: ArrayList<AssistantContextImage>,
    currentContextMarkdown: String,
    client: ((String, Map<String, Any?>) -> Unit)?,
): Result<LearningPlan> =
    VisualLearningRunner(this, chatHistory, client, sourcePackageName, trigger, userText, currentContextMarkdown, sourceAppLabel)()

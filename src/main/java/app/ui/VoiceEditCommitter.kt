/*
 * Commits a voice-input edit-learning plan while holding the service's editLearningMutex, so
 * commits that share that mutex run one at a time. The plan's dictionary candidates are merged on
 * the IO dispatcher, and a memory-change broadcast goes out when the merge added anything. An
 * episode record and a log event then describe the result. Each candidate is marked applied or
 * duplicate by whether its content is among the newly added entries.
 */
package app.ui

import android.content.Intent
import app.diagnostics.AccessibilityLog
import app.memory2.LearningCandidate
import app.memory2.MemoryWrite as DictionaryCount
import app.memory2.DictionaryMergeResult
import app.memory2.EpisodeRecallSaver
import app.memory2.VoiceInputEditLearningPlan
import cn.britetix.android.BritetixAccessibilityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class VoiceEditCommitter(
    private val service: BritetixAccessibilityService,
    private val draft: VoiceInputEditLearningPlan,
    private val profile: VoiceEditSession,
    private val sourceTrigger: String,
    private val sourceReason: String
) {
    suspend fun commit() {
        service.editLearningMutex.withLock {
            val merge = withContext(Dispatchers.IO) {
                service.applyVoiceInputEditDictionaryCandidates(draft)
            }
            // setPackage limits the broadcast to this app's own package, and nothing is sent when
            // the merge added nothing.
            if (merge.changed) {
                service.applicationContext.sendBroadcast(
                    Intent("ai.britetix.android.memory.MEMORY_CHANGED").setPackage(service.packageName)
                )
            }
            val addedSet = merge.addedEntries.toSet()
            var status = "applied"
            // For example, with candidates A and B where only A was added, A is marked applied and
            // B is marked duplicate.
            val updatedCandidates = draft.learningCandidates.map { item ->
                LearningCandidate.copy(item, null, null, null, null, if (item.content in addedSet) "applied" else "duplicate", 30)
            }
            // An unchanged merge marks the whole commit skipped_duplicate, after the per-candidate
            // statuses have already been set.
            if (!merge.changed) {
                status = "skipped_duplicate"
            }
            val appLabel = profile.sourceAppLabel
            // Without changes, the plan's own summary is replaced by a fixed note that names the
            // source app.
            val summary = if (merge.changed) {
                draft.summary
            } else {
                "${appLabel}：用户发送前修正的词条已存在，无需重复学习。"
            }
            // Gives one dictionary category counting the added entries, for example 3 entries give
            // DictionaryCount(3, "dictionary"). No category is given when nothing changed.
            val memoryCategories = if (merge.changed) {
                listOf(DictionaryCount(merge.addedEntries.size, "dictionary"))
            } else {
                emptyList()
            }
            withContext(Dispatchers.IO) {
                // The episode is saved with no screenshots, and its keywords are only the entries
                // this merge added.
                EpisodeRecallSaver(
                    sceneText = draft.visibleText,
                    fallbackText = summary,
                    service = service,
                    sourcePackageName = profile.sourcePackageName,
                    appName = appLabel,
                    trigger = sourceTrigger,
                    screenshotImages = emptyList(),
                    learningStatus = status,
                    keywords = merge.addedEntries,
                    memoryCategories = memoryCategories,
                    learningCandidates = updatedCandidates
                ).invoke()
            }
            AccessibilityLog.logEvent(
                mapOf(
                    "sourcePackageName" to profile.sourcePackageName,
                    "sourceAppLabel" to profile.sourceAppLabel,
                    "trigger" to sourceTrigger,
                    "commitReason" to sourceReason,
                    "status" to status,
                    "dictionaryEntryCount" to merge.addedEntries.size
                ),
                "voice_input_edit_learning_committed",
                service
            )
        }
    }
}

/** Merges the plan's dictionary entries into the user's dictionary, saving it only when something was added. */
internal fun BritetixAccessibilityService.applyVoiceInputEditDictionaryCandidates(plan: VoiceInputEditLearningPlan): DictionaryMergeResult =
    AccessibilityStatusLoader(this, plan, null).invokeSuspend(Unit) as DictionaryMergeResult

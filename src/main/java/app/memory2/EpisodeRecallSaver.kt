package app.memory2

import android.content.Context
import java.util.UUID

/**
 * Stores one Total Recall episode (a learning from what the user saw or fixed) at the head of
 * EpisodeStore's episodes.jsonl; the list stays sorted newest first. Blocking file work: callers run it on IO.
 */
class EpisodeRecallSaver(
    private val sceneText: String,
    private val fallbackText: String,
    private val service: Context,
    private val sourcePackageName: String,
    private val appName: String?,
    private val trigger: String,
    private val screenshotImages: List<String>,
    private val learningStatus: String,
    private val keywords: List<String>,
    private val memoryCategories: List<MemoryWrite>,
    private val learningCandidates: List<LearningCandidate>,
) {
    operator fun invoke(): TotalRecallEpisode {
        val now = System.currentTimeMillis()
        val episode = TotalRecallEpisode(
            UUID.randomUUID().toString(), now, now, sourcePackageName, appName, trigger, fallbackText, sceneText,
            screenshotImages, learningStatus, keywords, null, memoryCategories, learningCandidates, null, null,
        )
        val dir = EpisodeStore.getStorageDir(service)
        EpisodeStore.writeEpisodes(dir, (EpisodeStore.readEpisodes(dir) + episode).sortedWith(CreatedAtComparator(0)))
        return episode
    }
}

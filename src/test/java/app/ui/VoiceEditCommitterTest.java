package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.memory.UserMemoryRepository;
import app.memory2.EpisodeStore;
import app.memory2.LearningCandidate;
import app.memory2.MemoryWrite;
import app.memory2.TotalRecallEpisode;
import app.memory2.VoiceInputEditLearningPlan;
import cn.britetix.android.BritetixAccessibilityService;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A dictated text the user fixed before sending: the fix is learned once into the dictionary and kept as an episode. */
@RunWith(RobolectricTestRunner.class)
public class VoiceEditCommitterTest {
    private static void commit(BritetixAccessibilityService service, VoiceInputEditLearningPlan plan) throws InterruptedException {
        VoiceEditSession session = new VoiceEditSession(1L, 2L, "com.example.chat", "聊天", "派森", "派森", "Python");
        VoiceEditCommitter committer = new VoiceEditCommitter(service, plan, session, "send_after", "user_sent");
        kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> committer.commit(cont));
    }

    @Test
    public void fixIsLearnedOnceThenSkippedAsDuplicate() throws Exception {
        BritetixAccessibilityService service = Robolectric.setupService(BritetixAccessibilityService.class);
        ArrayList<LearningCandidate> candidates = new ArrayList<>();
        candidates.add(new LearningCandidate("dictionary", "词条", "派森 → Python", "dictionary", null, "pending", 0.9, "low", "user_edit", "send_after", List.of(), null));
        VoiceInputEditLearningPlan plan = new VoiceInputEditLearningPlan("聊天：学到 Python", "Python", List.of("派森 -> Python"), candidates);

        commit(service, plan);
        assertTrue(new UserMemoryRepository(service).getDocuments().dictionaryMarkdown.contains("Python"));
        List<Intent> broadcasts = Shadows.shadowOf(service.getApplication()).getBroadcastIntents();
        assertEquals("ai.britetix.android.memory.MEMORY_CHANGED", broadcasts.get(broadcasts.size() - 1).getAction());
        TotalRecallEpisode learned = (TotalRecallEpisode) EpisodeStore.readEpisodes(EpisodeStore.getStorageDir(service)).get(0);
        assertEquals("applied", learned.learningStatus);
        assertEquals("聊天：学到 Python", learned.summary);
        assertEquals(List.of("派森 → Python"), learned.dictionaryEntries);
        assertEquals(1, ((MemoryWrite) learned.memoryWrites.get(0)).count);
        assertEquals("applied", ((LearningCandidate) learned.learningCandidates.get(0)).status);

        // The same fix again adds nothing: the episode says so and the candidate is a duplicate.
        commit(service, plan);
        List<?> episodes = EpisodeStore.readEpisodes(EpisodeStore.getStorageDir(service));
        assertEquals(2, episodes.size());
        TotalRecallEpisode repeated = (TotalRecallEpisode) episodes.get(0);
        assertEquals("skipped_duplicate", repeated.learningStatus);
        assertEquals("聊天：用户发送前修正的词条已存在，无需重复学习。", repeated.summary);
        assertTrue(repeated.memoryWrites.isEmpty());
        assertEquals("duplicate", ((LearningCandidate) repeated.learningCandidates.get(0)).status);
    }
}

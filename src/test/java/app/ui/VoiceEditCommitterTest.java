package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import app.memory.UserMemoryRepository;
import app.memory2.EpisodeStore;
import app.memory2.LearningCandidate;
import app.memory2.TotalRecallEpisode;
import cn.britetix.android.BallDictation;
import cn.britetix.android.BallSession;
import cn.britetix.android.BritetixAccessibilityService;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAudioRecord;

import standin.LocalAsrServer;
import standin.LocalLlmServer;
import standin.MemoryCaches;
import standin.Speech;

/** A dictated text the user fixed before sending it in WeChat: the fix is learned into the dictionary, kept as an episode, and the model is asked to learn from it. */
@RunWith(RobolectricTestRunner.class)
public class VoiceEditCommitterTest {
    private LocalAsrServer speech;
    private LocalLlmServer model;
    private Application app;

    @Before
    public void setUp() throws Exception {
        speech = new LocalAsrServer(0, "key");
        Speech.grammar("hello", "hello world");
        model = new LocalLlmServer(0);
        System.setProperty("britetix.volcengine.wsUrl", speech.url(""));
        app = RuntimeEnvironment.getApplication();
        MemoryCaches.reset();
        BallSession.selectVolcengineSpeech(app);
        app.getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                .putString("selected_assistant_provider", "lm_studio")
                .putString("selected_assistant_model", "local-model")
                .putString("text_lm_studio_endpoint", model.baseUrl())
                .putString("connected_text_providers", "lm_studio")
                .commit();
        // Total Recall is on (for WeChat, its default app).
        app.getSharedPreferences("lab_settings", 0).edit().putBoolean("total_recall_enabled", true).commit();
    }

    @After
    public void tearDown() throws Exception {
        ShadowAudioRecord.clearSource();
        System.clearProperty("britetix.volcengine.wsUrl");
        System.clearProperty("britetix.asr.jsgf");
        speech.close();
        model.close();
    }

    @Test
    public void aDictatedTextFixedBeforeSendingIsLearned() throws Exception {
        short[] pcm = Speech.say("hello");
        BallDictation.microphoneHears(pcm);
        EditText field = new EditText(app);
        BritetixAccessibilityService service = BallSession.serviceWithFocusedField(field, true);
        service.currentInputNode.setPackageName("com.tencent.mm");
        BallDictation.dictate(service, pcm.length);
        String written = field.getText().toString();
        assertEquals("hello", written);
        assertNotNull(service.voiceEditSession);

        // The user replaces the dictated text with "Python", then sends it (the field empties).
        service.onAccessibilityEvent(BallSession.textChanged("com.tencent.mm", "Python"));
        service.onAccessibilityEvent(BallSession.textChanged("com.tencent.mm", ""));
        BallDictation.runUntil(() -> service.editLearningJob != null && service.editLearningJob.isCompleted());

        assertTrue(new UserMemoryRepository(service).getDocuments().dictionaryMarkdown.contains(written + " → Python"));
        List<Intent> broadcasts = Shadows.shadowOf(app).getBroadcastIntents();
        assertTrue(broadcasts.stream().anyMatch(intent -> "ai.britetix.android.memory.MEMORY_CHANGED".equals(intent.getAction())));
        TotalRecallEpisode learned = (TotalRecallEpisode) EpisodeStore.readEpisodes(EpisodeStore.getStorageDir(service)).get(0);
        assertEquals("applied", learned.learningStatus);
        assertEquals("微信：学到 Python", learned.summary);
        assertEquals("applied", ((LearningCandidate) learned.learningCandidates.get(0)).status);
        // The model is asked to learn from the same fix (recall learning, trigger user_edit).
        assertTrue(model.requests.get(0).toString().contains("用户修改后发送：Python"));
        service.onDestroy();
    }
}

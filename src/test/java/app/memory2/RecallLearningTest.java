package app.memory2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.assistant3.AssistantContextImage;
import app.memory.UserMemoryRepository;
import android.widget.EditText;
import cn.britetix.android.BallDictation;
import cn.britetix.android.BallSession;
import cn.britetix.android.BritetixAccessibilityService;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.LocalAsrServer;
import standin.LocalLlmServer;
import standin.MemoryCaches;
import standin.Speech;

/**
 * Total recall learning: a dictated text the user edits and sends ends the service's edit session, and
 * MemoryApplier.submitMemoryUpdate asks the selected assistant model (the local stand-in, which echoes the
 * request's text, so the plan travels in the sent text) for a learning plan, filters it and writes what
 * passes into the user's memory.
 */
@RunWith(RobolectricTestRunner.class)
public class RecallLearningTest {
    private LocalLlmServer server;
    private Context context;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final Function2<Object, Object, Object> analytics = (name, props) -> {
        events.add((String) name);
        return Unit.INSTANCE;
    };

    @Before
    public void pointAssistantAtLocalServer() throws Exception {
        server = new LocalLlmServer(0);
        context = RuntimeEnvironment.getApplication();
        // The repository caches documents in static fields, which outlive one test's preferences.
        MemoryCaches.reset();
        context.getSharedPreferences("model_config", 0).edit()
                .putString("selected_assistant_provider", "lm_studio")
                .putString("selected_assistant_model", "local-model")
                .putString("text_lm_studio_endpoint", server.baseUrl())
                .putString("connected_text_providers", "lm_studio")
                .commit();
    }

    @After
    public void stopServer() {
        server.close();
    }

    private LearningResult learn(String visibleText) throws Exception {
        ArrayList<AssistantContextImage> screens = new ArrayList<>();
        screens.add(new AssistantContextImage("screen_1", new byte[] {1, 2, 3}, 1080, 2400, ""));
        return (LearningResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                MemoryApplier.submitMemoryUpdate(context, "com.tencent.mm", "微信", visibleText, screens, "user_edit", true,
                        analytics, (ContinuationImpl) cont));
    }

    @Test
    public void aDictatedTextEditedBeforeSendingIsLearnedIntoTheDictionary() throws Exception {
        String plan = "{\"summary\":\"\",\"memoryUpdates\":[{\"type\":\"dictionary\",\"target\":\"memory://dictionary\","
                + "\"content\":\"\",\"terms\":[{\"type\":\"add_replacement\",\"from\":\"莫妮卡\",\"to\":\"Monica\"}],"
                + "\"confidence\":0.9,\"risk\":\"low\",\"reason\":\"语音识别把Monica写成莫妮卡，用户纠正\","
                + "\"evidenceType\":\"user_edit\",\"evidenceIds\":[\"e1\"]}]}";
        LocalAsrServer speech = new LocalAsrServer(0, "key");
        Speech.grammar("hello", "hello world");
        System.setProperty("britetix.volcengine.wsUrl", speech.url(""));
        try {
            BallSession.selectVolcengineSpeech(context);
            // Total Recall is on (for WeChat, its default app).
            context.getSharedPreferences("lab_settings", 0).edit().putBoolean("total_recall_enabled", true).commit();
            short[] pcm = Speech.say("hello");
            BallDictation.microphoneHears(pcm);
            EditText field = new EditText(context);
            BritetixAccessibilityService service = BallSession.serviceWithFocusedField(field, true);
            service.currentInputNode.setPackageName("com.tencent.mm");
            BallDictation.dictate(service, pcm.length);
            assertEquals("hello", field.getText().toString());

            // The user rewrites the dictated text and sends it. The stand-in echoes the request's text, so the
            // plan the model answers with travels in the sent text.
            service.onAccessibilityEvent(BallSession.textChanged("com.tencent.mm", plan));
            service.onAccessibilityEvent(BallSession.textChanged("com.tencent.mm", ""));
            BallDictation.runUntil(() -> service.editLearningJob != null && service.editLearningJob.isCompleted());

            String dictionary = new UserMemoryRepository(context).loadDocuments().dictionaryMarkdown;
            assertTrue(dictionary, dictionary.contains("莫妮卡 → Monica"));
            assertTrue(server.requests.get(0).toString().contains("用户修改后发送"));
            boolean told = false;
            for (android.content.Intent intent : org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                told |= "ai.britetix.android.memory.MEMORY_CHANGED".equals(intent.getAction());
            }
            assertTrue(told);
            service.onDestroy();
        } finally {
            ShadowAudioRecord.clearSource();
            System.clearProperty("britetix.volcengine.wsUrl");
            System.clearProperty("britetix.asr.jsgf");
            speech.close();
        }
    }

    @Test
    public void replyWithoutAPlanFailsAsParseErrorAndWritesNothing() throws Exception {
        LearningResult result = learn("明天下午三点开会");

        assertEquals("failed_parse", result.status);
        assertEquals("微信：学习失败，稍后会继续尝试。", result.summary);
        assertFalse(new UserMemoryRepository(context).loadDocuments().dictionaryMarkdown.contains("开会"));
        assertTrue(events.toString(), events.contains("total_recall_visual_learning_failed"));
    }
}

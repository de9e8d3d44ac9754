package app.settings.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import app.ui.ChatReplyContinuation;
import app.ui.SupportChatMessage;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.LocalLlmServer;

/** The support chat's model reply step (ChatReplyContinuation -> SupportAgent.generateReply) against the LLM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SupportAgentReplyTest {
    private LocalLlmServer server;
    private Context context;
    private final SupportAgentRuntimeSnapshot snapshot = new SupportAgentRuntimeSnapshot(true, "LM Studio", "local-model",
            false, false, "未开启", true, true, false, true, false, false, null, "其他", false, null, null, true, false,
            "火山", "asr", "LM Studio", "local-model", new SupportAgentLatencySummary(0, null, null, 0, null, "stable"));
    private final SupportAgentResponse local = new SupportAgentResponse("请到设置里开启无障碍。",
            List.of(new SupportAgentCard("系统无障碍设置", "开启后才能使用悬浮球", SupportAgentDestination.values()[0], "去设置")),
            List.of(), false, null, null);

    @Before
    public void setUp() throws Exception {
        server = new LocalLlmServer(0);
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.close();
    }

    private SupportChatMessage reply(String question) throws Exception {
        SnapshotMutableStateImpl messages = new SnapshotMutableStateImpl(List.of(), null);
        SnapshotMutableStateImpl loading = new SnapshotMutableStateImpl(true, null);
        SupportAgentStore store = new SupportAgentStore(context);
        ChatReplyContinuation step = new ChatReplyContinuation(local, store, context, question, snapshot, "", messages, loading);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> step.invoke((kotlinx.coroutines.CoroutineScope) scope, cont));
        assertEquals(false, loading.getValue());
        List<?> shown = (List<?>) messages.getValue();
        assertEquals(1, shown.size());
        // The stored reply reads back with its entry cards.
        assertEquals(1, store.loadMessages().size());
        assertEquals(local.cards, store.loadMessages().get(0).cards);
        return (SupportChatMessage) shown.get(0);
    }

    @Test
    public void questionGetsTheAdvancedModelsAnswer() throws Exception {
        context.getSharedPreferences("model_config", 0).edit()
                .putString("selected_assistant_provider", "lm_studio")
                .putString("selected_assistant_model", "local-model")
                .putString("text_lm_studio_endpoint", server.baseUrl())
                .putString("connected_text_providers", "lm_studio")
                .commit();
        SupportChatMessage message = reply("悬浮球不出来怎么办");

        assertFalse(message.fromUser);
        assertTrue(message.text, message.text.startsWith("收到：") && message.text.contains("悬浮球不出来怎么办"));
        // The local cards stay with the reply.
        assertEquals(1, message.cards.size());
        assertEquals(1, server.requests.size());
    }

    @Test
    public void withoutAReadyModelTheLocalAnswerIsKeptWithTheReason() throws Exception {
        SupportChatMessage message = reply("悬浮球不出来怎么办");

        assertTrue(message.text, message.text.startsWith("请到设置里开启无障碍。") && message.text.contains("config_not_ready"));
        assertEquals(0, server.requests.size());
    }
}

package app.assistant2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.account2.AppHelpersKt;
import app.ui.AgentEventReducer;

import java.io.File;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.LocalLlmServer;
import standin.MemoryCaches;

@RunWith(RobolectricTestRunner.class)
public class AssistantTurnManagerTest {
    @Test
    public void chatTurnRunsTheRequestedToolAndPersistsTheReply() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        try (LocalLlmServer server = new LocalLlmServer(0)) {
            app.getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                    .putBoolean("selected_chat_explicit", true)
                    .putString("selected_chat_provider", "lm_studio")
                    .putString("selected_chat_model", "local-model")
                    .putString("text_lm_studio_endpoint", server.baseUrl())
                    .putString("connected_text_providers", "lm_studio")
                    .commit();
            // The factory the Application registers for the chat screen.
            AssistantTurnManager manager = (AssistantTurnManager) AppHelpersKt.activeState.invoke(app);
            // The memory caches are static: another test's dictionary must not stand in for the default.
            MemoryCaches.reset();
            AgentEventReducer reducer = new AgentEventReducer(J.d_2.M(new SessionState(null, null, "", TurnStage.Idle, null, List.of()), J.V_2.g));

            Object outcome = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> manager.submitUserMessage("现在几点了？", reducer, List.of(), continuation));

            TurnCompleted completed = (TurnCompleted) outcome;
            assertTrue(completed.assistantMessage.markdown, completed.assistantMessage.markdown.contains("local_time"));
            assertEquals(2, completed.session.messages.size());
            // The system prompt carries the user's memory: the default dictionary reaches the model.
            assertTrue(server.requests.get(0).getJSONArray("messages").getJSONObject(0).getString("content").contains("豆包"));
            // Round 1 offered the tools, round 2 carried the tool result back.
            assertEquals("current_datetime", server.requests.get(1).getJSONArray("messages").getJSONObject(2)
                    .getJSONArray("tool_calls").getJSONObject(0).getJSONObject("function").getString("name"));
            JSONObject stored = new JSONObject(new String(java.nio.file.Files.readAllBytes(
                    new File(app.getFilesDir(), "assistant-chat/current.json").toPath()), "UTF-8"));
            assertEquals(2, stored.getJSONObject("session").getJSONArray("messages").length());
        }
    }
}

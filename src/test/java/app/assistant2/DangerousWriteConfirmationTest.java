package app.assistant2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.account2.AppHelpersKt;
import app.memory.UserCustomVoiceAssistantSkill;
import app.memory.UserMemoryRepository;
import app.memory.UserSkillSettings;
import app.ui.AgentEventReducer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;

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
public class DangerousWriteConfirmationTest {
    @Test
    public void aMemoryWriteWaitsInTheSessionUntilTheUserConfirms() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        try (LocalLlmServer server = new LocalLlmServer(0)) {
            app.getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                    .putBoolean("selected_chat_explicit", true)
                    .putString("selected_chat_provider", "lm_studio")
                    .putString("selected_chat_model", "local-model")
                    .putString("text_lm_studio_endpoint", server.baseUrl())
                    .putString("connected_text_providers", "lm_studio")
                    .commit();
            AssistantTurnManager manager = (AssistantTurnManager) AppHelpersKt.activeState.invoke(app);
            MemoryCaches.reset();
            AgentEventReducer reducer = new AgentEventReducer(J.d_2.M(new SessionState(null, null, "", TurnStage.Idle, null, List.of()), J.V_2.g));

            // The model asks for write_file on the dictionary.
            TurnCompleted asked = (TurnCompleted) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.submitUserMessage(
                    "write_file {\"path\":\"memory://dictionary\",\"content\":\"Monica\"}", reducer, List.of(), c));
            PendingDangerousAction pending = asked.session.pendingDangerousAction;
            assertEquals("write_file", pending.toolName);
            assertFalse(new UserMemoryRepository(app).getDocuments().dictionaryMarkdown.contains("Monica"));
            JSONObject stored = new JSONObject(new String(Files.readAllBytes(
                    new File(app.getFilesDir(), "assistant-chat/current.json").toPath()), StandardCharsets.UTF_8));
            assertEquals("write_file", stored.getJSONObject("session").getJSONObject("pending_dangerous_action").getString("tool_name"));

            // The card's 确认 sends "确认": the stored action runs and leaves the session.
            TurnCompleted confirmed = (TurnCompleted) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.submitUserMessage(
                    "确认", reducer, List.of(), c));
            assertNull(confirmed.session.pendingDangerousAction);
            assertTrue(new UserMemoryRepository(app).getDocuments().dictionaryMarkdown.contains("Monica"));
            assertTrue(confirmed.assistantMessage.markdown, confirmed.assistantMessage.markdown.contains("\"success\":true"));
        }
    }

    @Test
    public void aNewSkillWhoseNameIsPartOfAnotherLeavesThatOneAlone() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        try (LocalLlmServer server = new LocalLlmServer(0)) {
            app.getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                    .putBoolean("selected_chat_explicit", true)
                    .putString("selected_chat_provider", "lm_studio")
                    .putString("selected_chat_model", "local-model")
                    .putString("text_lm_studio_endpoint", server.baseUrl())
                    .putString("connected_text_providers", "lm_studio")
                    .commit();
            AssistantTurnManager manager = (AssistantTurnManager) AppHelpersKt.activeState.invoke(app);
            MemoryCaches.reset();
            UserCustomVoiceAssistantSkill skill = new UserCustomVoiceAssistantSkill("s1", "写周报", "", "按周总结", true, 1L, 1L);
            new UserMemoryRepository(app).saveVoiceSettings(
                    new UserSkillSettings(new UserSkillSettings().voiceInput, Set.of(), Set.of(), List.of(skill)));
            AgentEventReducer reducer = new AgentEventReducer(J.d_2.M(new SessionState(null, null, "", TurnStage.Idle, null, List.of()), J.V_2.g));

            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.submitUserMessage(
                    "write_file {\"path\":\"skills://voice_assistant/周报/SKILL.md\",\"content\":\"列出本周要点\"}", reducer, List.of(), c));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.submitUserMessage(
                    "确认", reducer, List.of(), c));
            List skills = new UserMemoryRepository(app).getVoiceSettings().customVoiceAssistantSkills;
            assertEquals(2, skills.size());
            assertEquals(skill, skills.get(0));
            assertEquals("周报", ((UserCustomVoiceAssistantSkill) skills.get(1)).name);
        }
    }
}

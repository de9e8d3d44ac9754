package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import app.memory.UserMemoryRepository;

import cn.britetix.android.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.LocalLlmServer;
import standin.ScreenRecord;

/** The assistant chat, opened the way the keyboard opens it (OPEN_PAGE "assistant"), against the LLM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AssistantChatScreenTest {
    private LocalLlmServer server;
    private Context app;

    @Before
    public void openChat() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new LocalLlmServer(0);
        app.getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                .putBoolean("selected_chat_explicit", true)
                .putString("selected_chat_provider", "lm_studio")
                .putString("selected_chat_model", "local-model")
                .putString("text_lm_studio_endpoint", server.baseUrl())
                .putString("connected_text_providers", "lm_studio")
                .commit();
        UserMemoryRepository.cachedDocuments = null;
        Intent intent = new Intent(app, MainActivity.class).putExtra("cn.britetix.android.extra.OPEN_PAGE", "assistant");
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** Types a message and sends it; then waits (bounded) until the turn has ended and the screen shows expected. */
    private void send(String message, String expected) throws Exception {
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.type("输入消息", message));
        ShadowLooper.idleMainLooper();
        int before = stored().getJSONObject("session").getJSONArray("messages").length();
        assertTrue(ScreenRecord.click("发送"));
        // The turn ends with its reply stored after the message.
        waitUntil(() -> stored().getJSONObject("session").getJSONArray("messages").length() >= before + 2);
        waitUntil(() -> ScreenRecord.lines().contains(expected));
    }

    private interface Check {
        boolean holds() throws Exception;
    }

    private static void waitUntil(Check check) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (!check.holds() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenRecord.lines().toString(), check.holds());
    }

    private JSONObject stored() throws Exception {
        File file = new File(app.getFilesDir(), "assistant-chat/current.json");
        if (!file.isFile()) {
            return new JSONObject().put("session", new JSONObject().put("messages", new org.json.JSONArray()));
        }
        return new JSONObject(new String(Files.readAllBytes(new File(app.getFilesDir(), "assistant-chat/current.json").toPath()),
                StandardCharsets.UTF_8));
    }

    @Test
    public void aTypedMessageGetsTheReplyInTheList() throws Exception {
        List<String> lines = ScreenRecord.lines();
        assertTrue(lines.toString(), lines.contains("发送"));
        send("你好", "收到：你好");
        List<String> shown = ScreenRecord.lines();
        assertTrue(shown.toString(), shown.indexOf("你好") < shown.indexOf("收到：你好"));
        assertEquals(2, stored().getJSONObject("session").getJSONArray("messages").length());
    }

    @Test
    public void aWriteAsksAndTheConfirmationCardWritesIt() throws Exception {
        String write = "write_file {\"path\":\"memory://dictionary\",\"content\":\"Monica\"}";
        send(write, write);
        String title = stored().getJSONObject("session").getJSONObject("pending_dangerous_action").getJSONObject("display").getString("title");
        waitUntil(() -> ScreenRecord.lines().contains(title));
        assertFalse(new UserMemoryRepository(app).getDocuments().dictionaryMarkdown.contains("Monica"));

        // The card's click sends 确认: the write runs and the card goes.
        assertTrue(ScreenRecord.click(title));
        waitUntil(() -> stored().getJSONObject("session").getJSONArray("messages").length() == 4);
        assertTrue(stored().getJSONObject("session").isNull("pending_dangerous_action"));
        assertTrue(new UserMemoryRepository(app).getDocuments().dictionaryMarkdown.contains("Monica"));
        List<String> lines = ScreenRecord.lines();
        assertTrue(lines.toString(), lines.contains("确认"));
        assertFalse(lines.toString(), lines.contains(title));
    }

    @Test
    public void cancellingAPendingWriteLeavesTheDictionary() throws Exception {
        String write = "write_file {\"path\":\"memory://dictionary\",\"content\":\"Monica\"}";
        send(write, write);
        String title = stored().getJSONObject("session").getJSONObject("pending_dangerous_action").getJSONObject("display").getString("title");
        waitUntil(() -> ScreenRecord.lines().contains(title));

        send("取消", "收到：取消");
        assertTrue(stored().getJSONObject("session").isNull("pending_dangerous_action"));
        assertFalse(new UserMemoryRepository(app).getDocuments().dictionaryMarkdown.contains("Monica"));
        assertFalse(ScreenRecord.lines().toString(), ScreenRecord.lines().contains(title));
    }
}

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
import standin.MemoryCaches;
import standin.ScreenRecord;

/** The assistant chat, opened the way the keyboard opens it (OPEN_PAGE "assistant"), against the LLM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AssistantChatScreenTest {
    private LocalLlmServer server;
    private Context app;
    private org.robolectric.android.controller.ActivityController<MainActivity> started;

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
        MemoryCaches.reset();
        Intent intent = new Intent(app, MainActivity.class).putExtra("cn.britetix.android.extra.OPEN_PAGE", "assistant");
        started = Robolectric.buildActivity(MainActivity.class, intent).setup();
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

    /** The system back leaves the chat for Home; the app stays open. */
    @Test
    public void systemBackLeavesTheChatForHome() {
        started.get().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(started.get().isFinishing());
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("最近记录") && !ScreenRecord.lines().contains("输入消息"));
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

    @Test
    public void stopWhileTheReplyIsAwaitedClosesTheCallAndTheNextMessageIsAnswered() throws Exception {
        server.hold = true;
        assertTrue(ScreenRecord.type("输入消息", "你好"));
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenRecord.click("发送"));
        waitUntil(() -> {
            synchronized (server.requests) {
                return server.requests.size() == 1;
            }
        });
        waitUntil(() -> ScreenRecord.lines().contains("停止"));
        assertTrue(ScreenRecord.click("停止"));
        waitUntil(() -> !ScreenRecord.lines().contains("停止"));
        assertTrue("the server saw no disconnect", server.disconnected.await(20, java.util.concurrent.TimeUnit.SECONDS));
        // Only the question is stored, with no call of the stopped turn.
        assertEquals(1, stored().getJSONObject("session").getJSONArray("messages").length());
        assertFalse(stored().toString(), stored().toString().contains("tool_call"));

        server.hold = false;
        send("再问一次", "收到：再问一次");
        assertEquals(2, server.requests.size());
    }

    @Test
    public void aTurnStoppedDuringAToolCallLeavesNoUnansweredCall() throws Exception {
        // The voice history the tool reads is a pipe: the tool waits in its read until the test
        // has stopped the turn, and the test knows the tool is reading when its writer opens.
        File records = new File(app.getFilesDir(), "transcription-history/records.jsonl");
        java.io.FileOutputStream writer = askWhileTheHistoryIsHeld(records);

        waitUntil(() -> ScreenRecord.lines().contains("停止"));
        assertTrue(ScreenRecord.click("停止"));
        // The pipe goes before the read ends, so the tool's later reads find no history.
        assertTrue(records.delete());
        writer.close();
        waitUntil(() -> !ScreenRecord.lines().contains("停止"));

        // The round's tool call is stored with an answer, and nothing else is left unanswered.
        org.json.JSONArray entries = stored().getJSONArray("protocol_entries");
        java.util.Set<String> calls = new java.util.HashSet<>();
        java.util.Set<String> answered = new java.util.HashSet<>();
        for (int i = 0; i < entries.length(); i++) {
            org.json.JSONArray messages = entries.getJSONObject(i).getJSONArray("messages");
            for (int j = 0; j < messages.length(); j++) {
                JSONObject message = messages.getJSONObject(j);
                if (message.has("tool_calls")) {
                    for (int k = 0; k < message.getJSONArray("tool_calls").length(); k++) {
                        calls.add(message.getJSONArray("tool_calls").getJSONObject(k).getString("id"));
                    }
                } else if (message.has("tool_call_id")) {
                    answered.add(message.getString("tool_call_id"));
                }
            }
        }
        assertEquals(1, calls.size());
        assertEquals(calls, answered);
        // The turn ended as cancelled: no reply after the question.
        assertEquals(1, stored().getJSONObject("session").getJSONArray("messages").length());
        assertEquals(1, server.requests.size());
    }

    @Test
    public void aTurnLeftForAnotherTabAnswersInTheChatOnReturn() throws Exception {
        // As in the stop test, the tool reads the voice history from a pipe and waits in its read.
        File records = new File(app.getFilesDir(), "transcription-history/records.jsonl");
        java.io.FileOutputStream writer = askWhileTheHistoryIsHeld(records);

        // Away to 知识库 while the turn runs, and back as the keyboard opens the chat: it shows as running.
        assertTrue(ScreenRecord.click("知识库"));
        ShadowLooper.idleMainLooper();
        assertFalse(ScreenRecord.lines().contains("输入消息"));
        started.newIntent(new Intent(app, MainActivity.class).putExtra("cn.britetix.android.extra.OPEN_PAGE", "assistant"));
        ShadowLooper.idleMainLooper();
        waitUntil(() -> ScreenRecord.lines().contains("停止"));
        assertTrue(records.delete());
        writer.close();
        // The turn's reply is stored and shows in the chat, which is idle again.
        waitUntil(() -> stored().getJSONObject("session").getJSONArray("messages").length() == 2);
        String reply = stored().getJSONObject("session").getJSONArray("messages").getJSONObject(1).getString("markdown");
        waitUntil(() -> ScreenRecord.lines().contains(reply) && !ScreenRecord.lines().contains("停止"));
        // The next message keeps it in the conversation.
        send("你好", "收到：你好");
        assertEquals(reply, stored().getJSONObject("session").getJSONArray("messages").getJSONObject(1).getString("markdown"));
        assertEquals(4, stored().getJSONObject("session").getJSONArray("messages").length());
    }

    @Test
    public void aLongConversationSendsADigestOfItsEarlierMessages() throws Exception {
        // Long questions: by the fourth the conversation is past the budget (more than 6 messages,
        // an estimate of 16000 tokens or more), so the earliest message is folded.
        String longText = "这是一个很长的问题".repeat(1000);
        for (int i = 1; i <= 4; i++) {
            send("第" + i + "问 " + longText, "第" + i + "问 " + longText);
        }
        org.json.JSONArray third = server.requests.get(2).getJSONArray("messages");
        assertEquals(1 + 5, third.length());
        org.json.JSONArray fourth = server.requests.get(3).getJSONArray("messages");
        // The system prompt, the digest naming the folded question, then the latest six messages.
        assertEquals(1 + 1 + 6, fourth.length());
        assertEquals("system", fourth.getJSONObject(1).getString("role"));
        assertTrue(fourth.getJSONObject(1).getString("content").contains("第1问 这是一个很长的问题"));
        assertTrue(fourth.getJSONObject(2).getString("content").startsWith("收到：第1问"));
        assertTrue(fourth.getJSONObject(7).getString("content").startsWith("第4问"));
    }

    /**
     * Asks for the voice history, which is a pipe at records: the tool waits in its read until the test closes the
     * returned writer, and the test knows the tool is reading when the writer opens.
     */
    private static java.io.FileOutputStream askWhileTheHistoryIsHeld(File records) throws Exception {
        records.getParentFile().mkdirs();
        assertEquals(0, new ProcessBuilder("mkfifo", records.getPath()).start().waitFor());
        java.io.FileOutputStream[] writer = new java.io.FileOutputStream[1];
        Thread opener = new Thread(() -> {
            try {
                writer[0] = new java.io.FileOutputStream(records);
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        });
        opener.setDaemon(true);
        opener.start();
        assertTrue(ScreenRecord.type("输入消息", "query_voice_history {}"));
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenRecord.click("发送"));
        ShadowLooper.idleMainLooper();
        opener.join(20_000);
        assertTrue("the tool never read the history", writer[0] != null);
        return writer[0];
    }
}

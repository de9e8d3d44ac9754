package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.settings.health.SupportAgentStore;
import app.settings.health.SupportAgentSuggestions;

import cn.britetix.android.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.LocalLlmServer;
import standin.ScreenRecord;

/**
 * The support agent, reached from the start by clicks (我的, 问题反馈, then its entry), answering with
 * the assistant model on the LLM stand-in and this device's state as the main screen reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportAgentScreenTest {
    private LocalLlmServer server;
    private Context context;
    private ActivityController<MainActivity> started;

    @Before
    public void openAgent() throws Exception {
        server = new LocalLlmServer(0);
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("model_config", 0).edit()
                .putString("selected_assistant_provider", "lm_studio")
                .putString("selected_assistant_model", "local-model")
                .putString("text_lm_studio_endpoint", server.baseUrl())
                .putString("connected_text_providers", "lm_studio")
                .commit();
        started = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        click("我的");
        click("问题反馈");
        click("客服 Agent");
    }

    @After
    public void stop() {
        started.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        server.close();
    }

    private static void click(String label) {
        assertTrue(label + " not on " + ScreenRecord.lines(), ScreenRecord.click(label));
        ShadowLooper.idleMainLooper();
    }

    private static String lineContaining(String part) {
        for (String line : ScreenRecord.lines()) {
            if (line.contains(part)) {
                return line;
            }
        }
        return null;
    }

    @Test
    public void aQuestionIsAnsweredWithThisDevicesState() throws Exception {
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().containsAll(SupportAgentSuggestions.SUGGESTED_QUESTIONS));
        assertTrue(ScreenRecord.type("遇到的问题", "悬浮球不出来怎么办"));
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenRecord.click("发送"));
        long end = System.currentTimeMillis() + 20_000;
        while (lineContaining("用户这次问") == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        String reply = lineContaining("用户这次问");
        assertTrue(ScreenRecord.lines().toString(), reply != null);
        // The model was asked with this device's state: the switches the main screen passed and
        // the permissions read here (no microphone grant on a fresh device), and the local routing.
        assertTrue(reply, reply.contains("无障碍服务：未开启"));
        assertTrue(reply, reply.contains("悬浮窗权限：未授权"));
        assertTrue(reply, reply.contains("麦克风权限：未授权"));
        assertTrue(reply, reply.contains("本轮通用意图：FloatingBall"));
        assertTrue(reply, reply.contains("无障碍服务开关：未开启"));
        List<String> lines = ScreenRecord.lines();
        assertTrue(lines.toString(), lines.indexOf("悬浮球不出来怎么办") < lines.indexOf(reply));
        // The local route's diagnostics and entry cards show with the reply; the accessibility
        // card leads (the service is off).
        assertTrue(lines.toString(), lines.contains("无障碍服务设置"));
        assertTrue(lines.toString(), lines.contains("去打开"));
        assertTrue(lines.toString(), lines.contains("麦克风权限：未允许：无法开始本地录音"));
        // The quick questions go once something is asked; the conversation is stored.
        assertFalse(lines.toString(), lines.contains(SupportAgentSuggestions.SUGGESTED_QUESTIONS.get(0)));
        assertEquals(2, new SupportAgentStore(context).loadMessages().size());
        assertEquals(1, server.requests.size());
        // A card opens what it names: the system's accessibility page (the agent stays), then the
        // floating ball page of 我的 in the agent's place.
        click("去打开");
        Intent system = shadowOf((Application) context).getNextStartedActivity();
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", system.getAction());
        assertTrue(ScreenRecord.lines().contains("说说你遇到的问题"));
        click("打开");
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("显示悬浮球"));
        assertFalse(ScreenRecord.lines().contains("说说你遇到的问题"));
    }

    @Test
    public void anEmptyQuestionAsksNothing() throws Exception {
        assertTrue(ScreenRecord.type("遇到的问题", "   "));
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenRecord.click("发送"));
        ShadowLooper.idleMainLooper();
        assertEquals(0, new SupportAgentStore(context).loadMessages().size());
        assertEquals(0, server.requests.size());
        assertTrue(ScreenRecord.lines().containsAll(SupportAgentSuggestions.SUGGESTED_QUESTIONS));
        // Back closes the agent: the feedback page again, with the entry.
        click("返回");
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("问题描述"));
        assertTrue(ScreenRecord.lines().contains("客服 Agent"));
    }

    @Test
    public void aQuickQuestionIsAskedByItsClick() throws Exception {
        String question = SupportAgentSuggestions.SUGGESTED_QUESTIONS.get(0);
        assertTrue(ScreenRecord.click(question));
        long end = System.currentTimeMillis() + 20_000;
        while (lineContaining("用户这次问") == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        String reply = lineContaining("用户这次问");
        assertTrue(ScreenRecord.lines().toString(), reply != null && reply.contains(question));
        assertTrue(reply, reply.contains("本轮通用意图：AccessibilityStability"));
    }
}

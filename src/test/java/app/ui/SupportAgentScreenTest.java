package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.activity.ComponentActivity;

import app.settings.health.SupportAgentRuntimeSnapshot;
import app.settings.health.SupportAgentStore;
import app.settings.health.SupportAgentSuggestions;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.LocalLlmServer;
import standin.ScreenRecord;

/**
 * The support agent page as AppPageContent draws it (HomeScreenKt.buildSettingsState, then
 * SupportAgentScreen), answering with the assistant model on the LLM stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportAgentScreenTest {
    private LocalLlmServer server;
    private Context context;

    @Before
    public void showPage() throws Exception {
        server = new LocalLlmServer(0);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        context = activity;
        context.getSharedPreferences("model_config", 0).edit()
                .putString("selected_assistant_provider", "lm_studio")
                .putString("selected_assistant_model", "local-model")
                .putString("text_lm_studio_endpoint", server.baseUrl())
                .putString("connected_text_providers", "lm_studio")
                .commit();
        N2.a_2 none = () -> A2.o_2.a;
        N2.c_2 ignore = value -> A2.o_2.a;
        AccessibilitySnapshot accessibility = new AccessibilitySnapshot(false, false, false, null, 0L, 0L, null, 0L, 0L, null);
        c.f_2.a(activity, new R.a_2(1, (Function2<Object, Object, Object>) (composer, changed) -> {
            // The main screen's checks: accessibility off, overlay granted, battery not ignored.
            SupportAgentRuntimeSnapshot snapshot = HomeScreenKt.buildSettingsState(activity, false, true, false,
                    new CardDecision2(false, "unsupported_oem_family", false, RomVendor.NONE), accessibility);
            HomeScreenKt.SupportAgentScreen(snapshot, none, ignore, ignore, null, (J.p_2) composer);
            return A2.o_2.a;
        }, true));
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stopServer() {
        server.close();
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
        assertTrue(reply, reply.contains("悬浮窗权限：已授权"));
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

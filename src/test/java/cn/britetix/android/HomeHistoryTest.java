package cn.britetix.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

import app.ui.RecordingState;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

import standin.LocalAsrServer;
import standin.ScreenRecord;

/** 首页's history: records of floating-ball dictations show on Home, and the record card's actions act on them. */
@RunWith(RobolectricTestRunner.class)
public class HomeHistoryTest {
    private LocalAsrServer server;
    private Application app;
    private ActivityController<MainActivity> activity;

    @Before
    public void setUp() throws Exception {
        server = new LocalAsrServer(0);
        System.setProperty("britetix.volcengine.wsUrl", server.url(""));
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        app.getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                .putString("selected_asr_provider", "volcengine")
                .putString("connected_asr_providers", "volcengine")
                .putString("asr_volcengine_auth_mode", "api_key")
                .putString("asr_volcengine_api_key", "key")
                .commit();
    }

    @After
    public void tearDown() throws Exception {
        if (activity != null) {
            activity.pause().stop().destroy();
        }
        ShadowAudioRecord.clearSource();
        System.clearProperty("britetix.volcengine.wsUrl");
        server.close();
    }

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static short[] tone(int samples, double hz) {
        short[] pcm = new short[samples];
        for (int i = 0; i < samples; i++) pcm[i] = (short) (3000 * Math.sin(2 * Math.PI * hz * i / 16000.0));
        return pcm;
    }

    /** One floating-ball dictation into a focused field: tap, the microphone hears pcm, confirm. */
    private void dictate(short[] pcm) throws InterruptedException {
        int[] position = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offset, int size, boolean isBlocking) {
                synchronized (position) {
                    int n = Math.min(size, pcm.length - position[0]);
                    if (n <= 0) {
                        return 0;
                    }
                    System.arraycopy(pcm, position[0], audioData, offset, n);
                    position[0] += n;
                    return n;
                }
            }
        });
        BritetixAccessibilityService service = Robolectric.setupService(BritetixAccessibilityService.class);
        service.onServiceConnected();
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setPackageName("com.example.notes");
        node.setEditable(true);
        node.setText("");
        shadowOf(node).setOnPerformActionListener((action, arguments) -> true);
        service.currentInputNode = node;
        service.overlayView.performClick();
        runUntil(() -> {
            synchronized (service.getCaptureController().bufferLock) {
                return service.getCaptureController().capturedChunks.stream().mapToInt(c -> c.length).sum() >= pcm.length;
            }
        });
        service.confirmInput();
        runUntil(() -> service.overlayState == RecordingState.Idle);
        service.onDestroy();
    }

    private static List<String> homeAfter(BooleanSupplier done) throws InterruptedException {
        runUntil(done);
        return ScreenRecord.lines();
    }

    @Test
    public void twoDictationsShowOnHomeAndADeleteConfirmedRemovesOne() throws Exception {
        // Privacy accepted: the open main screen hears that the history changed.
        app.getSharedPreferences("privacy_consent", Context.MODE_PRIVATE).edit()
                .putString("accepted_policy_version", "2026-07-11").putLong("accepted_at_ms", 1L).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        List<String> lines = homeAfter(() -> ScreenRecord.lines().contains("暂时没有输入记录"));
        assertTrue(lines.toString(), lines.contains("暂时没有输入记录"));

        short[] first = tone(24000, 440);
        short[] second = tone(24000, 660);
        LocalAsrServer.register(first, "今天天气不错");
        LocalAsrServer.register(second, "明天见");
        dictate(first);
        dictate(second);
        lines = homeAfter(() -> ScreenRecord.lines().contains("明天见") && ScreenRecord.lines().contains("今天天气不错"));
        assertTrue(lines.toString(), lines.contains("今天天气不错") && lines.contains("明天见"));
        assertTrue(lines.toString(), lines.contains("今天"));

        // The newest record comes first: its 删除 asks, 删除 in the question deletes it.
        assertTrue(ScreenRecord.click("删除"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("删除这条记录？"));
        assertTrue(ScreenRecord.click("确认删除"));
        lines = homeAfter(() -> !ScreenRecord.lines().contains("明天见"));
        assertFalse(lines.toString(), lines.contains("明天见"));
        assertTrue(lines.toString(), lines.contains("今天天气不错"));
        assertFalse(lines.toString(), lines.contains("删除这条记录？"));
    }

    @Test
    public void expandingARecordAndRetranscribingReplacesItsTextFromItsSavedAudio() throws Exception {
        short[] pcm = tone(24000, 440);
        LocalAsrServer.register(pcm, "今天天气不错");
        dictate(pcm);
        // The provider now hears the same audio differently: 重新转写 sends the record's saved audio again.
        LocalAsrServer.register(pcm, "今天天气很好");

        activity = Robolectric.buildActivity(MainActivity.class).setup();
        List<String> lines = homeAfter(() -> ScreenRecord.lines().contains("今天天气不错"));
        assertFalse(lines.toString(), lines.contains("查看详情"));
        assertTrue(ScreenRecord.click("展开"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("查看详情"));
        assertTrue(ScreenRecord.click("重新转写"));
        lines = homeAfter(() -> ScreenRecord.lines().contains("今天天气很好"));
        assertTrue(lines.toString(), lines.contains("今天天气很好"));
        assertFalse(lines.toString(), lines.contains("今天天气不错"));
        // The record now names the speech model that heard it again; 查看详情 opens its sheet.
        assertTrue(lines.toString(), lines.stream().anyMatch(line -> line.startsWith("识别 bigmodel_nostream")));
        assertTrue(ScreenRecord.click("查看详情"));
        shadowOf(Looper.getMainLooper()).idle();
        lines = ScreenRecord.lines();
        assertTrue(lines.toString(), lines.stream().anyMatch(line -> line.contains("ASR模型 bigmodel_nostream")));
    }
}

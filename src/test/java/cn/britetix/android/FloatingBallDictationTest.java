package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import app.ui.RecordingState;

import java.util.function.BooleanSupplier;

import standin.ScreenRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import standin.LocalAsrServer;

/** Floating-ball dictation end to end: tap the ball, speak, confirm; the transcript lands in the focused input. */
@RunWith(RobolectricTestRunner.class)
public class FloatingBallDictationTest {
    private LocalAsrServer server;
    private Application app;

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
        ShadowAudioRecord.clearSource();
        System.clearProperty("britetix.volcengine.wsUrl");
        server.close();
    }

    /** The microphone hears pcm once, then silence that is not yet read. */
    private static void microphoneHears(short[] pcm) {
        int[] position = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offset, int size, boolean isBlocking) {
                synchronized (position) {
                    int n = Math.min(size, pcm.length - position[0]);
                    if (n <= 0) {
                        try {
                            Thread.sleep(5);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                        return 0;
                    }
                    System.arraycopy(pcm, position[0], audioData, offset, n);
                    position[0] += n;
                    return n;
                }
            }
        });
    }

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static short[] tone(int samples) {
        short[] pcm = new short[samples];
        for (int i = 0; i < samples; i++) pcm[i] = (short) (3000 * Math.sin(2 * Math.PI * 440 * i / 16000.0));
        return pcm;
    }

    /** A connected service whose focused input is an editable field holding "备注：" with the cursor at its end. */
    private BritetixAccessibilityService serviceWithFocusedField(EditText field) {
        BritetixAccessibilityService service = Robolectric.setupService(BritetixAccessibilityService.class);
        service.onServiceConnected();
        field.setText("备注：");
        field.setSelection(3);
        // The focused field of the target app as the accessibility framework reports it.
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setPackageName("com.example.notes");
        node.setEditable(true);
        node.setText(field.getText());
        node.setTextSelection(3, 3);
        shadowOf(node).setOnPerformActionListener((action, arguments) -> {
            if (action == AccessibilityNodeInfo.ACTION_SET_TEXT) {
                field.setText(arguments.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE));
            }
            return true;
        });
        service.currentInputNode = node;
        return service;
    }

    /** Tap the ball, let the microphone deliver samples, then confirm on the pill and wait for the ball. */
    private static void dictate(BritetixAccessibilityService service, int samples) throws InterruptedException {
        service.overlayView.performClick();
        runUntil(() -> service.getCaptureController().capturedChunks.stream().mapToInt(c -> c.length).sum() >= samples);
        assertEquals(RecordingState.Recording, service.overlayState);
        service.confirmInput();
        runUntil(() -> service.overlayState == RecordingState.Idle);
    }

    @Test
    public void tapSpeakConfirmWritesTheTranscriptAtTheCursorOfTheFocusedInput() throws Exception {
        short[] pcm = tone(24000);
        LocalAsrServer.register(pcm, "今天天气不错");
        microphoneHears(pcm);
        EditText field = new EditText(app);
        BritetixAccessibilityService service = serviceWithFocusedField(field);

        dictate(service, pcm.length);

        assertEquals(RecordingState.Idle, service.overlayState);
        assertEquals("备注：今天天气不错", field.getText().toString());
        assertNull(service.recordingSession);
        service.onDestroy();
    }

    @Test
    public void aSilentMicrophoneSkipsRecognitionAndLeavesTheInputAlone() throws Exception {
        microphoneHears(new short[16000]);
        EditText field = new EditText(app);
        BritetixAccessibilityService service = serviceWithFocusedField(field);

        dictate(service, 16000);

        assertEquals(RecordingState.Idle, service.overlayState);
        assertEquals("备注：", field.getText().toString());
        assertEquals("没有录到声音，请检查麦克风或模拟器音频输入", ShadowToast.getTextOfLatestToast());
        service.onDestroy();
    }

    @Test
    public void twoDictationsAddUpOnTheHomeUsageCard() throws Exception {
        app.getSharedPreferences("privacy_consent", Context.MODE_PRIVATE).edit()
                .putString("accepted_policy_version", "2026-07-11").putLong("accepted_at_ms", 1L).commit();
        EditText field = new EditText(app);
        BritetixAccessibilityService service = serviceWithFocusedField(field);
        // 1.5 s and 2.5 s of speech at 16 kHz; six and three characters.
        short[] first = tone(24000);
        LocalAsrServer.register(first, "今天天气不错");
        microphoneHears(first);
        dictate(service, first.length);
        short[] second = tone(40000);
        LocalAsrServer.register(second, "明天见");
        microphoneHears(second);
        dictate(service, second.length);
        service.onDestroy();

        Robolectric.buildActivity(MainActivity.class).setup();
        runUntil(() -> ScreenRecord.lines().contains("累计输入 9 字"));
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().containsAll(
                java.util.List.of("今日语音 4 秒", "累计语音 4 秒", "累计输入 9 字")));
    }
}

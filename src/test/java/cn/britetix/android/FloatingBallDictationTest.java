package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.widget.EditText;

import cn.britetix.android.input.KeyboardDictation;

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
import standin.ScreenRecord;
import standin.Speech;

/** Dictation end to end with Volcengine: tap the ball, speak, confirm, and the words land in the focused input; from the keyboard they stream. */
@RunWith(RobolectricTestRunner.class)
public class FloatingBallDictationTest {
    private LocalAsrServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new LocalAsrServer(0, "volc-key");
        Speech.grammar(Speech.PHRASE, "hello world", "turn on the light");
        System.setProperty("britetix.volcengine.wsUrl", server.url(""));
        app = RuntimeEnvironment.getApplication();
        useKey("volc-key");
    }

    private void useKey(String key) {
        app.getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                .putString("selected_asr_provider", "volcengine")
                .putString("connected_asr_providers", "volcengine")
                .putString("asr_volcengine_auth_mode", "api_key")
                .putString("asr_volcengine_api_key", key)
                .commit();
    }

    @After
    public void tearDown() throws Exception {
        ShadowAudioRecord.clearSource();
        System.clearProperty("britetix.volcengine.wsUrl");
        System.clearProperty("britetix.asr.jsgf");
        server.close();
    }

    @Test
    public void tapSpeakConfirmWritesTheSpokenWordsAtTheCursorOfTheFocusedInput() throws Exception {
        assertEquals("备注：" + Speech.PHRASE, BallDictation.dictateInto(Speech.say(Speech.PHRASE)));
    }

    @Test
    public void keyboardDictationStreamsAndCommitsTheSpokenWords() throws Exception {
        KeyboardDictation keyboard = KeyboardDictation.open();
        keyboard.dictate(Speech.say(Speech.PHRASE));
        assertEquals(Speech.PHRASE, keyboard.field.getText().toString());
        // The words came over the stream opened while recording, not from the stop's batch fallback.
        assertFalse(BallDictation.diagnostics().contains("own_app_voice_asr_stream_fallback_batch"));
    }

    @Test
    public void aWrongKeyShowsTheFailureAndWritesNothing() throws Exception {
        useKey("not-the-key");
        assertEquals("备注：", BallDictation.dictateInto(Speech.say(Speech.PHRASE)));
        assertEquals("语音识别失败", ShadowToast.getTextOfLatestToast());
        // Volcengine's own error message is kept in the diagnostics log that feedback reports carry.
        String log = BallDictation.diagnostics();
        assertTrue(log, log.contains("\"event\":\"asr_failure\"") && log.contains("invalid X-Api-Key"));
    }

    @Test
    public void aSilentMicrophoneSkipsRecognitionAndLeavesTheInputAlone() throws Exception {
        BallDictation.microphoneHears(new short[16000]);
        EditText field = new EditText(app);
        BritetixAccessibilityService service = BallDictation.serviceWithFocusedField(field);

        BallDictation.dictate(service, 16000);

        assertEquals("备注：", field.getText().toString());
        assertEquals("没有录到声音，请检查麦克风或模拟器音频输入", ShadowToast.getTextOfLatestToast());
        assertNull(service.recordingSession);
        service.onDestroy();
    }

    @Test
    public void twoDictationsAddUpOnTheHomeUsageCard() throws Exception {
        app.getSharedPreferences("privacy_consent", Context.MODE_PRIVATE).edit()
                .putString("accepted_policy_version", "2026-07-11").putLong("accepted_at_ms", 1L).commit();
        short[] first = Speech.say(Speech.PHRASE);
        short[] second = Speech.say("turn on the light");
        BallDictation.dictateInto(first);
        BallDictation.dictateInto(second);

        Robolectric.buildActivity(MainActivity.class).setup();
        // The card counts the recorded audio (16 kHz) and the written text's input units.
        String seconds = (first.length + second.length) / 16000 + " 秒";
        BallDictation.runUntil(() -> ScreenRecord.lines().contains("累计语音 " + seconds));
        java.util.List<String> lines = ScreenRecord.lines();
        assertTrue(lines.toString(), lines.containsAll(java.util.List.of("今日语音 " + seconds, "累计语音 " + seconds)));
        // Four words and four words.
        assertTrue(lines.toString(), lines.contains("累计输入 8 字"));
    }
}

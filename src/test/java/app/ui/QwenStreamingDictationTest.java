package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cn.britetix.android.BallDictation;
import cn.britetix.android.input.KeyboardDictation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import standin.LocalAsrServer;
import standin.Speech;

/** Dictation with Aliyun Qwen realtime from the keyboard and the floating ball: the chunks stream out while the user speaks (AsrStreamTask). */
@RunWith(RobolectricTestRunner.class)
public class QwenStreamingDictationTest {
    private LocalAsrServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalAsrServer(0, "qwen-key");
        Speech.grammar(Speech.PHRASE, "hello world", "turn on the light");
        System.setProperty("britetix.dashscope.wsUrl", server.url(""));
        useKey("qwen-key");
    }

    private static void useKey(String key) {
        RuntimeEnvironment.getApplication().getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                .putString("selected_asr_provider", "aliyun_qwen")
                .putString("connected_asr_providers", "aliyun_qwen")
                .putString("asr_aliyun_qwen_api_key", key)
                .putString("asr_aliyun_qwen_model", "qwen3-asr-flash")
                .commit();
    }

    @After
    public void tearDown() throws Exception {
        ShadowAudioRecord.clearSource();
        System.clearProperty("britetix.dashscope.wsUrl");
        System.clearProperty("britetix.asr.jsgf");
        server.close();
    }

    @Test
    public void theSpokenWordsAreCommittedToTheField() throws Exception {
        KeyboardDictation keyboard = KeyboardDictation.open();
        keyboard.dictate(Speech.say(Speech.PHRASE));
        assertEquals(Speech.PHRASE, keyboard.field.getText().toString());
    }

    @Test
    public void aWrongKeyShowsTheFailureAndCommitsNothing() throws Exception {
        useKey("not-the-key");
        KeyboardDictation keyboard = KeyboardDictation.open();
        keyboard.dictate(Speech.say(Speech.PHRASE));
        assertEquals("", keyboard.field.getText().toString());
        assertEquals("语音识别失败", keyboard.status());
    }

    @Test
    public void whenTheStreamFailsTheRecordingIsRecognisedInOneBatchRequest() throws Exception {
        server.failingSessions.set(1);
        KeyboardDictation keyboard = KeyboardDictation.open();
        keyboard.dictate(Speech.say(Speech.PHRASE));
        assertEquals(Speech.PHRASE, keyboard.field.getText().toString());
        assertEquals(0, server.failingSessions.get());
        assertTrue(BallDictation.diagnostics().contains("\"event\":\"own_app_voice_asr_stream_fallback_batch\""));
    }

    @Test
    public void floatingBallDictationWritesTheSpokenWords() throws Exception {
        assertEquals("备注：" + Speech.PHRASE, BallDictation.dictateInto(Speech.say(Speech.PHRASE)));
        // The text came from the stream, not from the stop's batch request.
        assertFalse(BallDictation.diagnostics().contains("\"event\":\"asr_stream_fallback_batch\""));
    }

    @Test
    public void whenTheBallsStreamFailsTheRecordingIsRecognisedInOneBatchRequest() throws Exception {
        server.failingSessions.set(1);
        assertEquals("备注：" + Speech.PHRASE, BallDictation.dictateInto(Speech.say(Speech.PHRASE)));
        assertEquals(0, server.failingSessions.get());
        assertTrue(BallDictation.diagnostics().contains("\"event\":\"asr_stream_fallback_batch\""));
    }
}

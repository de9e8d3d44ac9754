package app.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.config.CustomAsrProvider;
import app.config.ModelProviders;

import cn.britetix.android.BallDictation;
import cn.britetix.android.input.KeyboardDictation;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import standin.LocalAsrServer;
import standin.Speech;

/** Chat-completions transcription (the recording as a base64 WAV): a custom provider and MiMo, each from the keyboard and the ball. */
@RunWith(RobolectricTestRunner.class)
public class CustomAsrDictationTest {
    private LocalAsrServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = new LocalAsrServer(0, "custom-key", "mimo-key");
        Speech.grammar(Speech.PHRASE, "hello world", "turn on the light");
    }

    @After
    public void stopServer() throws Exception {
        ShadowAudioRecord.clearSource();
        System.clearProperty("britetix.asr.jsgf");
        server.close();
    }

    private void useCustomProvider(String key) {
        String id = "custom_asr_provider_local";
        ModelProviders.updateCustomAsrProvider(app, new CustomAsrProvider(id, "本地", true,
                server.url("/v1").replace("ws://", "http://"), key, "local-asr", List.of("local-asr")));
        app.getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                .putString("selected_asr_provider", id)
                .putString("selected_asr_model", "local-asr")
                .putString("connected_asr_providers", id)
                .commit();
    }

    private void useMimo(String key) {
        app.getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                .putString("selected_asr_provider", "mimo")
                .putString("connected_asr_providers", "mimo")
                .putString("asr_mimo_api_key", key)
                .putString("asr_mimo_endpoint", server.url("/v1").replace("ws://", "http://"))
                .commit();
    }

    @Test
    public void customProviderDictationFromTheKeyboardCommitsTheSpokenWords() throws Exception {
        useCustomProvider("custom-key");
        KeyboardDictation keyboard = KeyboardDictation.open();
        keyboard.dictate(Speech.say(Speech.PHRASE));
        assertEquals(Speech.PHRASE, keyboard.field.getText().toString());
    }

    @Test
    public void customProviderDictationFromTheBallWritesTheSpokenWords() throws Exception {
        useCustomProvider("custom-key");
        assertEquals("备注：" + Speech.PHRASE, BallDictation.dictateInto(Speech.say(Speech.PHRASE)));
    }

    @Test
    public void aWrongCustomProviderKeyCommitsNothing() throws Exception {
        useCustomProvider("not-the-key");
        KeyboardDictation keyboard = KeyboardDictation.open();
        keyboard.dictate(Speech.say(Speech.PHRASE));
        assertEquals("", keyboard.field.getText().toString());
        assertEquals("语音识别失败", keyboard.status());
    }

    @Test
    public void mimoDictationFromTheBallWritesTheSpokenWords() throws Exception {
        useMimo("mimo-key");
        assertEquals("备注：" + Speech.PHRASE, BallDictation.dictateInto(Speech.say(Speech.PHRASE)));
    }

    @Test
    public void mimoDictationFromTheKeyboardCommitsTheSpokenWords() throws Exception {
        useMimo("mimo-key");
        KeyboardDictation keyboard = KeyboardDictation.open();
        keyboard.dictate(Speech.say(Speech.PHRASE));
        assertEquals(Speech.PHRASE, keyboard.field.getText().toString());
    }

    @Test
    public void aWrongMimoKeyWritesNothing() throws Exception {
        useMimo("not-the-key");
        assertEquals("备注：", BallDictation.dictateInto(Speech.say(Speech.PHRASE)));
        assertEquals("语音识别失败", ShadowToast.getTextOfLatestToast());
        // The refusal (HTTP 401) is kept in the diagnostics log.
        String log = BallDictation.diagnostics();
        assertTrue(log, log.contains("\"event\":\"asr_failure\"") && log.contains("小米 MiMo ASR 请求失败: HTTP 401"));
    }
}

package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import cn.britetix.android.input.KeyboardDictation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import standin.LocalAsrServer;
import standin.LocalLlmServer;
import standin.Speech;

/** Keyboard dictation: the recognised text is organized by the selected text model before it is committed. */
@RunWith(RobolectricTestRunner.class)
public class OwnAppVoiceLlmFormatTest {
    private LocalLlmServer llm;
    private LocalAsrServer asr;

    @Before
    public void setUp() throws Exception {
        llm = new LocalLlmServer(0);
        asr = new LocalAsrServer(0, "volc-key");
        Speech.grammar(Speech.PHRASE, "hello world", "turn on the light");
        System.setProperty("britetix.volcengine.wsUrl", asr.url(""));
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                .putString("selected_asr_provider", "volcengine")
                .putString("connected_asr_providers", "volcengine")
                .putString("asr_volcengine_auth_mode", "api_key")
                .putString("asr_volcengine_api_key", "volc-key")
                .putString("selected_text_provider", "lm_studio")
                .putString("selected_text_model", "local-model")
                .putString("text_lm_studio_endpoint", llm.baseUrl())
                .putString("connected_text_providers", "lm_studio")
                .commit();
    }

    @After
    public void tearDown() throws Exception {
        ShadowAudioRecord.clearSource();
        System.clearProperty("britetix.volcengine.wsUrl");
        System.clearProperty("britetix.asr.jsgf");
        asr.close();
        llm.close();
    }

    @Test
    public void configuredTextModelOrganizesTheTranscript() throws Exception {
        KeyboardDictation keyboard = KeyboardDictation.open();
        keyboard.dictate(Speech.say(Speech.PHRASE));
        assertEquals(Speech.PHRASE, keyboard.field.getText().toString());
        assertEquals(1, llm.requests.size());
        String system = llm.requests.get(0).getJSONArray("messages").getJSONObject(0).getString("content");
        assertTrue(system, system.startsWith("你是语音输入文本整理器"));
    }

    @Test
    public void unreachableModelFallsBackToTheTranscript() throws Exception {
        llm.close();
        KeyboardDictation keyboard = KeyboardDictation.open();
        keyboard.dictate(Speech.say(Speech.PHRASE));
        assertEquals(Speech.PHRASE, keyboard.field.getText().toString());
    }
}

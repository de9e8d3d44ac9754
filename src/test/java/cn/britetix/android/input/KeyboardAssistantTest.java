package cn.britetix.android.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import app.pinyin.MicGesture;
import app.pinyin.MicGesture2;
import app.pinyin.PressKind;
import app.pinyin.VoiceState;
import cn.britetix.android.BallDictation;
import cn.britetix.android.BallSession;
import cn.britetix.android.BritetixAccessibilityService;
import cn.britetix.android.ShadowScreenshotBitmap;

import java.lang.reflect.Method;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import standin.LocalAsrServer;
import standin.LocalLlmServer;
import standin.Speech;

/** The keyboard's 帮我说: the spoken instruction and the accessibility service's screenshot reach the model, whose reply is committed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowScreenshotBitmap.class)
public class KeyboardAssistantTest {
    private LocalAsrServer speech;
    private LocalLlmServer model;
    private Application app;

    @Before
    public void setUp() throws Exception {
        speech = new LocalAsrServer(0, "key");
        Speech.grammar("type hello", "hello");
        model = new LocalLlmServer(0);
        System.setProperty("britetix.volcengine.wsUrl", speech.url(""));
        app = RuntimeEnvironment.getApplication();
        BallSession.selectVolcengineSpeech(app);
        app.getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                .putString("selected_assistant_provider", "lm_studio")
                .putString("selected_assistant_model", "local-model")
                .putString("selected_text_provider", "lm_studio")
                .putString("selected_text_model", "local-model")
                .putString("text_lm_studio_endpoint", model.baseUrl())
                .putString("connected_text_providers", "lm_studio")
                .commit();
        Settings.Secure.putString(app.getContentResolver(), "enabled_accessibility_services",
                app.getPackageName() + "/cn.britetix.android.BritetixAccessibilityService");
    }

    @After
    public void tearDown() throws Exception {
        ShadowAudioRecord.clearSource();
        System.clearProperty("britetix.volcengine.wsUrl");
        System.clearProperty("britetix.asr.jsgf");
        speech.close();
        model.close();
    }

    @Test
    public void holdingTheKeyReachesTheModelWithTheScreenAndCommitsTheReply() throws Exception {
        BritetixAccessibilityService screen = BallSession.connectedService();
        EditText field = new EditText(app);
        BritetixInputMethodService ime = keyboardOn(field);
        short[] pcm = Speech.say("type hello");
        BallDictation.microphoneHears(pcm);

        // The key's hold action is the assistant (the default quick actions).
        ime.startListening(PressKind.Hold);
        BallDictation.runUntil(() -> BallDictation.captured(ime.getDictationController().sessionManager) >= pcm.length);
        ime.getDictationController().finish();
        BallDictation.runUntil(() -> !model.requests.isEmpty() && !ime.assistantThinking);

        assertFalse(ime.assistantThinking);
        assertEquals(1, model.requests.size());
        JSONObject user = model.requests.get(0).getJSONArray("messages").getJSONObject(1);
        assertTrue(user.toString(), user.toString().contains("image_url"));
        assertTrue(user.toString(), user.toString().contains("type hello"));
        // The keyboard offers the memory reads alone, no screen tool: the model's reply to "type hello" is committed.
        assertFalse(model.requests.get(0).getJSONArray("tools").toString().contains("\"text_field\""));
        assertTrue(field.getText().toString(), field.getText().toString().startsWith("收到："));
        ime.onDestroy();
        screen.onDestroy();
    }

    /** A hold released before the recording is up (its confirm kept in pendingConfirm) still ends the recording and asks the model. */
    @Test
    public void aReleaseBeforeTheRecordingIsUpEndsIt() throws Exception {
        BritetixAccessibilityService screen = BallSession.connectedService();
        EditText field = new EditText(app);
        BritetixInputMethodService ime = keyboardOn(field);
        BallDictation.microphoneHears(Speech.say("type hello"));

        ime.startListening(PressKind.Hold);
        ime.handleAction(new MicGesture(MicGesture2.StopRecording));
        BallDictation.runUntil(() -> !model.requests.isEmpty() && !ime.assistantThinking);

        assertEquals(1, model.requests.size());
        assertEquals(VoiceState.Idle, ime.recordingState);
        ime.onDestroy();
        screen.onDestroy();
    }

    /** The keyboard started on field, in a chat app. */
    private static BritetixInputMethodService keyboardOn(EditText field) throws Exception {
        BritetixInputMethodService ime = Robolectric.setupService(BritetixInputMethodService.class);
        ime.setInputView(ime.onCreateInputView());
        EditorInfo info = new EditorInfo();
        InputConnection connection = field.onCreateInputConnection(info);
        info.inputType = InputType.TYPE_CLASS_TEXT;
        info.packageName = "com.example.chat";
        Method startInput = android.inputmethodservice.InputMethodService.class
                .getDeclaredMethod("doStartInput", InputConnection.class, EditorInfo.class, boolean.class);
        startInput.setAccessible(true);
        startInput.invoke(ime, connection, info, false);
        ime.onStartInputView(info, false);
        return ime;
    }
}

package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.floatingball.QuickAction;
import app.floatingball.QuickActionSettings;
import app.floatingball.QuickActionSettingsStore;
import app.history.TranscriptionHistoryKt;
import app.history.TranscriptionRecord;
import app.ui.RecordingSession;
import app.ui.RecordingState;
import app.ui.VoiceAssistantRunKt;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.LocalAsrServer;
import standin.LocalLlmServer;
import standin.Speech;

/** The ball's voice assistant (帮我说): the instruction and the screen go to the model; its tool calls act on the screen; the pill ends. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowScreenshotBitmap.class)
public class VoiceAssistantTest {
    private LocalAsrServer speech;
    private LocalLlmServer model;
    private Application app;
    private EditText field;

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
                .putString("text_lm_studio_endpoint", model.baseUrl())
                .putString("connected_text_providers", "lm_studio")
                .commit();
        // The field being typed in belongs to another app's activity.
        Activity notes = Robolectric.buildActivity(Activity.class).setup().get();
        field = new EditText(notes);
        notes.setContentView(field);
    }

    @After
    public void tearDown() throws Exception {
        ShadowAudioRecord.clearSource();
        System.clearProperty("britetix.volcengine.wsUrl");
        System.clearProperty("britetix.asr.jsgf");
        speech.close();
        model.close();
    }

    private static void touch(View ball, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 500f, 600f, 0);
        ball.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void holdingTheBallWithTheAssistantTypesTheSpokenWordsIntoTheOtherAppsFieldThroughTheModelsToolCall() throws Exception {
        new QuickActionSettingsStore(app).save(new QuickActionSettings(QuickAction.VoiceInput, QuickAction.VoiceAssistant));
        short[] pcm = Speech.say("type hello");
        BallDictation.microphoneHears(pcm);
        BritetixAccessibilityService service = BallSession.serviceWithFocusedField(field, true);
        View ball = service.overlayView;

        touch(ball, MotionEvent.ACTION_DOWN);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(RecordingState.Recording, service.overlayState);
        BallDictation.runUntil(() -> BallDictation.captured(service.getCaptureController()) >= pcm.length
                && service.recordingSession.recordingCaptureStartedAtMs != 0);
        touch(ball, MotionEvent.ACTION_UP);
        assertEquals("VoiceAssistant:processing", service.overlayView.getContentDescription());
        BallDictation.runUntil(() -> service.overlayState == RecordingState.Idle);

        // The transcribed instruction and the screen's screenshot go to the model with the screen tools.
        JSONObject sent = model.requests.get(0);
        assertTrue(sent.getJSONArray("tools").toString().contains("\"text_field\""));
        JSONObject user = sent.getJSONArray("messages").getJSONObject(1);
        assertTrue(user.toString(), user.getJSONArray("content").getJSONObject(0).getString("text").startsWith("用户语音指令：\ntype hello"));
        assertTrue(user.toString(), user.getJSONArray("content").getJSONObject(2).getJSONObject("image_url").getString("url").startsWith("data:image/jpeg;base64,"));
        // The model's text_field call writes the words into the other app's field; that visible action ends the
        // turn: the model is not asked again and its reply is not written as well.
        assertEquals("hello", field.getText().toString());
        assertEquals(1, model.requests.size());
        assertEquals("\u60ac\u6d6e\u7403", service.overlayView.getContentDescription());
        service.onDestroy();
    }

    @Test
    public void tappingTheBallWithTheAssistantAsItsActionAnswersFromTheScreenAlone() throws Exception {
        new QuickActionSettingsStore(app).save(new QuickActionSettings(QuickAction.VoiceAssistant, QuickAction.VoiceInput));
        // A switched-on skill of the user's own goes to the model with the request.
        standin.MemoryCaches.reset();
        app.memory.UserCustomVoiceAssistantSkill skill = new app.memory.UserCustomVoiceAssistantSkill("s1", "回复老板", "正式语气", "用正式语气回复", true, 1L, 1L);
        new app.memory.UserMemoryRepository(app).saveVoiceSettings(new app.memory.UserSkillSettings(
                new app.memory.UserSkillSettings().voiceInput, java.util.Set.of(), java.util.Set.of(), java.util.List.of(skill)));
        BritetixAccessibilityService service = BallSession.serviceWithFocusedField(field, true);

        service.overlayView.performClick();
        assertEquals("VoiceAssistant:processing", service.overlayView.getContentDescription());
        BallDictation.runUntil(() -> service.overlayState == RecordingState.Idle);

        assertEquals(1, model.requests.size());
        assertTrue(model.requests.get(0).toString().contains("回复老板"));
        JSONObject user = model.requests.get(0).getJSONArray("messages").getJSONObject(1);
        assertTrue(user.toString(), user.getJSONArray("content").getJSONObject(0).getString("text").startsWith("用户语音指令：\n（空）"));
        // No tool acted: the model's reply is written into the field and shown.
        assertTrue(field.getText().toString(), field.getText().toString().startsWith("收到："));
        assertEquals(field.getText().toString(), ShadowToast.getTextOfLatestToast());
        // The exchange is in the history with its reply.
        java.util.List<?> records = TranscriptionHistoryKt.loadRecords(TranscriptionHistoryKt.getHistoryDir(app));
        assertEquals(1, records.size());
        assertEquals(field.getText().toString(), ((TranscriptionRecord) records.get(0)).text);
        service.onDestroy();
    }

    @Test
    public void openAppAndFillStartsTheAppTapsItsInputAndFillsIt() throws Exception {
        // An installed notes app; once started, its window holds an empty input.
        ComponentName main = new ComponentName("com.example.notes", "com.example.notes.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        BritetixAccessibilityService service = BallSession.connectedService();
        AccessibilityNodeInfo input = AccessibilityNodeInfo.obtain();
        input.setPackageName("com.example.notes");
        input.setEditable(true);
        input.setBoundsInScreen(new Rect(100, 200, 500, 300));
        shadowOf(input).setOnPerformActionListener((action, arguments) -> {
            if (action == AccessibilityNodeInfo.ACTION_SET_TEXT) {
                field.setText(arguments.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE));
            }
            return true;
        });
        shadowOf(service).setRootInActiveWindow(input);
        RecordingSession session = service.createSession("com.example.chat", "tap");
        String instruction = "open_app_and_fill {\"target_type\":\"app\",\"package_name\":\"com.example.notes\",\"text\":\"hello\"}";
        BuildersKt.launch(service.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> VoiceAssistantRunKt.handleTranscription(service, session, instruction, "tap", cont));
        BallDictation.runUntil(() -> service.recordingSession == null);

        assertEquals("com.example.notes", shadowOf(app).getNextStartedActivity().getPackage());
        assertEquals(1, shadowOf(service).getGesturesDispatched().size());
        assertEquals("hello", field.getText().toString());
        service.onDestroy();
    }
}

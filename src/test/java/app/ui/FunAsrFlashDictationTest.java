package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import cn.britetix.android.BallDictation;
import cn.britetix.android.input.KeyboardDictation;

import java.lang.reflect.Method;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import standin.LocalAsrServer;
import standin.Speech;

/** Dictation with an Aliyun fun-asr-flash model from the keyboard and the floating ball: after the stop, one HTTP request with the WAV, text from output.text. */
@RunWith(RobolectricTestRunner.class)
public class FunAsrFlashDictationTest {
    private LocalAsrServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new LocalAsrServer(0, "dashscope-key");
        Speech.grammar(Speech.PHRASE, "hello world", "turn on the light");
        System.setProperty("britetix.dashscope.httpUrl", server.url("").replace("ws://", "http://"));
        app = RuntimeEnvironment.getApplication();
        useKey("dashscope-key");
    }

    private void useKey(String key) {
        app.getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                .putString("selected_asr_provider", "aliyun_qwen")
                .putString("connected_asr_providers", "aliyun_qwen")
                .putString("asr_aliyun_qwen_api_key", key)
                .putString("asr_aliyun_qwen_model", "fun-asr-flash-2026-06-15")
                .commit();
    }

    @After
    public void tearDown() throws Exception {
        ShadowAudioRecord.clearSource();
        System.clearProperty("britetix.dashscope.httpUrl");
        System.clearProperty("britetix.asr.jsgf");
        server.close();
    }

    /** Runs the controller's whole-recording ASR pass (runVoiceSession); returns its Result as text. */
    private String transcribe(short[] pcm) throws Exception {
        Function1<Object, Object> ignore = x -> kotlin.Unit.INSTANCE;
        OwnAppVoiceController controller = new OwnAppVoiceController(app, GlobalScope.INSTANCE,
                (Function1) ignore, (Function1) ignore, (Function1) ignore);
        OwnAppVoiceInputTarget target = new OwnAppVoiceInputTarget("feedback", "body", "s1",
                () -> Boolean.TRUE, t -> Boolean.TRUE, null, null, null, null, 64 | 128 | 256 | 1024 | 512 | 32);
        Method run = null;
        for (Method m : RunVoiceSessionKt.class.getMethods()) if (m.getName().startsWith("runVoiceSession")) run = m;
        Method call = run;
        try {
            return String.valueOf((Object) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
                try {
                    return call.invoke(null, controller, target, "v1", pcm, cont);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }));
        } catch (IllegalStateException e) {
            // A failure returned without suspending reaches Java as the thrown exception.
            return "Failure(" + e + ")";
        }
    }

    @Test
    public void keyboardDictationUploadsTheRecordingAndCommitsTheSpokenWords() throws Exception {
        KeyboardDictation keyboard = KeyboardDictation.open();
        keyboard.dictate(Speech.say(Speech.PHRASE));
        assertEquals(Speech.PHRASE, keyboard.field.getText().toString());
    }

    @Test
    public void aWrongKeyIsRefusedWithA401AndNothingIsCommitted() throws Exception {
        useKey("not-the-key");
        KeyboardDictation keyboard = KeyboardDictation.open();
        keyboard.dictate(Speech.say(Speech.PHRASE));
        assertEquals("", keyboard.field.getText().toString());
        assertEquals("语音识别失败", keyboard.status());
    }

    @Test
    public void floatingBallDictationUploadsTheRecordingAndWritesTheSpokenWords() throws Exception {
        assertEquals("备注：" + Speech.PHRASE, BallDictation.dictateInto(Speech.say(Speech.PHRASE)));
    }

    @Test
    public void recordingsOverFiveMinutesAreRefusedBeforeUpload() throws Exception {
        server.close();
        assertEquals("Failure(java.lang.IllegalStateException: 阿里云 Fun-ASR Flash 同步转写最长支持 5 分钟音频，请缩短录音或改用实时模型)",
                transcribe(new short[16000 * 301]));
    }
}

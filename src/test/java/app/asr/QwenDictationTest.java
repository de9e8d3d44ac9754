package app.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.config.AliyunQwenAsrConfig;

import cn.britetix.android.BallDictation;
import cn.britetix.android.input.KeyboardDictation;

import java.lang.reflect.Method;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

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

/** Aliyun DashScope: floating-ball and keyboard dictation with a Fun-ASR realtime model (run-task, audio, finish-task), and the connection check. */
@RunWith(RobolectricTestRunner.class)
public class QwenDictationTest {
    private LocalAsrServer server;

    @Before
    public void startServer() throws Exception {
        server = new LocalAsrServer(0, "dashscope-key");
        Speech.grammar(Speech.PHRASE, "hello world", "turn on the light");
        System.setProperty("britetix.dashscope.wsUrl", server.url(""));
        useKey("dashscope-key");
    }

    private static void useKey(String key) {
        RuntimeEnvironment.getApplication().getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                .putString("selected_asr_provider", "aliyun_qwen")
                .putString("connected_asr_providers", "aliyun_qwen")
                .putString("asr_aliyun_qwen_api_key", key)
                .putString("asr_aliyun_qwen_model", "fun-asr-realtime")
                .commit();
    }

    @After
    public void stopServer() throws Exception {
        ShadowAudioRecord.clearSource();
        System.clearProperty("britetix.dashscope.wsUrl");
        System.clearProperty("britetix.asr.jsgf");
        server.close();
    }

    @Test
    public void funAsrRealtimeDictationWritesTheSpokenWords() throws Exception {
        assertEquals("备注：" + Speech.PHRASE, BallDictation.dictateInto(Speech.say(Speech.PHRASE)));
    }

    @Test
    public void funAsrRealtimeKeyboardDictationCommitsTheSpokenWords() throws Exception {
        KeyboardDictation keyboard = KeyboardDictation.open();
        keyboard.dictate(Speech.say(Speech.PHRASE));
        assertEquals(Speech.PHRASE, keyboard.field.getText().toString());
        // The words came over the stream opened while recording, not from the stop's batch fallback.
        assertFalse(BallDictation.diagnostics().contains("own_app_voice_asr_stream_fallback_batch"));
    }

    @Test
    public void aWrongKeyFailsTheTaskAndWritesNothing() throws Exception {
        useKey("not-the-key");
        assertEquals("备注：", BallDictation.dictateInto(Speech.say(Speech.PHRASE)));
        assertEquals("语音识别失败", ShadowToast.getTextOfLatestToast());
        // Fun-ASR's own error message is kept in the diagnostics log.
        String log = BallDictation.diagnostics();
        assertTrue(log, log.contains("\"event\":\"asr_failure\"") && log.contains("Invalid API-key provided."));
    }

    /** The connection check (AsrSupport.runSession); its Kotlin Result return mangles its JVM name. */
    private static String check(AliyunQwenAsrConfig config) throws Exception {
        Method found = null;
        for (Method m : AsrSupport.class.getMethods()) if (m.getName().startsWith("runSession")) found = m;
        Method method = found;
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            try {
                return method.invoke(AsrSupport.INSTANCE, config, cont);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        // The call hands back the bare value when it ends without suspending, the boxed Result when it resumes.
        boolean bare = !(result instanceof kotlin.Result) && (result == null || !result.getClass().getName().equals("kotlin.Result$Failure"));
        return bare ? "Success(" + result + ")" : String.valueOf(result);
    }

    @Test
    public void connectionCheckReallyConnects() throws Exception {
        AliyunQwenAsrConfig config = new AliyunQwenAsrConfig("dashscope-key", "qwen3-asr-flash", true);
        assertEquals("Success(kotlin.Unit)", check(config));
        String refused = check(new AliyunQwenAsrConfig("not-the-key", "qwen3-asr-flash", true));
        assertTrue(refused, refused.startsWith("Failure(java.lang.IllegalStateException: 阿里云 ASR 错误 invalid_api_key"));
        server.close();
        String down = check(config);
        assertTrue(down, down.startsWith("Failure("));
    }
}

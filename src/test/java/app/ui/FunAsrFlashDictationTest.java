package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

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

import standin.LocalAsrServer;

/** Whole-recording dictation with an Aliyun fun-asr-flash model: one HTTP request with the WAV, text from output.text. */
@RunWith(RobolectricTestRunner.class)
public class FunAsrFlashDictationTest {
    private LocalAsrServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new LocalAsrServer(0);
        System.setProperty("britetix.dashscope.httpUrl", server.url("").replace("ws://", "http://"));
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                .putString("selected_asr_provider", "aliyun_qwen")
                .putString("connected_asr_providers", "aliyun_qwen")
                .putString("asr_aliyun_qwen_api_key", "key")
                .putString("asr_aliyun_qwen_model", "fun-asr-flash-2026-06-15")
                .commit();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("britetix.dashscope.httpUrl");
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

    private static short[] tone(int samples) {
        short[] pcm = new short[samples];
        for (int i = 0; i < samples; i++) pcm[i] = (short) (3000 * Math.sin(2 * Math.PI * 440 * i / 16000.0));
        return pcm;
    }

    @Test
    public void theRecordingGoesUpAsAWavAndItsTranscriptComesBack() throws Exception {
        short[] pcm = tone(32000);
        LocalAsrServer.register(pcm, "你好世界");
        assertEquals("Success(你好世界)", transcribe(pcm));
    }

    @Test
    public void recordingsOverFiveMinutesAreRefusedBeforeUpload() throws Exception {
        server.close();
        assertEquals("Failure(java.lang.IllegalStateException: 阿里云 Fun-ASR Flash 同步转写最长支持 5 分钟音频，请缩短录音或改用实时模型)",
                transcribe(new short[16000 * 301]));
    }
}

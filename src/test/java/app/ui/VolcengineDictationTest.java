package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.asr.AsrProvider;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.LocalAsrServer;

/** In-app streaming dictation with Volcengine: 3200-sample binary frames through AsrStreamSession, final text on the last frame. */
@RunWith(RobolectricTestRunner.class)
public class VolcengineDictationTest {
    private LocalAsrServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new LocalAsrServer(0);
        System.setProperty("britetix.volcengine.wsUrl", server.url(""));
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                .putString("selected_asr_provider", "volcengine")
                .putString("connected_asr_providers", "volcengine")
                .putString("asr_volcengine_auth_mode", "api_key")
                .putString("asr_volcengine_api_key", "key")
                .commit();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("britetix.volcengine.wsUrl");
        server.close();
    }

    /** Runs the controller's streaming ASR pass over the chunks; returns its Result as text. */
    private String stream(short[]... chunks) throws Exception {
        Function1<Object, Object> ignore = x -> kotlin.Unit.INSTANCE;
        OwnAppVoiceController controller = new OwnAppVoiceController(app, GlobalScope.INSTANCE,
                (Function1) ignore, (Function1) ignore, (Function1) ignore);
        OwnAppVoiceInputTarget target = new OwnAppVoiceInputTarget("feedback", "body", "s1",
                () -> Boolean.TRUE, t -> Boolean.TRUE, null, null, null, null, 64 | 128 | 256 | 1024 | 512 | 32);
        Channel<short[]> audio = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        Object session = new OwnAppVoiceAsrSession(controller, target, "v1", AsrProvider.Volcengine, audio);
        Method invoke = null;
        for (Method m : session.getClass().getMethods()) if (m.getName().startsWith("invoke")) invoke = m;
        Method call = invoke;
        try {
            return String.valueOf((Object) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
                for (short[] chunk : chunks) audio.offer(chunk);
                audio.close(null);
                try {
                    return call.invoke(session, cont);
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
    public void chunksAreStreamedAndTheFinalFrameCarriesTheTranscript() throws Exception {
        short[] pcm = tone(40000);
        LocalAsrServer.register(pcm, "明天下午三点开会");
        assertEquals("Success(明天下午三点开会)", stream(java.util.Arrays.copyOfRange(pcm, 0, 7000),
                java.util.Arrays.copyOfRange(pcm, 7000, 40000)));
    }

    @Test
    public void aConfigWithoutCredentialsNeverConnects() throws Exception {
        app.getSharedPreferences("model_config", Context.MODE_PRIVATE).edit().putString("asr_volcengine_api_key", "").commit();
        server.close();
        assertEquals("Failure(java.lang.IllegalStateException: 请先完成火山引擎 ASR 配置并检测联通)", stream(tone(3200)));
    }
}

package app.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.config.AliyunQwenAsrConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.LocalAsrServer;

@RunWith(RobolectricTestRunner.class)
public class QwenDictationTest {
    private LocalAsrServer server;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final Function2<String, java.util.Map<String, ?>, Unit> sink = (event, values) -> {
        events.add(event);
        return Unit.INSTANCE;
    };

    @Before
    public void startServer() throws Exception {
        server = new LocalAsrServer(0);
        System.setProperty("britetix.dashscope.wsUrl", server.url(""));
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("britetix.dashscope.wsUrl");
        server.close();
    }

    /** Calls a suspend member of AsrSupport whose Kotlin Result return mangles its JVM name; returns the Result as text. */
    private static String call(String name, Object... args) throws Exception {
        Method found = null;
        for (Method m : AsrSupport.class.getMethods()) if (m.getName().startsWith(name)) found = m;
        Method method = found;
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            Object[] all = java.util.Arrays.copyOf(args, args.length + 1);
            all[args.length] = cont;
            try {
                return method.invoke(AsrSupport.INSTANCE, all);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        return String.valueOf(result);
    }

    @Test
    public void qwenRecordingIsSentAsBase64FramesAndComesBackAsText() throws Exception {
        short[] pcm = new short[16000];
        for (int i = 0; i < pcm.length; i++) pcm[i] = (short) (2500 * Math.sin(2 * Math.PI * 300 * i / 16000.0));
        AliyunQwenAsrConfig config = new AliyunQwenAsrConfig("key", "qwen3-asr-flash", true);
        assertEquals("Success([语音 1.0 秒])", call("sendAudio", config, pcm, List.of("天气"), sink));
        assertTrue(events.toString(), events.contains("qwen_asr_session_ready"));
        assertTrue(events.toString(), events.contains("qwen_asr_wait_final_done"));
    }

    @Test
    public void connectionCheckReallyConnects() throws Exception {
        AliyunQwenAsrConfig config = new AliyunQwenAsrConfig("key", "qwen3-asr-flash", true);
        assertEquals("Success(kotlin.Unit)", call("runSession", config));
        server.close();
        String down = call("runSession", config);
        assertTrue(down, down.startsWith("Failure("));
    }

    @Test
    public void funAsrRealtimeModelsGoThroughTheFunAsrTask() throws Exception {
        short[] pcm = new short[8000];
        for (int i = 0; i < pcm.length; i++) pcm[i] = (short) (2500 * Math.sin(2 * Math.PI * 300 * i / 16000.0));
        AliyunQwenAsrConfig config = new AliyunQwenAsrConfig("key", "fun-asr-realtime", true);
        assertEquals("Success([语音 0.5 秒])", call("sendAudio", config, pcm, List.of(), sink));
        assertTrue(events.toString(), events.contains("fun_asr_task_started"));
    }
}

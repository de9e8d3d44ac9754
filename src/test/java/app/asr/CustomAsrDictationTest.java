package app.asr;

import static org.junit.Assert.assertEquals;

import app.config.CustomAsrProvider;

import java.lang.reflect.Method;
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
public class CustomAsrDictationTest {
    private LocalAsrServer server;

    @Before
    public void startServer() throws Exception {
        server = new LocalAsrServer(0);
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void customProviderGetsTheRecordingAsAWavFileAndReturnsItsText() throws Exception {
        short[] pcm = new short[16000];
        for (int i = 0; i < pcm.length; i++) pcm[i] = (short) (2500 * Math.sin(2 * Math.PI * 300 * i / 16000.0));
        String endpoint = server.url("/v1").replace("ws://", "http://");
        AudioTranscriber transcriber = new AudioTranscriber(new CustomAsrProvider("custom_asr_provider_local", "本地", true,
                endpoint, "key", "local-asr", List.of("local-asr")));
        Method method = null;
        for (Method m : AudioTranscriber.class.getMethods()) if (m.getName().startsWith("transcribeWithProgress")) method = m;
        Method call = method;
        Function2<String, Object, Unit> progress = (step, detail) -> Unit.INSTANCE;
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            try {
                return call.invoke(transcriber, pcm, progress, cont);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("Success([语音 1.0 秒])", String.valueOf(result));
    }
}

package app.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.config.SonioxAsrConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.LocalAsrServer;

@RunWith(RobolectricTestRunner.class)
public class SonioxDictationTest {
    private LocalAsrServer server;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void startServer() throws Exception {
        server = new LocalAsrServer(0);
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    private static short[] tone(int samples) {
        short[] pcm = new short[samples];
        for (int i = 0; i < samples; i++) pcm[i] = (short) (3000 * Math.sin(2 * Math.PI * 440 * i / 16000.0));
        return pcm;
    }

    /** Streams the chunks through the app's Soniox client as the recorder's channel does; returns its Result as text. */
    private String stream(String apiKey, short[]... chunks) throws Exception {
        SonioxAsrConfig config = new SonioxAsrConfig(apiKey, server.url("/transcribe-websocket"), "stt-rt-v5", true);
        SonioxAsrClient client = new SonioxAsrClient(config, List.of("天气"));
        Channel<short[]> audio = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        kotlin.jvm.functions.Function2<String, java.util.Map<String, ?>, Unit> sink = (event, values) -> {
            events.add(event);
            return Unit.INSTANCE;
        };
        // streamAudio returns a Kotlin Result, so its JVM name carries a mangling suffix.
        Method streamAudio = null;
        for (Method m : SonioxAsrClient.class.getMethods()) if (m.getName().startsWith("streamAudio")) streamAudio = m;
        Method call = streamAudio;
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            for (short[] chunk : chunks) audio.offer(chunk);
            audio.close(null);
            try {
                return call.invoke(client, audio, sink, cont);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        return String.valueOf(result);
    }

    @Test
    public void dictationStreamsFramesAndReturnsTheTranscriptOfTheAudio() throws Exception {
        short[] second = tone(16000);
        short[] a = java.util.Arrays.copyOfRange(second, 0, 8000);
        short[] b = java.util.Arrays.copyOfRange(second, 8000, 16000);
        assertEquals("Success([语音 1.0 秒])", stream("key", a, b));
        assertTrue(events.toString(), events.contains("soniox_asr_stream_audio_sent"));
        assertTrue(events.toString(), events.contains("soniox_asr_wait_final_done"));
    }

    @Test
    public void aStreamWithoutAudioFailsInsteadOfFinalizing() throws Exception {
        assertEquals("Failure(java.lang.IllegalStateException: 没有录到音频)", stream("key", new short[0]));
        assertTrue(events.toString(), !events.contains("soniox_asr_wait_final_start"));
    }

    @Test
    public void anUnreachableServerIsReportedAsAConnectFailure() throws Exception {
        server.close();
        String result = stream("key", tone(1600));
        assertTrue(result, result.startsWith("Failure(java.lang.IllegalStateException: Soniox ASR 连接失败"));
    }
}

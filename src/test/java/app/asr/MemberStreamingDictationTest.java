package app.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.config.MemberAsrConfig;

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

/** Member streaming dictation: speech token, WebSocket config/ready handshake, 3200-sample frames, end -> final text. */
@RunWith(RobolectricTestRunner.class)
public class MemberStreamingDictationTest {
    private LocalAsrServer server;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void startServer() throws Exception {
        server = new LocalAsrServer(0);
        System.setProperty("britetix.speech.baseUrl", server.url("").replace("ws://", "http://"));
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("britetix.speech.baseUrl");
        server.close();
    }

    private static short[] tone(int samples) {
        short[] pcm = new short[samples];
        for (int i = 0; i < samples; i++) pcm[i] = (short) (3000 * Math.sin(2 * Math.PI * 440 * i / 16000.0));
        return pcm;
    }

    /** Runs the member client's streaming job (as the in-app controller starts it) over the chunks; its Result as text. */
    private String stream(String token, short[]... chunks) throws Exception {
        AsrStreamClient client = new AsrStreamClient(new MemberAsrConfig(token, "britetix-asr", true), List.of("天气"), null);
        Channel<short[]> audio = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        Function2<String, java.util.Map<String, ?>, Unit> sink = (event, values) -> {
            events.add(event);
            return Unit.INSTANCE;
        };
        Method job = null;
        for (Method m : StreamConnectJobKt.class.getMethods()) if (m.getName().startsWith("streamConnectJob")) job = m;
        Method call = job;
        try {
            return String.valueOf((Object) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
                for (short[] chunk : chunks) audio.offer(chunk);
                audio.close(null);
                try {
                    return call.invoke(null, client, sink, audio, cont);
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
    public void dictationGoesThroughTokenHandshakeAndFramesToTheFinalText() throws Exception {
        short[] pcm = tone(20000);
        LocalAsrServer.register(pcm, "今天天气不错");
        assertEquals("Success(今天天气不错)", stream("member-token", java.util.Arrays.copyOfRange(pcm, 0, 9000),
                java.util.Arrays.copyOfRange(pcm, 9000, 20000)));
        assertTrue(events.toString(), events.contains("member_asr_wait_ready_done"));
        assertTrue(events.toString(), events.contains("member_asr_wait_final_done"));
    }

    @Test
    public void withoutASignedInTokenNothingConnects() throws Exception {
        assertTrue(stream("").startsWith("Failure(java.lang.IllegalStateException: 请先登录并确保会员有效后使用"));
        assertTrue(events.toString(), events.isEmpty());
    }
}

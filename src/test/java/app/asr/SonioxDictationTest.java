package app.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.config.SonioxAsrConfig;

import cn.britetix.android.BallDictation;
import cn.britetix.android.input.KeyboardDictation;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import standin.LocalAsrServer;
import standin.Speech;

/** Soniox realtime: floating-ball and keyboard dictation, its error_code for a wrong key, and the client's own failures. */
@RunWith(RobolectricTestRunner.class)
public class SonioxDictationTest {
    private LocalAsrServer server;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void startServer() throws Exception {
        server = new LocalAsrServer(0, "soniox-key");
        Speech.grammar(Speech.PHRASE, "hello world", "turn on the light");
        useKey("soniox-key");
    }

    private void useKey(String key) {
        RuntimeEnvironment.getApplication().getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                .putString("selected_asr_provider", "soniox")
                .putString("connected_asr_providers", "soniox")
                .putString("asr_soniox_api_key", key)
                .putString("asr_soniox_endpoint", server.url("/transcribe-websocket"))
                .commit();
    }

    @After
    public void stopServer() throws Exception {
        ShadowAudioRecord.clearSource();
        System.clearProperty("britetix.asr.jsgf");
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
    public void floatingBallDictationWritesTheSpokenWords() throws Exception {
        assertEquals("备注：" + Speech.PHRASE, BallDictation.dictateInto(Speech.say(Speech.PHRASE)));
    }

    @Test
    public void keyboardDictationCommitsTheSpokenWords() throws Exception {
        KeyboardDictation keyboard = KeyboardDictation.open();
        keyboard.dictate(Speech.say(Speech.PHRASE));
        assertEquals(Speech.PHRASE, keyboard.field.getText().toString());
        // The words came over the stream opened while recording, not from the stop's batch fallback.
        assertFalse(BallDictation.diagnostics().contains("own_app_voice_asr_stream_fallback_batch"));
    }

    @Test
    public void aWrongKeyGetsSonioxsErrorCodeAndNothingIsWritten() throws Exception {
        assertEquals("Failure(java.lang.IllegalStateException: Soniox ASR 401 Invalid API key.)", stream("not-the-key", tone(16000)));
        useKey("not-the-key");
        assertEquals("备注：", BallDictation.dictateInto(Speech.say(Speech.PHRASE)));
        assertEquals("语音识别失败", ShadowToast.getTextOfLatestToast());
        // Soniox's own error message is kept in the diagnostics log.
        String log = BallDictation.diagnostics();
        assertTrue(log, log.contains("\"event\":\"asr_failure\"") && log.contains("Invalid API key."));
    }

    @Test
    public void aStreamWithoutAudioFailsInsteadOfFinalizing() throws Exception {
        assertEquals("Failure(java.lang.IllegalStateException: 没有录到音频)", stream("soniox-key", new short[0]));
        assertTrue(events.toString(), !events.contains("soniox_asr_wait_final_start"));
    }

    @Test
    public void anUnreachableServerIsReportedAsAConnectFailure() throws Exception {
        server.close();
        String result = stream("soniox-key", tone(1600));
        assertTrue(result, result.startsWith("Failure(java.lang.IllegalStateException: Soniox ASR 连接失败"));
    }
}

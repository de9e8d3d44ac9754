package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.assistant3.TextCorrectionResult;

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

import standin.LocalLlmServer;

/** In-app dictation: the recognised text is organized by the text model before it is inserted. */
@RunWith(RobolectricTestRunner.class)
public class OwnAppVoiceLlmFormatTest {
    private LocalLlmServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new LocalLlmServer(0);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private TextCorrectionResult format(String text) throws Exception {
        Function1<Object, Object> ignore = x -> kotlin.Unit.INSTANCE;
        OwnAppVoiceController controller = new OwnAppVoiceController(app, GlobalScope.INSTANCE,
                (Function1) ignore, (Function1) ignore, (Function1) ignore);
        OwnAppVoiceInputTarget target = new OwnAppVoiceInputTarget("feedback", "body", "s1",
                () -> Boolean.TRUE, t -> Boolean.TRUE, null, null, null, null, 64 | 128 | 256 | 1024 | 512 | 32);
        return (TextCorrectionResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new VoiceLlmFormatCoroutine(controller, text, target, "v1").invokeSuspend(cont));
    }

    @Test
    public void configuredTextModelOrganizesTheTranscript() throws Exception {
        app.getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                .putString("selected_text_provider", "lm_studio")
                .putString("selected_text_model", "local-model")
                .putString("text_lm_studio_endpoint", server.baseUrl())
                .putString("connected_text_providers", "lm_studio")
                .commit();
        TextCorrectionResult result = format("嗯那个明天开会吧");
        assertTrue(result.toString(), result.usedLlm);
        assertTrue(result.text, result.text.startsWith("收到：") && result.text.contains("嗯那个明天开会吧"));
        assertEquals(1, server.requests.size());
    }

    @Test
    public void unreachableModelFallsBackToTheTranscript() throws Exception {
        app.getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                .putString("selected_text_provider", "lm_studio")
                .putString("selected_text_model", "local-model")
                .putString("text_lm_studio_endpoint", server.baseUrl())
                .putString("connected_text_providers", "lm_studio")
                .commit();
        server.close();
        TextCorrectionResult result = format("明天开会");
        assertFalse(result.usedLlm);
        assertTrue(result.text, result.text.startsWith("明天开会"));
    }
}

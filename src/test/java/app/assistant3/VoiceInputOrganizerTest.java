package app.assistant3;

import static org.junit.Assert.assertTrue;

import app.config.TextModelConfig;
import app.memory.VoiceInputSkillSettings;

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

import standin.LocalLlmServer;

/** Voice-input organize (VoiceInputOrganizer = LlmClient) against the local LLM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VoiceInputOrganizerTest {
    private LocalLlmServer server;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final Function2<Object, Object, Object> analytics = (event, values) -> {
        events.add((String) event);
        return Unit.INSTANCE;
    };

    @Before
    public void startServer() throws Exception {
        server = new LocalLlmServer(0);
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** organizeWithRetry, whose Kotlin Result return mangles its JVM name; returns the Result as text. */
    private String organize(String text) throws Exception {
        LlmClient client = new LlmClient(new TextModelConfig("lm_studio", "", server.baseUrl(), "local-model", "", true));
        Method found = null;
        for (Method m : LlmClient.class.getMethods()) if (m.getName().startsWith("organizeWithRetry")) found = m;
        Method method = found;
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            try {
                return method.invoke(client, text, "", "", "", new VoiceInputSkillSettings(), AppCategory.values()[0], analytics, cont);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        return String.valueOf(result);
    }

    @Test
    public void asrTextIsSentWithThePromptAndTheReplyComesBack() throws Exception {
        String result = organize("嗯那个明天开会吧");
        assertTrue(result, result.startsWith("Success(CorrectionExtraction(text=收到：ASR 原文：") && result.contains("嗯那个明天开会吧"));
        String system = server.requests.get(0).getJSONArray("messages").getJSONObject(0).getString("content");
        assertTrue(system, system.startsWith("你是语音输入文本整理器"));
        assertTrue(events.toString(), events.contains("llm_http_response"));
    }

    @Test
    public void networkFailureIsRetriedOnceThenReported() throws Exception {
        server.close();
        String result = organize("明天开会");
        assertTrue(result, result.startsWith("Failure("));
        assertTrue(events.toString(), events.contains("llm_correction_retry"));
    }
}

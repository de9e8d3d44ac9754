package app.assistant3;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.account.MobileWechatLoginAction;
import app.account.SessionManager;
import app.account2.BridgeUtilKt;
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
import org.robolectric.RuntimeEnvironment;

import backend.LocalBackend;

import standin.AndroidKeyStoreProvider;
import standin.LocalLlmServer;

/** Voice-input organize (VoiceInputOrganizer = LlmClient) against the local LLM stand-in and the member endpoint. */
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
        return organize(new LlmClient(new TextModelConfig("lm_studio", "", server.baseUrl(), "local-model", "", true)), text);
    }

    private String organize(LlmClient client, String text) throws Exception {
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
        // The call hands back the bare value when it ends without suspending, the boxed Result when it resumes.
        boolean bare = !(result instanceof kotlin.Result) && (result == null || !result.getClass().getName().equals("kotlin.Result$Failure"));
        return bare ? "Success(" + result + ")" : String.valueOf(result);
    }

    @Test
    public void asrTextIsSentWithThePromptAndTheReplyComesBack() throws Exception {
        String result = organize("嗯那个明天开会吧");
        assertTrue(result, result.startsWith("Success(CorrectionExtraction(text=嗯那个明天开会吧,"));
        String system = server.requests.get(0).getJSONArray("messages").getJSONObject(0).getString("content");
        assertTrue(system, system.startsWith("你是语音输入文本整理器"));
        assertTrue(events.toString(), events.contains("llm_http_response"));
    }

    /** A member's text goes to the official organise endpoint with the session token, and comes back in "text". */
    @Test
    public void membersAreOrganisedByTheOfficialEndpoint() throws Exception {
        AndroidKeyStoreProvider.install();
        LocalBackend backend = new LocalBackend();
        System.setProperty("britetix.api.baseUrl", backend.baseUrl());
        try {
            Context app = RuntimeEnvironment.getApplication();
            SessionManager session = new SessionManager(app);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> new MobileWechatLoginAction(session, backend.wechatCode("open-1")).invokeSuspend(cont));
            String token = BridgeUtilKt.loadAccessToken(app);
            String result = organize(new LlmClient(new TextModelConfig("britetix_member", token, backend.baseUrl(), "britetix-flash", "", true)), "嗯那个明天开会吧");
            assertTrue(result, result.startsWith("Success(CorrectionExtraction(text=嗯那个明天开会吧,"));
            String refused = organize(new LlmClient(new TextModelConfig("britetix_member", "not-a-session", backend.baseUrl(), "britetix-flash", "", true)), "明天开会");
            assertTrue(refused, refused.startsWith("Failure("));
        } finally {
            System.clearProperty("britetix.api.baseUrl");
            backend.stop();
        }
    }

    @Test
    public void networkFailureIsRetriedOnceThenReported() throws Exception {
        server.close();
        String result = organize("明天开会");
        assertTrue(result, result.startsWith("Failure("));
        assertTrue(events.toString(), events.contains("llm_correction_retry"));
    }
}

package app.assistant3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.config.ModelProviders;
import app.config.TextModelConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.LocalLlmServer;

/** The keyboard assistant's request ("帮我说"): AssistantLlmClient.runAgentLoop against the local LLM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AssistantLlmRequestTest {
    private LocalLlmServer server;
    private TextModelConfig config;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final Function2<Object, Object, Object> trace = (event, values) -> {
        events.add((String) event);
        return Unit.INSTANCE;
    };
    private final AssistantContextImage screen = new AssistantContextImage("screen_1", new byte[] {1, 2, 3}, 1080, 2400, "");

    @Before
    public void pointAssistantAtLocalServer() throws Exception {
        server = new LocalLlmServer(0);
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("model_config", 0).edit()
                .putString("selected_assistant_provider", "lm_studio")
                .putString("selected_assistant_model", "local-model")
                .putString("text_lm_studio_endpoint", server.baseUrl())
                .putString("connected_text_providers", "lm_studio")
                .commit();
        config = ModelProviders.resolveAssistantConfig(context);
    }

    @After
    public void stopServer() {
        server.close();
    }

    private VoiceAssistantResult ask(String instruction, ToolExecutor tools, Set<String> toolNames) throws Exception {
        AssistantLlmClient client = new AssistantLlmClient(config);
        return (VoiceAssistantResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                client.runAgentLoop(instruction, List.of(screen), false, "", "", List.of(), Set.of(), Set.of(),
                        "session-1", tools, toolNames, trace, cont));
    }

    @Test
    public void spokenInstructionWithScreenshotGetsTheModelReply() throws Exception {
        assertTrue(config.toString(), config.isConfigured());
        VoiceAssistantResult result = ask("回他说明天下午三点可以", null, Set.of("read_file"));
        assertTrue(result.fallbackReason, result.usedLlm);
        assertTrue(result.text, result.text.startsWith("收到：") && result.text.contains("回他说明天下午三点可以"));
        JSONObject sent = server.requests.get(0);
        assertEquals("local-model", sent.getString("model"));
        assertFalse(sent.optBoolean("stream", false));
        // The screenshot travels as an image part of the user message.
        JSONArray user = sent.getJSONArray("messages").getJSONObject(1).getJSONArray("content");
        assertEquals("data:image/jpeg;base64,AQID", user.getJSONObject(2).getJSONObject("image_url").getString("url"));
        assertTrue(events.toString(), events.contains("assistant_llm_done"));
    }

    @Test
    public void toolCallRunsThroughTheExecutorAndItsResultGoesBack() throws Exception {
        List<VoiceAssistantToolCall> calls = new ArrayList<>();
        ToolExecutor tools = (call, continuation) -> {
            calls.add(call);
            return new VoiceAssistantToolResult(call, true, "输入框内容：你好", false, null, null, null, 0xF0);
        };
        VoiceAssistantResult result = ask("用 text_field {\"action\":\"read_all\"} 看看输入框", tools, Set.of("text_field"));
        assertEquals(1, calls.size());
        assertEquals("{\"action\":\"read_all\"}", calls.get(0).argumentsJson);
        assertTrue(result.fallbackReason, result.usedLlm);
        assertEquals(1, result.toolCallCount);
        assertTrue(result.text, result.text.contains("输入框内容：你好"));
        // The second round carries the assistant's tool call and the tool's answer.
        String second = server.requests.get(1).getJSONArray("messages").toString();
        assertTrue(second, second.contains("\"tool_call_id\"") && second.contains("\"tool_calls\""));
    }

    @Test
    public void unreachableServerIsAFallbackNotACrash() throws Exception {
        server.close();
        VoiceAssistantResult result = ask("回他说好的", null, Set.of("read_file"));
        assertFalse(result.usedLlm);
        assertEquals("", result.text);
        assertTrue(events.toString(), events.contains("assistant_llm_fallback"));
    }
}

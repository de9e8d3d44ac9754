package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;



import app.config.CustomAsrProvider;
import app.config.ModelProviders;


import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

import standin.LocalAsrServer;
import standin.Speech;
import standin.LocalLlmServer;
import standin.ScreenRecord;

/** The 模型 tab's provider sheet: a custom speech provider is added, filled in, checked and saved, then dictated through. */
@RunWith(RobolectricTestRunner.class)
public class ProviderSheetTest {
    private LocalAsrServer server;
    private Application app;
    private ActivityController<MainActivity> activity;

    @Before
    public void setUp() throws Exception {
        server = new LocalAsrServer(0, "sk-local");
        Speech.grammar(Speech.PHRASE);
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        runUntil(() -> true);
        // 模型, then the speech list's add item opens the new provider's sheet.
        assertTrue(ScreenRecord.click("模型"));
        runUntil(() -> true);
    }

    /** A row of the 模型 tab (or its add item) opens that provider's sheet. */
    private static void open(String row) throws InterruptedException {
        assertTrue(ScreenRecord.click(row));
        runUntil(() -> ScreenRecord.lines().contains("检测联通"));
    }

    @After
    public void tearDown() throws Exception {
        if (activity != null) {
            activity.pause().stop().destroy();
        }
        ShadowAudioRecord.clearSource();
        System.clearProperty("britetix.asr.jsgf");
        server.close();
    }

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            // The main looper's clock moves on with the wait (a check first waits 100 ms on it).
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    private String endpoint() {
        return server.url("/v1").replace("ws://", "http://");
    }

    /** Types into the sheet's field under label, then lets the screen recompose. */
    private static void type(String label, String text) throws InterruptedException {
        assertTrue(label, ScreenRecord.type(label, text));
        runUntil(() -> true);
    }

    private static boolean shows(String part) {
        return ScreenRecord.lines().stream().anyMatch(line -> line.contains(part));
    }

    /** The system back closes a provider's sheet, then a slot's picker, as their close does; the app stays open. */
    @Test
    public void systemBackClosesTheSheetAndThePicker() throws Exception {
        open("阿里云");
        activity.get().onBackPressed();
        runUntil(() -> true);
        assertFalse(activity.get().isFinishing());
        assertFalse(ScreenRecord.lines().toString(), shows("检测联通"));
        List<String> lines = ScreenRecord.lines();
        assertTrue(ScreenRecord.click(lines.get(lines.indexOf("语音识别模型") + 2)));
        runUntil(() -> true);
        assertTrue(ScreenRecord.lines().toString(), shows("fun-asr-flash"));
        activity.get().onBackPressed();
        runUntil(() -> true);
        assertFalse(activity.get().isFinishing());
        assertFalse(ScreenRecord.lines().toString(), shows("fun-asr-flash"));
    }

    /** A speech model picked in 默认模型 is the one that transcribes, though the provider's sheet had saved another. */
    @Test
    public void aSpeechModelPickedInItsSlotIsTheOneThatTranscribes() throws Exception {
        app.getSharedPreferences("model_config", 0).edit().putString("selected_asr_provider", "aliyun_qwen")
                .putString("connected_asr_providers", "aliyun_qwen").putString("asr_aliyun_qwen_api_key", "sk-local")
                .putString("asr_aliyun_qwen_model", "fun-asr-realtime").commit();
        // Only the picked model's service (Fun-ASR Flash over HTTP) answers; the realtime one is a closed port.
        java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        closed.close();
        System.setProperty("britetix.dashscope.wsUrl", "ws://127.0.0.1:" + closed.getLocalPort());
        System.setProperty("britetix.dashscope.httpUrl", endpoint().replace("/v1", ""));
        try {
            List<String> lines = ScreenRecord.lines();
            assertTrue(ScreenRecord.click(lines.get(lines.indexOf("语音识别模型") + 2)));
            runUntil(() -> true);
            String flash = ScreenRecord.lines().stream().filter(line -> line.startsWith("fun-asr-flash") && line.endsWith(" · 阿里云"))
                    .findFirst().orElse(null);
            assertTrue(ScreenRecord.lines().toString(), flash != null && ScreenRecord.click(flash));
            runUntil(() -> true);
            assertEquals("备注：" + Speech.PHRASE, BallDictation.dictateInto(Speech.say(Speech.PHRASE)));
        } finally {
            System.clearProperty("britetix.dashscope.wsUrl");
            System.clearProperty("britetix.dashscope.httpUrl");
        }
    }

    @Test
    public void aCustomSpeechProviderIsCheckedSavedSelectedAndDictatedThrough() throws Exception {
        open("添加自定义语音识别");
        type("API Key", "sk-local");
        type("Endpoint", endpoint());
        type("Model", "local-asr");
        assertTrue(ScreenRecord.click("检测联通"));
        // The check passes, the provider is saved and selected for dictation, and the sheet closes.
        // (While it runs the button reads 检测中.)
        runUntil(() -> !ScreenRecord.lines().contains("检测联通") && !ScreenRecord.lines().contains("检测中"));
        List<CustomAsrProvider> stored = ModelProviders.loadCustomAsrProviders(app);
        assertEquals(1, stored.size());
        CustomAsrProvider provider = stored.get(0);
        assertEquals("sk-local", provider.apiKey);
        assertEquals(endpoint(), provider.endpoint);
        assertEquals(List.of("local-asr"), provider.models);
        assertEquals(provider.providerId, ModelProviders.getSelectedAsrProvider(app));
        // Its row, marked as the selected one, reads as connected.
        List<String> lines = ScreenRecord.lines();
        assertEquals(lines.toString(), "已连接", lines.get(lines.indexOf("✓ 自定义语音识别服务商") + 1));

        // The app is left; a floating-ball dictation now goes to the custom provider.
        activity.pause().stop().destroy();
        activity = null;
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        // The custom provider hears the words and they land in the focused field.
        assertEquals("备注：" + Speech.PHRASE, BallDictation.dictateInto(Speech.say(Speech.PHRASE)));
    }

    @Test
    public void aBlankKeyCannotBeCheckedAndAWrongOneShowsTheFailure() throws Exception {
        open("添加自定义语音识别");
        type("Endpoint", endpoint());
        type("Model", "local-asr");
        // Without a key the form is not complete: 检测联通 does nothing.
        assertTrue(ScreenRecord.click("检测联通"));
        runUntil(() -> true);
        assertTrue(ScreenRecord.lines().contains("检测联通"));
        assertFalse(shows("HTTP"));

        type("API Key", "sk-wrong");
        assertTrue(ScreenRecord.click("检测联通"));
        runUntil(() -> shows("HTTP 401"));
        // The sheet stays with the server's refusal, and nothing is saved or selected.
        assertTrue(ScreenRecord.lines().toString(), shows("返回 HTTP 401"));
        assertTrue(ScreenRecord.lines().contains("检测联通"));
        assertEquals("", ((CustomAsrProvider) ModelProviders.loadCustomAsrProviders(app).get(0)).apiKey);
        assertFalse(ModelProviders.getSelectedAsrProvider(app).startsWith("custom_asr_provider_"));
    }

    @Test
    public void aSavedCustomProviderSwitchedOffIsNoLongerReadyForDictation() throws Exception {
        open("添加自定义语音识别");
        type("API Key", "sk-local");
        type("Endpoint", endpoint());
        type("Model", "local-asr");
        assertTrue(ScreenRecord.click("检测联通"));
        runUntil(() -> !ScreenRecord.lines().contains("检测联通") && !ScreenRecord.lines().contains("检测中"));
        BritetixAccessibilityService service = Robolectric.setupService(BritetixAccessibilityService.class);
        assertTrue(service.loadSelectedAsrConfig().config.isConfigured());

        // Reopened from its (selected) row, the sheet lists its model and its switch, which turns it off.
        open("✓ 自定义语音识别服务商");
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().containsAll(List.of("已添加的模型", "local-asr", "默认")));
        // (The switch's click is the one the heading after it labels.)
        assertTrue(ScreenRecord.click("已添加的模型"));
        runUntil(() -> true);
        assertFalse(((CustomAsrProvider) ModelProviders.loadCustomAsrProviders(app).get(0)).enabled);
        assertFalse(service.loadSelectedAsrConfig().config.isConfigured());
        // Its row reads as not connected any more.
        List<String> lines = ScreenRecord.lines();
        assertEquals(lines.toString(), "未连接", lines.get(lines.indexOf("✓ 自定义语音识别服务商") + 1));

        // 删除 asks first; 确认 removes it, and speech falls back to 火山引擎.
        assertTrue(ScreenRecord.click("删除"));
        runUntil(() -> true);
        assertTrue(ScreenRecord.lines().toString(), shows("删除「自定义语音识别服务商」？"));
        assertTrue(ScreenRecord.click("确认"));
        runUntil(() -> true);
        assertTrue(ModelProviders.loadCustomAsrProviders(app).isEmpty());
        assertEquals("volcengine", ModelProviders.getSelectedAsrProvider(app));
        assertFalse(ScreenRecord.lines().toString(), shows("自定义语音识别服务商"));
        service.onDestroy();
    }

    @Test
    public void aTextProviderGetsAModelAddedAfterItsCheckAndIsSavedSelected() throws Exception {
        LocalLlmServer llm = new LocalLlmServer(0);
        try {
            open("LM Studio");
            type("Endpoint", llm.baseUrl());
            // A model the provider already lists is refused without a check.
            type("新增模型 ID", "local-model");
            assertTrue(ScreenRecord.click("检测并添加"));
            runUntil(() -> true);
            assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("模型已存在：local-model"));
            assertTrue(llm.requests.isEmpty());
            // A new one is checked against the provider, then added.
            type("新增模型 ID", "qwen-local");
            assertTrue(ScreenRecord.click("检测并添加"));
            runUntil(() -> ScreenRecord.lines().contains("已检测并添加模型：qwen-local"));
            assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("已检测并添加模型：qwen-local"));
            assertEquals(1, llm.requests.size());
            // The check is a chat request for that model, as the provider expects.
            assertEquals("qwen-local", llm.requests.get(0).getString("model"));
            assertTrue(ModelProviders.loadCustomModels(app, "lm_studio").contains("qwen-local"));

            assertTrue(ScreenRecord.click("检测联通"));
            runUntil(() -> !ScreenRecord.lines().contains("检测联通") && !ScreenRecord.lines().contains("检测中"));
            assertEquals("lm_studio", ModelProviders.getSelectedTextProvider(app));
            assertEquals("qwen-local", ModelProviders.getSelectedTextModel(app));
            assertTrue(ModelProviders.getConnectedTextProviders(app).contains("lm_studio"));
            // The added model is listed with its provider's: the 快速大模型 slot names it.
            assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("qwen-local · LM Studio"));
        } finally {
            llm.close();
        }
    }

    @Test
    public void aModelPickedInATextProvidersSheetIsTheOneSaved() throws Exception {
        open("DeepSeek");
        type("API Key", "sk-1");
        assertTrue(ScreenRecord.click("deepseek-v4-pro"));
        assertTrue(ScreenRecord.click("保存"));
        runUntil(() -> !ScreenRecord.lines().contains("检测联通"));
        assertEquals("deepseek", ModelProviders.getSelectedTextProvider(app));
        assertEquals("deepseek-v4-pro", ModelProviders.getSelectedTextModel(app));
    }

    @Test
    public void anAddedModelIsRemovedFromItsProvidersSheet() throws Exception {
        LocalLlmServer llm = new LocalLlmServer(0);
        try {
            open("LM Studio");
            type("Endpoint", llm.baseUrl());
            type("新增模型 ID", "qwen-local");
            assertTrue(ScreenRecord.click("检测并添加"));
            runUntil(() -> ScreenRecord.lines().contains("删除模型 qwen-local"));
            assertTrue(ScreenRecord.click("删除模型 qwen-local"));
            runUntil(() -> !ScreenRecord.lines().contains("qwen-local"));
            assertFalse(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("qwen-local"));
            assertFalse(ModelProviders.loadCustomModels(app, "lm_studio").contains("qwen-local"));
        } finally {
            llm.close();
        }
    }
}

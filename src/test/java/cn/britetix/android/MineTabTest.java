package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.account.SessionManager;
import backend.LocalBackend;
import standin.AndroidKeyStoreProvider;
import standin.MemoryCaches;
import standin.ScreenRecord;

/** The 我的 tab through MainActivity: its pages, sign-in and sign-out, plans, feedback, against the local backend. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private LocalBackend backend;
    private ActivityController<MainActivity> started;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        // The memory documents are cached per process; this run's app starts with its own.
        MemoryCaches.reset();
        // The message channel is per process: this run's screen shows only its own messages.
        app.ui.AppLog.messageChannel.resetReplayCache();
        backend = new LocalBackend();
        System.setProperty("britetix.api.baseUrl", backend.baseUrl());
        System.setProperty("britetix.feedback.baseUrl", backend.baseUrl());
    }

    @After
    public void tearDown() {
        // The app leaves the foreground, as the other tests' services expect of a fresh start.
        if (started != null) {
            started.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.clearProperty("britetix.api.baseUrl");
        System.clearProperty("britetix.feedback.baseUrl");
        backend.stop();
    }

    /** Runs the main looper (its clock too) until the condition holds; the IO work runs meanwhile. */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue(what + ": " + ScreenRecord.lines(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void click(String label) {
        assertTrue(label + " not on " + ScreenRecord.lines(), ScreenRecord.click(label));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shows(String text) {
        return ScreenRecord.lines().contains(text);
    }

    private ActivityController<MainActivity> openMine() {
        started = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        click("我的");
        return started;
    }

    /** Signs in from the account card: privacy consent, then the QR code, which the phone confirms. */
    private void signInWithQrCode() throws InterruptedException {
        click("登录账号");
        click("同意并继续");
        click("微信扫码登录");
        await("QR code shown", () -> shows("请使用微信扫描二维码登录"));
        List<String> states = backend.pendingQrStates();
        assertEquals(1, states.size());
        backend.approveQr(states.get(0), "open-mine");
        await("signed in", () -> ScreenRecord.lines().stream().anyMatch(line -> line.startsWith("微信用户")));
    }

    @Test
    public void mineTabShowsTheAccountCardAndThePages() {
        openMine();
        List<String> lines = ScreenRecord.lines();
        assertTrue(lines.toString(), lines.contains("登录账号"));
        assertTrue(lines.toString(), lines.containsAll(List.of("会员与套餐", "设备互传", "问题反馈", "关于")));
        click("关于");
        assertTrue(ScreenRecord.lines().toString(), shows("隐私政策"));
        click("功能介绍");
        click("v1060 主要更新");
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().stream().anyMatch(line -> line.endsWith(" v1060 主要更新"))
                && shows("修复了部分问题"));
        click("返回");
        click("返回");
        click("返回");
        assertTrue(shows("会员与套餐"));
    }

    /** 关于's 用户协议 opens the user agreement (not the privacy policy); the lab's 权限检查 the permission check (not the guide). */
    @Test
    public void aboutAndLabLinksOpenTheirPages() {
        openMine();
        click("关于");
        click("用户协议");
        assertTrue(ScreenRecord.lines().toString(), shows("用户协议") && shows("生效日期：2026-07-11") && !shows("撤回隐私同意"));
        click("返回");
        click("返回");
        click("实验室");
        click("权限检查");
        assertTrue(ScreenRecord.lines().toString(), shows("无障碍服务：未开启") && !shows("查看机型设置指引"));
    }

    /** The system back on 实验室 → 权限检查 steps back to 实验室, then to the page list; the app stays open. */
    @Test
    public void systemBackStepsOutOfTheOpenPage() {
        ActivityController<MainActivity> controller = openMine();
        click("实验室");
        click("权限检查");
        assertTrue(ScreenRecord.lines().toString(), shows("无障碍服务：未开启"));
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.get().isFinishing());
        assertTrue(ScreenRecord.lines().toString(), shows("权限检查") && !shows("无障碍服务：未开启"));
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.lines().toString(), shows("会员与套餐") && !shows("权限检查"));
    }

    /** The system back on 关于 → 隐私政策 returns to 关于, as its 返回 does; the app stays open. */
    @Test
    public void systemBackLeavesTheLegalPage() {
        ActivityController<MainActivity> controller = openMine();
        click("关于");
        click("隐私政策");
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.get().isFinishing());
        assertTrue(ScreenRecord.lines().toString(), shows("功能介绍") && !shows("撤回隐私同意"));
    }

    /** 撤回隐私同意 on 关于 → 隐私政策; then 登录账号 asks for the consent first, and 同意并继续 stores it and goes on to sign-in. */
    @Test
    public void afterTheConsentIsWithdrawnSignInAsksForItFirst() {
        started = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        click("同意");
        click("我的");
        click("关于");
        click("隐私政策");
        click("撤回隐私同意");
        android.content.SharedPreferences consent = started.get().getSharedPreferences("privacy_consent", 0);
        assertFalse(consent.contains("accepted_policy_version"));
        click("返回");
        click("返回");
        click("登录账号");
        assertTrue(ScreenRecord.lines().toString(), shows("请阅读并同意以下条款") && shows("同意并继续"));
        // Its 《用户协议》 shows the agreement over it until 返回.
        click("《用户协议》");
        assertTrue(ScreenRecord.lines().toString(), shows("用户协议") && !shows("同意并继续"));
        click("返回");
        click("同意并继续");
        assertEquals("2026-07-11", consent.getString("accepted_policy_version", null));
        assertTrue(ScreenRecord.lines().toString(), shows("微信扫码登录") && !shows("请阅读并同意以下条款"));
    }

    @Test
    public void qrCodeSignInShowsTheUserAndSignOutEndsIt() throws Exception {
        ActivityController<MainActivity> controller = openMine();
        signInWithQrCode();
        assertTrue(new SessionManager(controller.get()).getSession().hasToken);
        click("微信用户");
        await("account page", () -> shows("退出登录"));
        click("退出登录");
        await("signed out", () -> shows("登录"));
        assertFalse(new SessionManager(controller.get()).getSession().hasToken);
    }

    @Test
    public void planCheckoutOpensThePaymentPageAndStaysUnpaid() throws Exception {
        ActivityController<MainActivity> controller = openMine();
        signInWithQrCode();
        click("会员与套餐");
        await("plans listed", () -> shows("Pro 月度"));
        click("升级");
        await("checkout opened", () -> shadowOf(controller.get()).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(shadowOf(controller.get()).peekNextStartedActivity().getAction()));
        Intent payment = shadowOf(controller.get()).getNextStartedActivity();
        assertTrue(payment.getDataString(), payment.getDataString().startsWith(backend.baseUrl() + "/pay/"));
        // Nothing is paid: the refreshed account keeps the free plan.
        app.account.AccountSessionSnapshot session = kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new SessionManager(controller.get()).refreshAccount(false, continuation));
        assertEquals("free", session.membership.tier);
    }

    /** 会员与套餐 → 使用兑换码: a code the backend never issued is refused; one it issued gives the account its tier. */
    @Test
    public void aRedeemCodeFromTheMembershipPageGrantsItsTier() throws Exception {
        ActivityController<MainActivity> controller = openMine();
        signInWithQrCode();
        click("会员与套餐");
        await("plans listed", () -> shows("Pro 月度"));
        click("使用兑换码");
        assertTrue(ScreenRecord.type("兑换码", "NOT-ISSUED"));
        shadowOf(Looper.getMainLooper()).idle();
        click("立即激活");
        await("refused", () -> shows("立即激活") && "兑换码无效".equals(lastMessage()));
        assertFalse(shows("当前套餐"));
        assertEquals("free", new SessionManager(controller.get()).getSession().membership.tier);

        assertTrue(ScreenRecord.type("兑换码", backend.issueRedeemCode("pro", 30)));
        shadowOf(Looper.getMainLooper()).idle();
        click("立即激活");
        // The dialog closes and the refreshed account marks its plan as current, and the card on 我的 shows the tier.
        await("redeemed", () -> !shows("立即激活") && shows("当前套餐"));
        click("返回");
        assertTrue(ScreenRecord.lines().toString(),
                ScreenRecord.lines().stream().anyMatch(line -> line.startsWith("Pro 会员 · ")));
    }

    /** 提交 sends the description; the 反馈已提交 sheet shows the number the backend gave, and 复制 copies it. */
    @Test
    public void issueFeedbackReachesTheBackend() throws Exception {
        ActivityController<MainActivity> controller = openMine();
        click("问题反馈");
        assertTrue(ScreenRecord.type("问题描述", "悬浮球点了没反应"));
        shadowOf(Looper.getMainLooper()).idle();
        click("提交");
        await("feedback sent", () -> shows("反馈已提交"));
        JSONObject submission = backend.submissions().get(0);
        assertEquals("悬浮球点了没反应",
                submission.getJSONObject("metadata").getJSONObject("issueFeedback").getString("description"));
        String number = submission.getString("feedbackId");
        assertTrue(ScreenRecord.lines().toString(), shows(number));
        click("复制编号");
        android.content.ClipboardManager clipboard = controller.get().getSystemService(android.content.ClipboardManager.class);
        assertEquals(number, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** 开始诊断 starts the trace; the report that 提交 sends then holds the trace's sections. */
    @Test
    public void aStartedDiagnosticTraceGoesWithTheReport() throws Exception {
        openMine();
        click("问题反馈");
        click("开始诊断");
        assertTrue(ScreenRecord.lines().toString(), shows("停止诊断"));
        assertTrue(ScreenRecord.type("问题描述", "识别很慢"));
        shadowOf(Looper.getMainLooper()).idle();
        click("提交");
        await("feedback sent", () -> !backend.submissions().isEmpty());
        JSONObject submission = backend.submissions().get(0);
        assertTrue(submission.getJSONObject("metadata").getJSONObject("issueFeedback").getBoolean("diagnosticTraceEnabledAtSubmit"));
        List<String> entries = new java.util.ArrayList<>();
        try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(
                new java.io.ByteArrayInputStream(backend.uploaded(asset(submission, "log_zip"))))) {
            for (java.util.zip.ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                entries.add(entry.getName());
            }
        }
        assertTrue(entries.toString(), entries.containsAll(List.of("diagnostic-trace-summary.json", "accessibility-events.jsonl")));
    }

    /** An image picked for the feedback is uploaded with it; without a description nothing is sent. */
    @Test
    public void aPickedImageReachesTheSubmission() throws Exception {
        ActivityController<MainActivity> controller = openMine();
        click("问题反馈");
        click("选择图片");
        Intent picker = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        android.net.Uri image = android.net.Uri.parse("content://media/external/images/media/7");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3};
        shadowOf(controller.get().getContentResolver()).registerInputStream(image, new java.io.ByteArrayInputStream(bytes));
        shadowOf(controller.get()).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(image));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.lines().toString(), shows("已选择：7"));

        click("提交");
        assertEquals("请描述遇到的问题", lastMessage());
        assertTrue(ScreenRecord.type("问题描述", "截图里的按钮点不动"));
        shadowOf(Looper.getMainLooper()).idle();
        click("提交");
        await("feedback sent", () -> !backend.submissions().isEmpty());
        JSONObject submission = backend.submissions().get(0);
        assertTrue(submission.getJSONObject("metadata").getJSONObject("issueFeedback").getBoolean("hasScreenshot"));
        assertTrue(java.util.Arrays.equals(bytes, backend.uploaded(asset(submission, "screenshot"))));
        assertEquals(1, backend.submissions().size());
    }

    /** The object key of the submission's asset of the given type. */
    private static String asset(JSONObject submission, String assetType) throws Exception {
        org.json.JSONArray assets = submission.getJSONArray("assets");
        for (int i = 0; i < assets.length(); i++) {
            if (assetType.equals(assets.getJSONObject(i).getString("assetType"))) {
                return assets.getJSONObject(i).getString("objectKey");
            }
        }
        throw new AssertionError(assetType + " not in " + assets);
    }

    @Test
    public void aSharedSkillFileIsSavedFromTheImportPage() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/markdown")
                .putExtra(Intent.EXTRA_TITLE, "SKILL.md")
                .putExtra(Intent.EXTRA_TEXT, "---\nname: 中译英\ndescription: 把中文翻译成英文\n---\n把我说的中文翻译成英文。");
        started = Robolectric.buildActivity(MainActivity.class, share).setup();
        ActivityController<MainActivity> controller = started;
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.lines().toString(), shows("SKILL.md"));
        click("保存为技能");
        // The skill is stored, the share is handled and the app shows it under 知识库.
        List<app.memory.UserCustomVoiceAssistantSkill> skills =
                new app.memory.UserMemoryRepository(controller.get()).getVoiceSettings().customVoiceAssistantSkills;
        assertEquals(1, skills.size());
        assertEquals("中译英", skills.get(0).name);
        assertFalse(ScreenRecord.lines().toString(), shows("保存为技能"));
    }

    @Test
    public void aSharedFileIsImportedAsTheCustomStyle() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/markdown")
                .putExtra(Intent.EXTRA_TITLE, "style.md")
                .putExtra(Intent.EXTRA_TEXT, "说话简洁，多用短句。");
        started = Robolectric.buildActivity(MainActivity.class, share).setup();
        shadowOf(Looper.getMainLooper()).idle();
        click("保存为自定义风格");
        click("导入");
        // The text is the profile's preferences, the share is handled and 知识库 shows the style as filled.
        String personal = new app.memory.UserMemoryRepository(started.get()).getDocuments().personalMemoryMarkdown;
        assertTrue(personal, personal.endsWith("我的简介和沟通偏好\n说话简洁，多用短句。"));
        assertEquals("已导入到「自定义风格」（知识库 → 风格）", lastMessage());
        assertTrue(ScreenRecord.lines().toString(),
                ScreenRecord.lines().stream().anyMatch(line -> line.startsWith("已填写自定义风格")));
    }

    @Test
    public void aDismissedQrCodeNoLongerSignsIn() throws Exception {
        ActivityController<MainActivity> controller = openMine();
        click("登录账号");
        click("同意并继续");
        click("微信扫码登录");
        await("QR code shown", () -> shows("请使用微信扫描二维码登录"));
        click("取消");
        assertFalse(shows("请使用微信扫描二维码登录"));
        // Confirming the code afterwards on the phone signs nobody in: the flow stopped polling.
        backend.approveQr(backend.pendingQrStates().get(0), "open-late");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows("登录账号"));
        assertFalse(new SessionManager(controller.get()).getSession().hasToken);
    }

    @Test
    public void aSharedDictionaryFileShowsWhatItWouldAdd() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/markdown")
                .putExtra(Intent.EXTRA_TITLE, "dictionary.md")
                .putExtra(Intent.EXTRA_TEXT, "# 2025-01-02\nClaude Code\n克老德 → 克劳德");
        started = Robolectric.buildActivity(MainActivity.class, share).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.lines().toString(), shows("dictionary.md"));
        click("保存到词典");
        assertTrue(ScreenRecord.lines().toString(), shows("将新增（2）") && shows("克老德 → 克劳德"));
        click("取消导入");
        assertFalse(shows("将新增（2）"));
    }

    @Test
    public void aConfirmedDictionaryFileIsSavedToTheDictionary() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/markdown")
                .putExtra(Intent.EXTRA_TITLE, "dictionary.md")
                .putExtra(Intent.EXTRA_TEXT, "# 2025-01-02\nClaude Code\n克老德 → 克劳德");
        started = Robolectric.buildActivity(MainActivity.class, share).setup();
        shadowOf(Looper.getMainLooper()).idle();
        click("保存到词典");
        assertTrue(ScreenRecord.lines().toString(), shows("确认更新词典"));
        click("确认");
        // The entries are stored, the share is handled and the confirmation is gone.
        String dictionary = new app.memory.UserMemoryRepository(started.get()).getDocuments().dictionaryMarkdown;
        assertTrue(dictionary, dictionary.contains("Claude Code") && dictionary.contains("克老德 → 克劳德"));
        assertFalse(ScreenRecord.lines().toString(), shows("将新增（2）") || shows("保存到词典"));
    }

    @Test
    public void aSharedZipOfSeveralSkillsSavesEachOfThem() throws Exception {
        java.io.File zipFile = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "skills.zip");
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(zipFile))) {
            String[][] skills = {{"translate/SKILL.md", "中译英", "把中文翻译成英文"}, {"summary/SKILL.md", "摘要", "把一段话缩成一句"}};
            for (String[] skill : skills) {
                zip.putNextEntry(new java.util.zip.ZipEntry(skill[0]));
                zip.write(("---\nname: " + skill[1] + "\ndescription: " + skill[2] + "\n---\n" + skill[2] + "。")
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        Intent share = new Intent(Intent.ACTION_SEND).setType("application/zip")
                .putExtra(Intent.EXTRA_STREAM, android.net.Uri.fromFile(zipFile));
        started = Robolectric.buildActivity(MainActivity.class, share).setup();
        shadowOf(Looper.getMainLooper()).idle();
        click("保存为技能");
        List<app.memory.UserCustomVoiceAssistantSkill> saved =
                new app.memory.UserMemoryRepository(started.get()).getVoiceSettings().customVoiceAssistantSkills;
        List<String> names = new java.util.ArrayList<>();
        for (app.memory.UserCustomVoiceAssistantSkill skill : saved) {
            names.add(skill.name);
        }
        assertTrue(names.toString(), names.containsAll(List.of("中译英", "摘要")) && names.size() == 2);
    }

    @Test
    public void aWeChatAppSignInIsTakenUpWhenTheUserComesBack() throws Exception {
        com.tencent.mm.opensdk.openapi.WXAPIFactory.wxAppInstalled = true;
        try {
            ActivityController<MainActivity> controller = openMine();
            click("登录账号");
            click("同意并继续");
            click("微信登录");
            String state = controller.get().getSharedPreferences("account_session", 0).getString("wechat_auth_state", null);
            assertTrue(state != null);
            // WeChat answers the request through the app's WXEntryActivity; then the user is back.
            controller.pause();
            com.tencent.mm.opensdk.modelmsg.SendAuth.Resp answer = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
            answer.code = backend.wechatCode("open-app");
            answer.state = state;
            Robolectric.buildActivity(ai.britetix.android.wxapi.WXEntryActivity.class).get().onResp(answer);
            controller.resume();
            await("signed in", () -> ScreenRecord.lines().stream().anyMatch(line -> line.startsWith("微信用户")));
            assertTrue(new SessionManager(controller.get()).getSession().hasToken);
        } finally {
            com.tencent.mm.opensdk.openapi.WXAPIFactory.wxAppInstalled = false;
        }
    }
    @Test
    public void quickActionsPagePicksWhatTheBallsPressStarts() {
        ActivityController<MainActivity> controller = openMine();
        click("快捷操作");
        assertTrue(ScreenRecord.lines().toString(), shows("✓ 直接说") && shows("✓ 帮我说"));
        // 帮我说 for the short press swaps the pair: the long press now dictates.
        click("帮我说");
        app.floatingball.QuickActionSettings saved = new app.floatingball.QuickActionSettingsStore(controller.get()).load();
        assertEquals(app.floatingball.QuickAction.VoiceAssistant, saved.shortPressAction);
        assertEquals(app.floatingball.QuickAction.VoiceInput, saved.longPressAction);
    }

    @Test
    public void voiceInputModePageTurnsTheFloatingBallOnAndListsWhatItNeeds() {
        ActivityController<MainActivity> controller = openMine();
        click("语音输入方式");
        assertTrue(ScreenRecord.lines().toString(), shows("✓ 键盘模式"));
        // The keyboard's own settings, in the preferences the keyboard reads: 按键震动 switched on.
        click("按键震动");
        assertTrue(controller.get().getSharedPreferences("britetix_keyboard", 0).getBoolean("keyboard_key_haptic_enabled", false));
        click("悬浮球模式");
        // The ball is on in the settings the accessibility service reads.
        assertTrue(new app.floatingball.FloatingBallSettingsStore(controller.get()).loadSettings().floatingBallVisible);
        assertTrue(ScreenRecord.lines().toString(), shows("✓ 悬浮球模式") && shows("无障碍服务：未开启"));
        click("去开启无障碍服务");
        assertTrue(shadowOf(controller.get()).getNextStartedActivity() != null);
    }

    /** 语音输入方式: 键盘模式 hides the running ball, as the ball's own switch does. */
    @Test
    public void keyboardModeHidesTheRunningBall() {
        openMine();
        click("语音输入方式");
        click("悬浮球模式");
        BritetixAccessibilityService service = Robolectric.setupService(BritetixAccessibilityService.class);
        service.onServiceConnected();
        assertTrue(service.overlayView != null);
        click("键盘模式");
        assertTrue(service.overlayView == null);
        service.onDestroy();
    }

    /** 悬浮球: the ball's size and opacity sliders restyle the running ball; the other switches and 恢复默认 are stored. */
    @Test
    public void floatingBallPageSetsTheBallsLookItsSwitchesAndItsDefaults() {
        ActivityController<MainActivity> controller = openMine();
        click("悬浮球");
        click("显示悬浮球");
        BritetixAccessibilityService service = Robolectric.setupService(BritetixAccessibilityService.class);
        service.onServiceConnected();
        assertEquals(service.dpToPx(48), service.overlayParams.width);

        assertTrue(ScreenRecord.type("大小", "5"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.type("透明度", "2"));
        shadowOf(Looper.getMainLooper()).idle();
        app.floatingball.FloatingBallSettingsStore store = new app.floatingball.FloatingBallSettingsStore(controller.get());
        assertEquals(52, store.loadSettings().normalSizeDp);
        assertEquals(0.4f, store.loadSettings().opacity, 0f);
        assertEquals(service.dpToPx(52), service.overlayParams.width);
        assertEquals(0.4f, service.overlayView.getAlpha(), 0f);
        assertTrue(ScreenRecord.type("圆角", "1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(service.dpToPx(((Number) app.floatingball.FloatingBallSettings.cornerRadiusOptions.get(0)).intValue()),
                ((android.graphics.drawable.GradientDrawable) service.overlayView.getBackground()).getCornerRadius(), 0f);

        click("无障碍救援悬浮球");
        click("悬浮球常驻");
        assertTrue(store.loadSettings().recoveryFloatingBallEnabled && store.loadSettings().residentFloatingBallEnabled);
        click("触感反馈");
        assertFalse(controller.get().getSharedPreferences("floating_ball_haptics", 0).getBoolean("haptics_enabled", true));
        click("恢复默认");
        assertEquals(new app.floatingball.FloatingBallSettings(), store.loadSettings());
        service.onDestroy();
    }

    /** 悬浮球: 增强保活 switched on (notifications allowed) starts the resident notification's service. */
    @Test
    public void enhancedKeepAliveStartsItsService() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ActivityController<MainActivity> controller = openMine();
        click("悬浮球");
        click("增强保活（常驻通知）");
        click("开启");
        Intent started = shadowOf(controller.get()).getNextStartedService();
        assertEquals("cn.britetix.android.action.FLOATING_BALL_KEEP_ALIVE_SYNC", started == null ? null : started.getAction());
    }

    /**
     * 语音输入方式 in keyboard mode: the recording height at 最高 is 230 dp, which the keyboard's voice plane takes (on a
     * tall screen: the voice plane takes at most 42% of the screen's height).
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp")
    public void keyboardRecordingHeightSliderSizesTheVoicePlane() {
        ActivityController<MainActivity> controller = openMine();
        click("语音输入方式");
        assertTrue(ScreenRecord.type("录音高度", "4"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.lines().toString(), shows("最高"));
        assertEquals(230, controller.get().getSharedPreferences("britetix_keyboard", 0).getInt("keyboard_recording_height_dp", 0));

        cn.britetix.android.input.BritetixInputMethodService ime =
                Robolectric.setupService(cn.britetix.android.input.BritetixInputMethodService.class);
        ime.setInputView(ime.onCreateInputView());
        ime.onStartInputView(new android.view.inputmethod.EditorInfo(), false);
        shadowOf(Looper.getMainLooper()).idle();
        app.pinyin.WidePanelLayout panel = ime.keyboardView;
        float density = ime.getResources().getDisplayMetrics().density;
        panel.measure(android.view.View.MeasureSpec.makeMeasureSpec((int) (400 * density), android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        assertEquals((int) (230 * density), panel.getVoicePlane().getMeasuredHeight());
    }

    @Test
    public void keyboardModeOpensTheSystemInputMethodSettings() {
        ActivityController<MainActivity> controller = openMine();
        click("语音输入方式");
        click("输入法设置");
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS, opened == null ? null : opened.getAction());
    }

    @Test
    public void aStorageFolderRowCopiesItsPath() throws Exception {
        ActivityController<MainActivity> controller = openMine();
        click("存储管理");
        await("storage scanned", () -> shows("音频文件夹"));
        click("音频文件夹");
        android.content.ClipData clip = controller.get().getSystemService(android.content.ClipboardManager.class).getPrimaryClip();
        assertEquals(app.history.TranscriptionHistoryKt.getAudioDir(app.history.TranscriptionHistoryKt.getHistoryDir(controller.get()))
                .getAbsolutePath(), clip.getItemAt(0).getText().toString());
    }

    @Test
    public void storagePageKeepsAttachmentsForTheChosenTime() throws Exception {
        ActivityController<MainActivity> controller = openMine();
        click("存储管理");
        await("storage scanned", () -> shows("保留策略") && ScreenRecord.lines().stream().anyMatch(line -> line.startsWith("附件保留")));
        click("永久");
        assertEquals(0, app.history.TranscriptionHistoryKt.getRetentionDays(controller.get()));
        assertTrue(ScreenRecord.lines().toString(), shows("当前音频和图片会永久保留；点击清理不会删除文字记录。")
                && shows("附件保留：永久"));
    }

    @Test
    public void labSwitchesAreSavedForTheAssistant() {
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("cn.britetix.android.extra.OPEN_PAGE", "Lab");
        started = Robolectric.buildActivity(MainActivity.class, open).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenRecord.lines().toString(), shows("增强聊天图片理解（实验）"));
        click("参考屏幕上下文");
        assertFalse(new app.assistant2.AssistantSettingsStore(started.get()).loadSettings().screenContextEnabled);
        // Without the screen context the image switch has nothing to add to.
        assertFalse(shows("增强聊天图片理解（实验）"));
    }
    @Test
    public void theHomeTrialBannerClaimsOnlyOnceTheCampaignIsOpen() throws Exception {
        ActivityController<MainActivity> controller = openMine();
        signInWithQrCode();
        click("首页");
        await("banner shown", () -> shows("领取 3 天 Pro 会员"));
        click("领取 3 天 Pro 会员");
        await("claim refused", () -> "活动暂未开放".equals(lastMessage()) && shows("领取 3 天 Pro 会员"));
        assertEquals("free", new SessionManager(controller.get()).getSession().membership.tier);

        backend.enableTrialGift();
        click("领取 3 天 Pro 会员");
        await("claimed", () -> shows("已领取 3 天 Pro 会员"));
        assertEquals("trial", new SessionManager(controller.get()).getSession().membership.tier);
    }

    /** The last toast the screen showed (the pages' messages show as toasts). */
    private static String lastMessage() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }
    @Test
    public void aVoiceFeedbackOnADictationReachesTheBackendWithItsAudio() throws Exception {
        standin.LocalAsrServer asr = new standin.LocalAsrServer(0, "key");
        try {
            standin.Speech.grammar(standin.Speech.PHRASE);
            System.setProperty("britetix.volcengine.wsUrl", asr.url(""));
            android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
            app.getSharedPreferences("model_config", 0).edit().putString("selected_asr_provider", "volcengine")
                    .putString("connected_asr_providers", "volcengine").putString("asr_volcengine_auth_mode", "api_key")
                    .putString("asr_volcengine_api_key", "key").commit();
            BallDictation.dictateInto(standin.Speech.say(standin.Speech.PHRASE));
        } finally {
            org.robolectric.shadows.ShadowAudioRecord.clearSource();
            System.clearProperty("britetix.volcengine.wsUrl");
            asr.close();
        }
        openMine();
        click("问题反馈");
        click(standin.Speech.PHRASE);
        assertTrue(ScreenRecord.lines().toString(), shows("允许上传本次音频文件"));
        assertTrue(ScreenRecord.type("预期输出", "把灯打开"));
        shadowOf(Looper.getMainLooper()).idle();
        click("提交");
        await("feedback sent", () -> !backend.submissions().isEmpty());
        JSONObject submission = backend.submissions().get(0);
        JSONObject voice = submission.getJSONObject("metadata").getJSONObject("voiceFeedback");
        assertEquals(standin.Speech.PHRASE, voice.getString("finalOutput"));
        assertEquals("把灯打开", voice.getString("expectedOutput"));
        assertTrue(voice.getBoolean("allowAudioUpload"));
        assertEquals("audio", submission.getJSONArray("assets").getJSONObject(0).getString("assetType"));
    }
    @Test
    public void boostersAreForMembersAndOpenTheirCheckout() throws Exception {
        ActivityController<MainActivity> controller = openMine();
        signInWithQrCode();
        click("微信用户");
        await("account page", () -> shows("购买加量包"));
        click("购买加量包");
        assertTrue(ScreenRecord.lines().toString(), shows("需要先升级为会员才能购买加量包。"));
        assertFalse(shows("购买"));

        // A member (here through the opened trial gift) picks a pack and gets its checkout page.
        backend.enableTrialGift();
        click("返回");
        click("首页");
        await("banner shown", () -> shows("领取 3 天 Pro 会员"));
        click("领取 3 天 Pro 会员");
        await("claimed", () -> shows("已领取 3 天 Pro 会员"));
        click("我的");
        // The tab refreshes the account on its return; the card takes a click once that is done.
        await("account refreshed", () -> ScreenRecord.click("微信用户"));
        await("account page", () -> shows("购买加量包"));
        click("购买加量包");
        await("packs", () -> shows("购买"));
        click("购买");
        await("checkout", () -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, checkout.getAction());
        assertTrue(checkout.getDataString(), checkout.getDataString().startsWith(backend.baseUrl() + "/pay/"));
    }
}

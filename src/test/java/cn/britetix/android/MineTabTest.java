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
import standin.ScreenRecord;

/** The 我的 tab through MainActivity: its pages, sign-in and sign-out, plans, feedback, against the local backend. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private LocalBackend backend;
    private ActivityController<MainActivity> started;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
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
        click("返回");
        assertTrue(shows("会员与套餐"));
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

    @Test
    public void issueFeedbackReachesTheBackend() throws Exception {
        openMine();
        click("问题反馈");
        assertTrue(ScreenRecord.type("问题描述", "悬浮球点了没反应"));
        shadowOf(Looper.getMainLooper()).idle();
        click("提交");
        await("feedback sent", () -> ScreenRecord.lines().stream().anyMatch(line -> line.startsWith("反馈已提交")));
        JSONObject submission = backend.submissions().get(0);
        assertEquals("悬浮球点了没反应",
                submission.getJSONObject("metadata").getJSONObject("issueFeedback").getString("description"));
    }

    @Test
    public void aSharedSkillFileIsSavedFromTheImportPage() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/markdown")
                .putExtra(Intent.EXTRA_TITLE, "SKILL.md")
                .putExtra(Intent.EXTRA_TEXT, "---\nname: 中译英\ndescription: 把中文翻译成英文\n---\n把我说的中文翻译成英文。");
        started = Robolectric.buildActivity(MainActivity.class, share).setup();
        ActivityController<MainActivity> controller = started;
        shadowOf(Looper.getMainLooper()).idle();
        click("我的");
        assertTrue(ScreenRecord.lines().toString(), shows("SKILL.md"));
        click("保存为技能");
        // The skill is stored, the share is handled and the app shows it under 知识库.
        List<app.memory.UserCustomVoiceAssistantSkill> skills =
                new app.memory.UserMemoryRepository(controller.get()).getVoiceSettings().customVoiceAssistantSkills;
        assertEquals(1, skills.size());
        assertEquals("中译英", skills.get(0).name);
        assertFalse(ScreenRecord.lines().toString(), shows("保存为技能"));
    }
}

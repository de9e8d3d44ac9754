package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.ui.ContentType;
import app.ui.ExternalMarkdownOpenRequest;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.ScreenRecord;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> activity;

    @After
    public void closeActivity() {
        activity.pause().stop().destroy();
    }

    @Test
    public void launchShowsHomeSetupCardsAndBottomTabs() {
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        List<String> lines = ScreenRecord.lines();
        // Accessibility and overlay are off on a fresh device: both setup cards show on Home.
        assertTrue(lines.toString(), lines.contains("重新开启无障碍权限"));
        assertTrue(lines.toString(), lines.contains("开启悬浮窗权限"));
        assertTrue(lines.toString(), lines.containsAll(List.of("首页", "知识库", "模型", "我的")));
    }

    /** A sideloaded app whose accessibility the user went to switch on, still off on return: Home shows the restricted-settings card. */
    @Test
    public void afterAnAttemptASideloadedAppShowsTheRestrictedSettingsCard() {
        RuntimeEnvironment.getApplication().getSharedPreferences("privacy_consent", 0).edit()
                .putString("accepted_policy_version", "2026-07-11").putLong("accepted_at_ms", 1L).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertFalse(ScreenRecord.lines().contains("解除受限设置"));
        assertTrue(ScreenRecord.click("重新开启无障碍权限"));
        activity.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("解除受限设置"));
    }

    /** 允许后台保持活跃 asks the system to exempt the app from battery optimisation, a request the system answers only for an app that holds its permission. */
    @Test
    public void theBatteryCardsRequestComesFromAnAppAllowedToAskIt() {
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenRecord.click("允许后台保持活跃"));
        Intent started = org.robolectric.Shadows.shadowOf(activity.get()).getNextStartedActivity();
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", started.getAction());
        assertEquals(PackageManager.PERMISSION_GRANTED, activity.get().getPackageManager()
                .checkPermission("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", started.getData().getSchemeSpecificPart()));
    }

    /** The Home voice-input card's 切换 opens 我的's 语音输入方式 page, where the current mode is marked. */
    @Test
    public void theHomeVoiceInputCardOpensTheVoiceInputModePage() {
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenRecord.click("切换"));
        ShadowLooper.idleMainLooper();
        List<String> lines = ScreenRecord.lines();
        assertTrue(lines.toString(), lines.contains("✓ 键盘模式") && lines.contains("悬浮球模式"));
        assertFalse(lines.toString(), lines.contains("重新开启无障碍权限"));
    }

    @Test
    public void clickingATabLabelSwitchesTheBody() {
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenRecord.click("模型"));
        ShadowLooper.idleMainLooper();
        List<String> lines = ScreenRecord.lines();
        assertFalse(lines.toString(), lines.contains("重新开启无障碍权限"));
        // The 模型 body: the default models and both provider lists; without member access no member provider.
        assertTrue(lines.toString(), lines.containsAll(List.of("默认模型", "语音识别服务商", "文本模型服务商", "添加自定义语音识别")));
        assertTrue(lines.toString(), lines.contains("Soniox") && lines.contains("DeepSeek"));
        assertFalse(lines.toString(), lines.stream().anyMatch(line -> line.endsWith(memberProviderName())));
    }

    /** A default-model slot opens its picker; a model picked there becomes the slot's model and is stored. */
    @Test
    public void theFastModelSlotPicksAnotherProvidersModel() {
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenRecord.click("模型"));
        ShadowLooper.idleMainLooper();
        List<String> lines = ScreenRecord.lines();
        // The slot's row: its title, then the click on its model.
        assertTrue(ScreenRecord.click(lines.get(lines.indexOf("快速大模型") + 2)));
        ShadowLooper.idleMainLooper();
        lines = ScreenRecord.lines();
        String deepseek = lines.stream().filter(line -> line.endsWith(" · DeepSeek")).findFirst().orElse(null);
        assertTrue(lines.toString(), deepseek != null && lines.contains("取消"));
        assertTrue(ScreenRecord.click(deepseek));
        ShadowLooper.idleMainLooper();
        assertEquals("deepseek", app.config.ModelProviders.getSelectedTextProvider(activity.get()));
        lines = ScreenRecord.lines();
        assertFalse(lines.toString(), lines.contains("取消"));
        assertEquals(lines.toString(), deepseek, lines.get(lines.indexOf("快速大模型") + 2));
    }

    @Test
    public void aMemberSeesTheMemberProviderInBothListsOfTheModelsTab() {
        // A "pro" member: its access kind is "paid", which keeps the member speech model.
        RuntimeEnvironment.getApplication().getSharedPreferences("model_config", Context.MODE_PRIVATE).edit()
                .putString("member_model_access_tier", "pro").commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenRecord.click("模型"));
        ShadowLooper.idleMainLooper();
        List<String> lines = ScreenRecord.lines();
        assertEquals(lines.toString(), 2, lines.stream().filter(line -> line.endsWith(memberProviderName())).count());
    }

    /** The member provider's name as the app's presets give it. */
    private static String memberProviderName() {
        return ((provider.ModelProvider) provider.ProviderPresets.asrProviders.get(0)).name;
    }

    @Test
    public void anOpenPageExtraSelectsThatPagesTabAndIsHandled() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("cn.britetix.android.extra.OPEN_PAGE", "models");
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        List<String> lines = ScreenRecord.lines();
        assertTrue(lines.toString(), lines.contains("语音识别服务商"));
        assertFalse(lines.toString(), lines.contains("重新开启无障碍权限"));
        assertNull(activity.get().pendingPage.getValue());
    }

    @Test
    public void aMarkdownFileSharedFromAnotherAppReachesTheActivity() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "周报.md");
        Files.writeString(file.toPath(), "# 周报\n本周完成了导入。");
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/markdown")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        // The system picks the receiving activity from the manifest's share filters.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(share, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("no filter of the app takes the share", target);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);
        share.setClassName(target.activityInfo.packageName, target.activityInfo.name);

        activity = Robolectric.buildActivity(MainActivity.class, share).setup();
        ShadowLooper.idleMainLooper();
        ExternalMarkdownOpenRequest request = (ExternalMarkdownOpenRequest) activity.get().pendingMarkdown.getValue();
        assertEquals("周报.md", request.displayName);
        assertEquals("# 周报\n本周完成了导入。", request.markdown);
        assertEquals(ContentType.Markdown, request.kind);
        // The app opens 我的 on its import page.
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().containsAll(List.of("周报.md", "保存到词典")));
    }
}

package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.ui.ContentType;
import app.ui.ExternalMarkdownOpenRequest;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.ScreenRecord;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsHomeSetupCardsAndBottomTabs() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        List<String> lines = ScreenRecord.lines();
        // Accessibility and overlay are off on a fresh device: both setup cards show on Home.
        assertTrue(lines.toString(), lines.contains("重新开启无障碍权限"));
        assertTrue(lines.toString(), lines.contains("开启悬浮窗权限"));
        assertTrue(lines.toString(), lines.containsAll(List.of("首页", "知识库", "模型", "我的")));
    }

    @Test
    public void clickingATabLabelSwitchesTheBody() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenRecord.click("我的"));
        ShadowLooper.idleMainLooper();
        List<String> lines = ScreenRecord.lines();
        assertFalse(lines.toString(), lines.contains("重新开启无障碍权限"));
        assertTrue(lines.toString(), lines.contains("我的"));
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

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, share).setup().get();
        ShadowLooper.idleMainLooper();
        ExternalMarkdownOpenRequest request = (ExternalMarkdownOpenRequest) activity.pendingMarkdown.getValue();
        assertEquals("周报.md", request.displayName);
        assertEquals("# 周报\n本周完成了导入。", request.markdown);
        assertEquals(ContentType.Markdown, request.kind);
    }
}

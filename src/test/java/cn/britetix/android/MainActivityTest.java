package cn.britetix.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
}

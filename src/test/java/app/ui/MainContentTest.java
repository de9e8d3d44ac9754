package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.ScreenRecord;

@RunWith(RobolectricTestRunner.class)
public class MainContentTest {
    private final int[] overlayClicks = new int[1];

    private void show(boolean accessibilityEnabled, boolean overlayGranted) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        N2.a_2 none = () -> A2.o_2.a;
        N2.a_2 openOverlay = () -> {
            overlayClicks[0]++;
            return A2.o_2.a;
        };
        AccessibilitySnapshot snapshot = new AccessibilitySnapshot(false, false, false, null, 0L, 0L, null, 0L, 0L, null);
        c.f_2.a(activity, new R.a_2(1, (Function2<Object, Object, Object>) (composer, changed) -> {
            HomeScreenKt.MainContent(accessibilityEnabled, overlayGranted, true,
                    new CardDecision2(false, "unsupported_oem_family", false, RomVendor.NONE),
                    new CardDecision(false, "x"), new ConfirmationState(), new ConfirmationState(), null, false,
                    false, snapshot, 0, none, openOverlay, none, none, none, none, none, none, null, none, null,
                    none, (J.p_2) composer, 0);
            return A2.o_2.a;
        }, true));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void homeShowsTheCardsTheStateAsksForAndTheirClicksRun() {
        show(true, false);
        List<String> lines = ScreenRecord.lines();
        assertFalse(lines.toString(), lines.contains("重新开启无障碍权限"));
        assertTrue(lines.toString(), lines.contains("开启悬浮窗权限"));
        assertTrue(ScreenRecord.click("开启悬浮窗权限"));
        assertEquals(1, overlayClicks[0]);
    }

    @Test
    public void clickingATabLabelSwitchesTheBody() {
        show(false, true);
        assertTrue(ScreenRecord.lines().contains("重新开启无障碍权限"));
        assertTrue(ScreenRecord.click("知识库"));
        ShadowLooper.idleMainLooper();
        List<String> lines = ScreenRecord.lines();
        assertFalse(lines.toString(), lines.contains("重新开启无障碍权限"));
    }
}

package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.floatingball.FloatingBallPosition;
import app.floatingball.FloatingBallPositionStore;
import app.floatingball.OverlayAnchor;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class BritetixAccessibilityServiceTest {
    @Test
    public void connectedServiceShowsTheBallWhereTheUserLeftIt() {
        Context app = RuntimeEnvironment.getApplication();
        new FloatingBallPositionStore(app, "floating_ball_position").save(new FloatingBallPosition(OverlayAnchor.Left, 1.0f));
        // The user has the floating ball switched on (it is off until then).
        RuntimeEnvironment.getApplication().getSharedPreferences("floating_ball_settings", 0).edit().putBoolean("floating_ball_visible", true).commit();
        BritetixAccessibilityService service = Robolectric.setupService(BritetixAccessibilityService.class);
        service.onServiceConnected();

        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        assertEquals(List.of(service.overlayView), windows.getViews());
        assertSame(service, BritetixAccessibilityService.instance);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) service.overlayView.getLayoutParams();
        assertEquals(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY, params.type);
        DisplayMetrics screen = service.getResources().getDisplayMetrics();
        // Left edge, bottom of the screen.
        assertEquals(0, params.x);
        assertEquals(screen.heightPixels - params.height, params.y);

        service.onDestroy();
        assertEquals(List.of(), windows.getViews());
        assertNull(BritetixAccessibilityService.instance);
    }
}

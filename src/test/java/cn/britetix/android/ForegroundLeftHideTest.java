package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.text.InputType;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;
import android.view.inputmethod.EditorInfo;

import app.floatingball.FloatingBallSettings;
import app.floatingball.FloatingBallSettingsStore;
import app.ui.RecordingState;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A window of another app coming to the front (an accessibility event) takes the ball down once the target left. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundLeftHideTest {
    private static AccessibilityWindowInfo window(int type, String packageName) {
        AccessibilityWindowInfo window = AccessibilityWindowInfo.obtain();
        shadowOf(window).setType(type);
        if (packageName != null) {
            AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
            root.setPackageName(packageName);
            shadowOf(window).setRoot(root);
        }
        return window;
    }

    /** The ball shows for an editor of com.example.notes. */
    private BritetixAccessibilityService ballForNotes() {
        new FloatingBallSettingsStore(RuntimeEnvironment.getApplication()).saveSettings(
                new FloatingBallSettings(48, 1.0f, 3, false, false, false, true, false, false, false));
        BritetixAccessibilityService service = Robolectric.setupService(BritetixAccessibilityService.class);
        service.onServiceConnected();
        service.hideOverlay();
        shadowOf(service).setWindows(List.of(window(AccessibilityWindowInfo.TYPE_INPUT_METHOD, null)));
        EditorInfo editor = new EditorInfo();
        editor.packageName = "com.example.notes";
        editor.inputType = InputType.TYPE_CLASS_TEXT;
        service.onCreateInputMethod().onStartInput(editor, false);
        ShadowLooper.idleMainLooper();
        assertNotNull(service.overlayView);
        return service;
    }

    private static AccessibilityEvent windowStateChanged(String packageName) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(packageName);
        return event;
    }

    @Test
    public void anotherAppInFrontHidesTheBall() {
        BritetixAccessibilityService service = ballForNotes();
        shadowOf(service).setWindows(List.of(window(AccessibilityWindowInfo.TYPE_APPLICATION, "com.example.browser")));

        service.onAccessibilityEvent(windowStateChanged("com.example.browser"));
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);

        assertNull(service.overlayView);
        assertEquals(RecordingState.Hidden, service.overlayState);
        assertNull(service.trackedInputPackage);
        service.onDestroy();
    }

    @Test
    public void targetStillOnScreenKeepsTheBall() {
        BritetixAccessibilityService service = ballForNotes();
        List<AccessibilityWindowInfo> windows = new ArrayList<>();
        windows.add(window(AccessibilityWindowInfo.TYPE_APPLICATION, "com.example.browser"));
        windows.add(window(AccessibilityWindowInfo.TYPE_APPLICATION, "com.example.notes"));
        shadowOf(service).setWindows(windows);

        service.onAccessibilityEvent(windowStateChanged("com.example.browser"));
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);

        assertNotNull(service.overlayView);
        assertEquals(RecordingState.Idle, service.overlayState);
        service.onDestroy();
    }
}

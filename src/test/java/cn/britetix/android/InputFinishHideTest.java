package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.InputMethod;
import android.text.InputType;
import android.view.accessibility.AccessibilityWindowInfo;
import android.view.inputmethod.EditorInfo;

import app.floatingball.FloatingBallSettings;
import app.floatingball.FloatingBallSettingsStore;
import app.ui.RecordingState;

import java.util.concurrent.TimeUnit;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** When the editor the ball serves finishes, the ball hides 32 ms later unless an editor starts again. */
@RunWith(RobolectricTestRunner.class)
public class InputFinishHideTest {
    private static EditorInfo editor(String packageName) {
        EditorInfo editor = new EditorInfo();
        editor.packageName = packageName;
        editor.inputType = InputType.TYPE_CLASS_TEXT;
        editor.fieldName = "note";
        return editor;
    }

    private BritetixAccessibilityService serviceWithKeyboard() {
        new FloatingBallSettingsStore(RuntimeEnvironment.getApplication()).saveSettings(
                new FloatingBallSettings(48, 1.0f, 3, false, false, false, true, false, false, false));
        BritetixAccessibilityService service = Robolectric.setupService(BritetixAccessibilityService.class);
        service.onServiceConnected();
        service.hideOverlay();
        AccessibilityWindowInfo keyboard = AccessibilityWindowInfo.obtain();
        shadowOf(keyboard).setType(AccessibilityWindowInfo.TYPE_INPUT_METHOD);
        shadowOf(service).setWindows(List.of(keyboard));
        return service;
    }

    @Test
    public void finishedEditorHidesTheBall() {
        BritetixAccessibilityService service = serviceWithKeyboard();
        InputMethod inputMethod = service.onCreateInputMethod();
        inputMethod.onStartInput(editor("com.example.notes"), false);
        ShadowLooper.idleMainLooper();
        assertNotNull(service.overlayView);

        shadowOf(service).setWindows(List.of());
        inputMethod.onFinishInput();
        ShadowLooper.idleMainLooper(40, TimeUnit.MILLISECONDS);

        assertNull(service.overlayView);
        assertEquals(RecordingState.Hidden, service.overlayState);
        // The input-exit fast path is held off for that app for a while.
        assertEquals("com.example.notes", service.inputExitSuppressionPackage);
        service.onDestroy();
    }

    @Test
    public void editorStartedAgainBeforeTheHideKeepsTheBall() {
        BritetixAccessibilityService service = serviceWithKeyboard();
        InputMethod inputMethod = service.onCreateInputMethod();
        inputMethod.onStartInput(editor("com.example.notes"), false);
        ShadowLooper.idleMainLooper();

        inputMethod.onFinishInput();
        inputMethod.onStartInput(editor("com.example.notes"), true);
        ShadowLooper.idleMainLooper(40, TimeUnit.MILLISECONDS);

        assertNotNull(service.overlayView);
        assertEquals(RecordingState.Idle, service.overlayState);
        service.onDestroy();
    }
}

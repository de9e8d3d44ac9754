package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.text.InputType;
import android.view.accessibility.AccessibilityWindowInfo;
import android.view.inputmethod.EditorInfo;

import app.floatingball.FloatingBallSettings;
import app.floatingball.FloatingBallSettingsStore;
import app.ui.RecordingState;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** An editor starting in another app (seen by the service's input method) brings the hidden ball back. */
@RunWith(RobolectricTestRunner.class)
public class InputStartRoutingTest {
    private BritetixAccessibilityService hiddenBallWithKeyboardShown() {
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

    private static EditorInfo editor(String packageName, int inputType) {
        EditorInfo editor = new EditorInfo();
        editor.packageName = packageName;
        editor.inputType = inputType;
        editor.fieldName = "note";
        return editor;
    }

    @Test
    public void textEditorInAnotherAppShowsTheBall() {
        BritetixAccessibilityService service = hiddenBallWithKeyboardShown();

        service.onCreateInputMethod().onStartInput(editor("com.example.notes", InputType.TYPE_CLASS_TEXT), false);
        ShadowLooper.idleMainLooper();

        assertEquals(RecordingState.Idle, service.overlayState);
        assertNotNull(service.overlayView);
        assertEquals("com.example.notes", service.trackedInputPackage);
        service.onDestroy();
    }

    @Test
    public void editorOfThisAppIsIgnored() {
        BritetixAccessibilityService service = hiddenBallWithKeyboardShown();

        service.onCreateInputMethod().onStartInput(editor(service.getPackageName(), InputType.TYPE_CLASS_TEXT), false);
        ShadowLooper.idleMainLooper();

        assertEquals(RecordingState.Hidden, service.overlayState);
        assertNull(service.overlayView);
        service.onDestroy();
    }
}

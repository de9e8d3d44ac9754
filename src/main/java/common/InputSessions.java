package common;

import android.accessibilityservice.InputMethod;
import android.view.inputmethod.EditorInfo;

/** The input method's current editor and connection. */
public final class InputSessions {
    private InputSessions() {
    }

    public static EditorInfo currentEditorInfo(InputMethod inputMethod) {
        return inputMethod.getCurrentInputEditorInfo();
    }

    public static InputMethod.AccessibilityInputConnection currentInputConnection(InputMethod inputMethod) {
        return inputMethod.getCurrentInputConnection();
    }
}
